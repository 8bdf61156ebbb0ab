package emu.ti89;

// Logical or_____________ Logical or of word numbers.

final class orw extends jemuinst {

  String disassemble(int pc) {
    return "OR.W " + src.name() + "," + dest.name();
  }

  void execute() {
    // The cast back to short drops the bits widened from the sign.
    short result = (short)(src.readword(true) | dest.readword(false));

    proc.overflow = proc.carry = false;
    proc.sign = result < 0;
    proc.zero = result == 0;

    // Written after the flags, so ORI to SR keeps the flags it ORs in.
    dest.writeword(result);
  }

  orw(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
