/*
 * Rotates a 16-bit destination right, with bit 0 wrapping into bit 15 and into carry.
 */
package emu.ti89;

final class rorw extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("ROR.W ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		int count = (src.readlong(true) & 63);
		short val = dest.readword(false);

		proc.overflow = proc.carry = false;
		while (count-- > 0) {
			proc.carry = (val & 1) == 1;
			// Java sign-extends the short when it widens, so 0x8000 >>> 1 narrows back to 0xC000;
			// the mask clears bit 15.
			val >>>= 1; val &= 0x7fff;
			if (proc.carry) val |= 0x8000;
		}

		proc.zero = val == 0;
		proc.sign = val < 0;
		dest.writeword(val);
	}

	rorw(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
