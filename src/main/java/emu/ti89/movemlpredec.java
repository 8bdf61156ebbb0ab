package emu.ti89;

// Move many registers ______ Move long data from register(s) to memory.

class movemlpredec extends jemuinst {

  String disassemble(int pc) {
    return "MOVEM.L regs," + dest.name();
  }

  void execute() {

    // get register bitmap

    short regbits = calc.readword(proc.pc);
    proc.pc += 2;

    // do address registers A7-A0

    for (int i=7;i>=0;i--) {
      if ((regbits & 1) != 0) {
        // Each write goes through the predecrement mode, which lowers the address register before
        // storing.
        dest.writelong(proc.an(i));
      }
      regbits = (short)(regbits >> 1);
    }

    // do data registers D7-D0

    for (int i=7;i>=0;i--) {
      if ((regbits & 1) != 0) {
        dest.writelong(proc.dn(i));
      }
      regbits = (short)(regbits >> 1);
    }
  }

  movemlpredec(jemumode dest) {
    this.dest = dest;
  }

  jemumode dest;

}
