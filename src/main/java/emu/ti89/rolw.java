package emu.ti89;

// Rotate left _______ Rotate left a word destination.

final class rolw extends jemuinst {

  String disassemble(int pc) {
    return "ROL.W " + src.name() + "," + dest.name();
  }

  void execute() {

    // get amount to shift

    int shift = src.readlong(true) & 63;

    // get value to shift

    short d = dest.readword(false);

    // shift it

    proc.overflow = proc.carry = false;

    while(shift-- > 0) {
      // The top bit of the word becomes both the carry and the new bit 0.
      proc.carry = d < 0;
      d = (short)(d + d);
      if (proc.carry) d |= 1;     // shift high bit into Carry
    }

    proc.zero = (d == 0);
    proc.sign = (d < 0);

    dest.writeword(d);
  }

  rolw(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
