package emu.ti89;

// Move data ______ Move a long from source to destination.

class movel extends jemuinst {

  String disassemble(int pc) {
    return "MOVE.L " + src.name() + "," + dest.name();
  }

  void execute() {

    // Flags come from the full 32-bit value; extend is left as it was.
    int d = src.readlong(true);

    proc.overflow = proc.carry = false;
    proc.sign = d < 0;
    proc.zero = d == 0;

    dest.writelong(d);
  }

  movel(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
