package emu.ti89;

// One's complement ______ Flip bit pattern of byte destination.

final class notb extends jemuinst {

  String disassemble(int pc) {
    return "NOT.B " + mode.name();
  }

  void execute() {

    // get value and flip the bits

    byte value = (byte)(mode.readbyte(false) ^ 255);

    // write result

    mode.writebyte(value);

    // set condition codes

    proc.overflow = proc.carry = false;
    proc.zero = value == 0;
    proc.sign = value < 0;
  }

  notb(jemumode mode) {
    this.mode = mode;
  }

  jemumode mode;

}
