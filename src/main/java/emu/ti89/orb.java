/*
 * Emulates OR.B: ORs the source byte into the destination byte, sets sign and zero from the
 * result, and clears overflow and carry.
 */
package emu.ti89;

// OR destination Dn, amode

class orb extends jemuinst {

  String disassemble(int pc) {
    return "OR.B " + src.name() + "," + dest.name();
  }

  void execute() {

    byte d = src.readbyte(true);
    d |= dest.readbyte(false);
    proc.overflow = proc.carry = false;
    proc.sign = d < 0;
    proc.zero = d == 0;
    dest.writebyte(d);
  }

  orb(jemumode src, jemumode dest) {
    this.src = src;
    this.dest = dest;
  }

  jemumode src;
  jemumode dest;

}
