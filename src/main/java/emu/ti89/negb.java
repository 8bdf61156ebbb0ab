package emu.ti89;

// Negate ______________ Negate a byte.

final class negb extends jemuinst {

  String disassemble(int pc) {
    return "NEG.B " + mode.name();
  }

  void execute() {

    byte b = mode.readbyte(false);  // read value
    b = (byte)-b;                   // negate it
    mode.writebyte(b);

    // set condition codes if previous value was not zero.

    proc.extend = proc.carry = (b != 0);
    // This test is on the negated value. Only 0x80 negates to itself, and that is the overflow
    // case.
    proc.overflow = (b == (byte)0x80);
    proc.zero = (b == 0);
    proc.sign = (b < 0);

  }

  negb(jemumode mode) {
    this.mode = mode;
  }

  jemumode mode;

}
