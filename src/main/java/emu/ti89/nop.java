package emu.ti89;

// No operation _______ This is the emulated no operation.

final class nop extends jemuinst {

  String disassemble(int pc) {
    return "NOP";
  }

  /**
   * No flags or registers change; the pc advance is left to the caller.
   */
  void execute() {
    // do nothing
  }

}
