package emu.ti89;

// Signed integer multiply__ Multiply word by word (the two two's complement
// words) giving the long result.

final class muls extends jemuinst {

  String disassemble(int pc) {
    return "MULS " + src.name() + "," + dest.name();
  }

  void execute() {

    // Both words are widened to int with their sign before multiplying. The product of two 16-bit
    // signed values always fits in 32 bits, so overflow stays false.
    int result = (src.readword(true) * dest.readword(false));

    dest.writelong(result);

    proc.overflow = proc.carry = false;
    proc.sign = result < 0;
    proc.zero = result == 0;
  }

  muls(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
