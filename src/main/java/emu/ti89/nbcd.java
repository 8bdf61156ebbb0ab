package emu.ti89;

// Negate decimal ________ Negate with extend (0-d-x).

final class nbcd extends jemuinst {

  String disassemble(int inst) {
    return "NBCD " + dest.name();
  }

  void execute() {

    byte b = dest.readbyte(true);  // read value (2 BCD digits)

    // The digits are taken from 10 and 160 rather than 0 and 100, so each nibble result stays
    // nonnegative. A borrow into the high digit is applied below.
    int lo = 10;                      // start low nibble and..
    lo -= (b & 15);                   // subtract low nibble

    if (proc.extend) lo--;            // subtract low nibble extend

    int hi = (10*16);                 // start high nibble and..
    hi -= (b & (15*16));              // subtract high nibble

    // Any nonzero low digit borrows from the high digit. For b=0x01 with no extend: lo=9,
    // hi=160-0-1=159=0x9F, and result=0xA8.
    if (lo != 0) hi--;                // subtract high nibble borrow

    int result = hi + lo;

    // the zero flag is only cleared if not zero.

    if (result != 0) proc.zero = false;

    // the carry and extend flags are set or cleared if not zero.

    proc.carry = proc.extend = (result != 0);

    // write result

    dest.writebyte((byte)result);
  }

  nbcd(jemumode dest) {
    this.dest = dest;
  }

  jemumode dest;

}
