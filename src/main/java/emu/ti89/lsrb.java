package emu.ti89;

// Logical shift right _______ Logical shift right of byte numbers.

class lsrb extends jemuinst {

  String disassemble(int pc) {
    return "LSR.B " + src.name() + "," + dest.name();
  }

  void execute() {

    // get amount to shift

    int shift = src.readlong(true) & 63;

    // get value to shift

    byte d = dest.readbyte(false);

    // shift it

    proc.overflow = proc.carry = false; // LSR always reports no overflow

    // Carry and extend take the bit about to leave through bit 0. The count is masked to 0..63, so
    // any count of 8 or more leaves zero.
    while(shift-- > 0) {
      proc.carry = proc.extend = (d & 1) != 0;
      d = (byte)(d >>> 1);
      // The byte is sign-extended to int before >>>, so bit 7 can come back in. This mask clears
      // it so a zero is shifted in.
      d = (byte)(d & 127);
    }

    proc.zero = (d == 0);
    proc.sign = (d < 0);

    dest.writebyte(d);
  }

  lsrb(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
