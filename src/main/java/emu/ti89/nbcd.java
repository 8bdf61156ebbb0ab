package emu.ti89;

// Negate decimal ________ Negate with extend (0-d-x).

final class nbcd extends jemuinst {

  String disassemble(int pc) {
    return "NBCD " + dest.name();
  }

  void execute() {

    byte b = dest.readbyte(false); // read value (2 BCD digits)

    // The digits are taken from 10 and 160 rather than 0 and 100, so each nibble result stays
    // nonnegative. A borrow into the high digit is applied below.
    int lo = 10;                      // start low nibble and..
    lo -= (b & 15);                   // subtract low nibble

    if (proc.extend) lo--;            // subtract low nibble extend

    int hi = (10*16);                 // start high nibble and..
    hi -= (b & (15*16));              // subtract high nibble

    // A low digit under 10 borrows from the high digit; 10 is 0 with no borrow. For b=0x01 with
    // no extend: lo=9, hi=160-0-16=0x90, and result=0x99.
    if (lo != 10) hi -= 16; else lo = 0; // subtract high nibble borrow

    // A high digit of 10 (value and extend both zero) is 0.
    int result = (hi + lo) % 160;

    // the zero flag is only cleared if not zero.

    if (result != 0) proc.zero = false;

    // the carry and extend flags are set if a borrow happened (value or extend not zero).

    proc.carry = proc.extend = (b != 0 || proc.extend);

    // write result

    dest.writebyte((byte)result);
  }

  nbcd(jemumode dest) {
    this.dest = dest;
  }

  jemumode dest;

}
