package emu.ti89;

// One's complement ______ Flip bit pattern of word destination.

final class notw extends jemuinst {

  String disassemble(int pc) {
    return "NOT.W " + mode.name();
  }

  void execute() {

    // get value and flip the bits

    short value = (short)(mode.readword(false) ^ 0xffff);

    // write result

    mode.writeword(value);

    // set condition codes

    proc.overflow = proc.carry = false;
    proc.zero = value == 0;
    proc.sign = value < 0;
  }

  notw(jemumode mode) {
    this.mode = mode;
  }

  jemumode mode;

}
