package emu.ti89;

// Push effective address_ Push effective address onto stack.

final class pea extends jemuinst {

  String disassemble(int pc) {
    return "PEA " + mode.name();
  }

  void execute() {
    // The address is computed first, since a mode based on a7 must see its value before the push.
    int address = mode.calcaddress();
    // The stack grows downward: a7 drops by 4 and the long is written at the new top.
    proc.a7 -= 4;
    calc.writelong(proc.a7, address);
  }

  pea(jemumode mode) {
    this.mode = mode;
  }

  jemumode mode;

}
