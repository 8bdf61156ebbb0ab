package emu.ti89;

// Move many registers ______ Move long data from memory to register(s).

class movemltoregs extends jemuinst {

  String disassemble(int pc) {
    return "MOVEM.L " + src.name() + ",regs";
  }

  void execute() {

    // get register bitmap

    short regbits = calc.readword(proc.pc);
    proc.pc += 2;

    // do data registers D0-D7

    int saddr = src.calcaddress();
    
    for (int i=0;i<=7;i++) {
      if ((regbits & 1) != 0) {
        // amodes 0..7 are the data registers and 8..15 the address registers, matching the mask
        // bits.
        proc.amodes[i].writelong(calc.readlong(saddr));
        saddr += 4;
      }
      regbits = (short)(regbits >> 1);
    }

    // do address registers A0-A7

    for (int i=0;i<=7;i++) {
      if ((regbits & 1) != 0) {
        proc.amodes[i+8].writelong(calc.readlong(saddr));
        saddr += 4;
      }
      regbits = (short)(regbits >> 1);
    }
  }

  movemltoregs(jemumode src) {
    this.src = src;
  }

  jemumode src;

}
