package emu.ti89;

// Rotate right ______ Rotate right a byte destination.

final class rorb extends jemuinst {

  String disassemble(int pc) {
    return "ROR.B " + src.name() + "," + dest.name();
  }

  void execute() {

    // get amount to shift

    int shift = src.readlong(true) & 63;

    // get value to shift

    byte d = dest.readbyte(false);

    // shift it

    proc.overflow = proc.carry = false;

    while(shift-- > 0) {
      proc.carry = (d&1) == 1;
      d = (byte)(d >>> 1);
      // This clears the sign bit that >>> drags back in after the byte widens to int.
      d = (byte)(d & 127);
      // The bit that left through bit 0 re-enters at bit 7, so 0x01 rotated once gives 0x80 with
      // carry set.
      if (proc.carry) d |= (byte)128; // shift low bit into Carry
    }

    proc.zero = (d == 0);
    proc.sign = (d < 0);

    dest.writebyte(d);
  }

  rorb(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
