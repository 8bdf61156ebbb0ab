package emu.ti89;

// Logical shift left _______ Logical shift left of long numbers.

final class lsll extends jemuinst {

  String disassemble(int pc) {
    return "LSL.L " + src.name() + "," + dest.name();
  }

  void execute() {

    // get amount to shift

    int shift = src.readlong(true) & 63;

    // get value to shift

    int d = dest.readlong(false);

    // shift it

    proc.overflow = proc.carry = false; // LSL always reports no overflow

    // Each pass moves the old top bit into carry and extend, so after the loop they hold the last
    // bit shifted out. A shift count of zero clears carry and keeps extend.
    while(shift-- > 0) {
      proc.carry = proc.extend = d < 0;
      d = d + d;
    }

    // Zero and sign are taken from the final value only; overflow is cleared above.
    proc.zero = (d == 0);
    proc.sign = (d < 0);

    dest.writelong(d);
  }

  lsll(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
