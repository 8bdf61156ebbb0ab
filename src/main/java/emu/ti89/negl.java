package emu.ti89;

// Negate ______________ Negate a long.

final class negl extends jemuinst {

  String disassemble(int pc) {
    return "NEG.L " + mode.name();
  }

  void execute() {

    int l = mode.readlong(false);   // read value
    l = -l;                         // negate it
    mode.writelong(l);

    // set condition codes if previous value was not zero.

    proc.extend = proc.carry = (l != 0);
    // Only 0x80000000 negates to itself, which marks the signed overflow.
    proc.overflow = (l == 0x80000000);
    proc.zero = (l == 0);
    proc.sign = (l < 0);
  }

  negl(jemumode mode) {
    this.mode = mode;
  }

  jemumode mode;

}
