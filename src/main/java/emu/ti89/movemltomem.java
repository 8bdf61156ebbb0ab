package emu.ti89;

// Move many registers ______ Move long data from register(s) to memory.

class movemltomem extends jemuinst {

  String disassemble(int pc) {
    return "MOVEM.L regs," + dest.name();
  }

  void execute() {

    // get register bitmap

    short regbits = calc.readword(proc.pc);
    proc.pc += 2;

    // do data registers D0-D7

    int saddr = dest.calcaddress();
    
    for (int i=0;i<=7;i++) {
      if ((regbits & 1) != 0) {
        // D registers are stored at lower addresses than A registers. A mask of 0x0101 stores D0
        // at saddr and A0 at saddr+4.
        calc.writelong(saddr, proc.dn(i));
        saddr += 4;
      }
      regbits = (short)(regbits >> 1);
    }

    // do address registers A0-A7

    for (int i=0;i<=7;i++) {
      if ((regbits & 1) != 0) {
        calc.writelong(saddr, proc.an(i));
        saddr += 4;
      }
      regbits = (short)(regbits >> 1);
    }
  }

  movemltomem(jemumode dest) {
    this.dest = dest;
  }

  jemumode dest;

}
