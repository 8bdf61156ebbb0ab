package emu.ti89;

// Move many registers ______ Move long data from memory to register(s).

class movemlpostinc extends jemuinst {

  String disassemble(int pc) {
    return "MOVEM.L " + src.name() + ",regs";
  }

  void execute() {

    // get register bitmap

    short regbits = calc.readword(proc.pc);
    proc.pc += 2;

    // do data registers D0-D7

    for (int i=0;i<=7;i++) {
      // Bit 0 of the mask selects D0 and bit 8 selects A0. Each set bit pulls the next long from
      // the post-increment source.
      if ((regbits & 1) != 0) {
        // amodes 0..7 are taken as D0..D7 and 8..15 as A0..A7. The register is written through its
        // addressing mode.
        proc.amodes[i].writelong(src.readlong(true));
      }
      regbits = (short)(regbits >> 1);
    }

    // do address registers A0-A7

    for (int i=0;i<=7;i++) {
      if ((regbits & 1) != 0) {
        proc.amodes[i+8].writelong(src.readlong(true));
      }
      regbits = (short)(regbits >> 1);
    }
  }

  movemlpostinc(jemumode src) {
    this.src = src;
  }

  jemumode src;

}
