package emu.ti89;

// Move quickly _ Stick 8-bit literal data into long destination.

final class moveq extends jemuinst {

  String disassemble(int pc) {
    return "MOVEQ #" + value + "," + dest.name();
  }

  void execute() {
    // The value arrives already sign-extended into an int and is written as a full long.
    dest.writelong(value);
    proc.overflow = proc.carry = false;
    proc.zero = value == 0;
    proc.sign = value < 0;
  }

  moveq(int value, jemumode dest) {
    this.value = value;
    this.dest = dest;
  }

  jemumode dest;
  int value;

}
