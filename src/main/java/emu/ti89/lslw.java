package emu.ti89;

// Logical shift left _______ Logical shift left of word numbers.

final class lslw extends jemuinst {

  String disassemble(int pc) {
    return "LSL.W " + src.name() + "," + dest.name();
  }

  void execute() {

    // get amount to shift

    int shift = src.readlong(true) & 63;

    // get value to shift

    short d = dest.readword(false);

    // shift it

    proc.overflow = proc.carry = false; // LSL always reports no overflow

    // The word is doubled and cast back to short each pass, so bit 15 drops out. For example
    // 0x8001 shifted once gives 0x0002 with carry set.
    while(shift-- > 0) {
      proc.carry = proc.extend = d < 0;
      d = (short)(d + d);
    }

    proc.zero = (d == 0);
    proc.sign = (d < 0);

    dest.writeword(d);
  }

  lslw(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
