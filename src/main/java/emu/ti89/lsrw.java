package emu.ti89;

// Logical shift right _______ Logical shift right of word numbers.

class lsrw extends jemuinst {

  String disassemble(int pc) {
    return "LSR.W " + src.name() + "," + dest.name();
  }

  void execute() {

    // get amount to shift

    int shift = src.readlong(true) & 63;

    // get value to shift

    short d = dest.readword(false);

    // shift it

    proc.overflow = proc.carry = false; // LSR always reports no overflow

    while(shift-- > 0) {
      proc.carry = proc.extend = (d & 1) != 0;
      // The short is sign-extended before >>>, so 0x8000 would come back as 0xC000. Masking with
      // 32767 forces the top bit to zero.
      d = (short)(d >>> 1);
      d = (short)(d & 32767);
    }

    proc.zero = (d == 0);
    proc.sign = (d < 0);

    dest.writeword(d);
  }

  lsrw(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
