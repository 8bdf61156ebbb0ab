package emu.ti89;

// Move data ______ Move a byte from source to destination.

class moveb extends jemuinst {

  String disassemble(int pc) {
    return "MOVE.B " + src.name() + "," + dest.name();
  }

  void execute() {

    // The source is read and advanced before any flag is set. Extend is never touched by a move.
    byte d = src.readbyte(true);

    proc.overflow = proc.carry = false;
    proc.sign = d < 0;
    proc.zero = d == 0;

    dest.writebyte(d);
  }

  moveb(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
