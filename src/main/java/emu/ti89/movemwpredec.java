package emu.ti89;

// Move many registers ______ Move word data from register(s) to memory.

class movemwpredec extends jemuinst {

  String disassemble(int pc) {
    return "MOVEM.W regs," + dest.name();
  }

  void execute() {

    // get register bitmap

    short regbits = calc.readword(proc.pc);
    proc.pc += 2;

    // do address registers A7-A0

    for (int i=7;i>=0;i--) {
      if ((regbits & 1) != 0) {
        // Only the low 16 bits of each register are stored. The mask is reversed as in the long
        // predecrement form.
        dest.writeword((short)proc.an(i));
      }
      regbits = (short)(regbits >> 1);
    }

    // do data registers D7-D0

    for (int i=7;i>=0;i--) {
      if ((regbits & 1) != 0) {
        dest.writeword((short)proc.dn(i));
      }
      regbits = (short)(regbits >> 1);
    }
  }

  movemwpredec(jemumode dest) {
    this.dest = dest;
  }

  jemumode dest;

}
