package emu.ti89;

// Unsigned logical multiply__ Multiply word by word (the two unsigned
// words) giving the long result.

final class mulu extends jemuinst {

  String disassemble(int pc) {
    return "MULU " + src.name() + "," + dest.name();
  }

  void execute() {

    // Masking with 65535 treats each word as unsigned 0..65535. A product such as 65535*65535
    // fills bit 31, so sign may be set.
    int result = (src.readword(true) & 65535) * (dest.readword(false) & 65535);

    dest.writelong(result);

    proc.overflow = proc.carry = false;
    proc.sign = result < 0;
    proc.zero = result == 0;
  }

  mulu(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
