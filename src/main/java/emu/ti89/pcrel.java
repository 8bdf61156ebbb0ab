/*
 * PC-relative addressing: every access reads a signed 16-bit displacement at pc, always moves pc
 * past it whatever advance says, and adds it to the displacement word's address.
 */
package emu.ti89;

// program counter address mode

class pcrel extends jemumode {

  boolean validsource() {
    return true;
  }

  boolean validcalc() {
    return true;
  }

  String name() {
    return "nnnn(PC)";
  }

  short readword(boolean advance) {
    short extword = calc.readword(proc.pc);
    proc.pc += 2;
    // Example: pc=0x1000 and extword=-2 leave pc at 0x1002 and read address 0x0FFE.
    return calc.readword(proc.pc-2+extword);
  }

  int readlong(boolean advance) {
    short extword = calc.readword(proc.pc);
    proc.pc += 2;
    return calc.readlong(proc.pc-2+extword);
  }

  byte readbyte(boolean advance) {
    short extword = calc.readword(proc.pc);
    proc.pc += 2;
    return calc.readbyte(proc.pc-2+extword);
  }

  int calcaddress() {
    short extword = calc.readword(proc.pc);
    proc.pc += 2;
    return proc.pc-2+extword;
  }

}
