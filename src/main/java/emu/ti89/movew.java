package emu.ti89;

// Move data ______ Move a word from source to destination.

class movew extends jemuinst {

  String disassemble(int pc) {
    return "MOVE.W " + src.name() + "," + dest.name();
  }

  void execute() {

    short d = src.readword(true);

    proc.overflow = proc.carry = false;
    proc.sign = d < 0;
    proc.zero = d == 0;

    dest.writeword(d);
  }

  movew(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
