package emu.ti89;

// One's complement ______ Flip bit pattern of long destination.

final class notl extends jemuinst {

  String disassemble(int pc) {
    return "NOT.L " + mode.name();
  }

  void execute() {

    // get value and flip the bits

    int value = mode.readlong(false) ^ 0xffffffff;

    // write result

    mode.writelong(value);

    // set condition codes

    proc.overflow = proc.carry = false;
    proc.zero = value == 0;
    proc.sign = value < 0;
  }

  notl(jemumode mode) {
    this.mode = mode;
  }

  jemumode mode;

}
