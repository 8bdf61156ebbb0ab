package emu.ti89;

// (pc) disp + register addressing mode

class pcindex extends jemumode {

  boolean validsource() {
    return true;
  }

  boolean validcalc() {
    return true;
  }

  String name() {
    return "nn(PC,Rn)";
  }

  short readword(boolean advance) {
    return calc.readword(getaddress(advance));
  }

  byte readbyte(boolean advance) {
    return calc.readbyte(getaddress(advance));
  }

  int readlong(boolean advance) {
    return calc.readlong(getaddress(advance));
  }

  int calcaddress() {
    return getaddress(true);
  }

  int getaddress(boolean advance) {
    // The extension word holds the index register in bits 12..14 and the D/A choice in bit 15. Bit
    // 11 picks long versus word, and bits 0..7 hold the offset.
    short extword = calc.readword(proc.pc);       // get extension word
     byte offset = (byte)(extword&255);          // signed 8-bit offset, -128..+127
      int register = (extword>>12)&7;             // get register number
      int displacement = 0;                         // init displacement

    // get displacement from register.

    if ((extword&32768) == 0) {
      displacement = proc.dn(register);
    } else {
      displacement = proc.an(register);
    }

    // if word, then sign-extend it.

    if ((extword&2048) == 0) {
      // With bit 11 clear, only the low 16 bits of the index count, sign-extended. For example
      // 0x0001FFFF becomes -1.
      displacement = (short)displacement;
    }

    // The base is the pc at the extension word, before it is advanced.
    int address = proc.pc+offset+displacement;

    // The pc only moves when advance is set, so a peek leaves it unchanged.
    if (advance) proc.pc += 2;
    return address;
  }

}
