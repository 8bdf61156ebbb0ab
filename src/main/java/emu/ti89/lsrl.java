package emu.ti89;

// Logical shift right _______ Logical shift right of long numbers.

final class lsrl extends jemuinst {

  String disassemble(int pc) {
    return "LSR.L " + src.name() + "," + dest.name();
  }

  void execute() {

    // get amount to shift

    int shift = src.readlong(true) & 63;

    // get value to shift

    int d = dest.readlong(false);

    // shift it

    proc.overflow = proc.carry = false; // LSR always reports no overflow

    while(shift-- > 0) {
      proc.carry = proc.extend = (d & 1) != 0;
      // On an int, >>> already brings in zero at the top, so no mask is needed here, unlike the
      // byte and word forms.
      d = d >>> 1;
    }

    proc.zero = (d == 0);
    proc.sign = (d < 0);

    dest.writelong(d);
  }

  lsrl(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
