/*
 * Emulates OR.L over 32-bit operands, clearing overflow and carry and taking sign and zero from
 * the result.
 */
package emu.ti89;

// Logical or_____________ Logical or of long numbers.

final class orl extends jemuinst {

  String disassemble(int pc) {
    return "OR.L " + src.name() + "," + dest.name();
  }

  void execute() {
    int result = (src.readlong(true) | dest.readlong(false));

    // Written before the flags are set, unlike orw.
    dest.writelong(result);

    proc.overflow = proc.carry = false;
    proc.sign = result < 0;
    proc.zero = result == 0;
  }

  orl(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
