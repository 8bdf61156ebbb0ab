package emu.ti89;

// Negate ______________ Negate a word.

final class negw extends jemuinst {

  String disassemble(int pc) {
    return "NEG.W " + mode.name();
  }

  void execute() {

    short s = mode.readword(false); // read value
    s = (short)-s;                  // negate it
    mode.writeword(s);

    // set condition codes if previous value was not zero.

    proc.extend = proc.carry = (s != 0);
    // Only 0x8000 negates to itself, which marks the signed overflow.
    proc.overflow = (s == (short)0x8000);
    proc.zero = (s == 0);
    proc.sign = (s < 0);
  }

  negw(jemumode mode) {
    this.mode = mode;
  }

  jemumode mode;

}
