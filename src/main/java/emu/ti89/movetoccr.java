package emu.ti89;

// Move To Condition Code Register

final class movetoccr extends jemuinst {

  String disassemble(int pc) {
    return "MOVE " + src.name() + ",CCR";
  }

  void execute() {
    // The upper system byte of sr is kept; the low byte comes from the low byte of the source word.
    proc.setsr((short)(proc.getsr() & 0xff00 | (src.readword(true) & 0xff)));
  }

  movetoccr(jemumode src) {
    this.src = src;
  }

  jemumode src;

}
