package emu.ti89;

// Rotate left _______ Rotate left a long destination.

final class roll extends jemuinst {

  String disassemble(int pc) {
    return "ROL.L " + src.name() + "," + dest.name();
  }

  void execute() {

    // get amount to shift

    int shift = src.readlong(true) & 63;

    // get value to shift

    int d = dest.readlong(false);

    // shift it

    proc.overflow = proc.carry = false;

    while(shift-- > 0) {
      // Carry takes the top bit leaving the word. Extend is never changed by a rotate.
      proc.carry = d < 0;
      d = d + d;
      // The bit that leaves at the top re-enters at bit 0, so a rotate of 32 returns the value
      // unchanged.
      if (proc.carry) d |= 1;     // shift high bit into Carry
    }

    proc.zero = (d == 0);
    proc.sign = (d < 0);

    dest.writelong(d);
  }

  roll(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
