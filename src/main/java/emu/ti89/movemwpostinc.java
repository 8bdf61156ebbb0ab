package emu.ti89;

// Move many registers ______ Move word data from memory to register(s).

class movemwpostinc extends jemuinst {

  String disassemble(int pc) {
    return "MOVEM.W " + src.name() + ",regs";
  }

  void execute() {

    // get register bitmap

    short regbits = calc.readword(proc.pc);
    proc.pc += 2;

    // do data registers D0-D7

    for (int i=0;i<=7;i++) {
      if ((regbits & 1) != 0) {
        // The word read is widened to int before writelong, so it is sign-extended to 32 bits. For
        // example 0xFFFE is stored as 0xFFFFFFFE.
        proc.amodes[i].writelong(src.readword(true));
      }
      regbits = (short)(regbits >> 1);
    }

    // do address registers A0-A7

    for (int i=0;i<=7;i++) {
      if ((regbits & 1) != 0) {
        proc.amodes[i+8].writelong(src.readword(true));
      }
      regbits = (short)(regbits >> 1);
    }
  }

  movemwpostinc(jemumode src) {
    this.src = src;
  }

  jemumode src;

}
