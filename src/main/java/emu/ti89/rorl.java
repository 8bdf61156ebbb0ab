/*
 * Rotates a 32-bit destination right, with bit 0 wrapping into bit 31 and into carry, then sets
 * zero and sign from the result.
 */
package emu.ti89;

final class rorl extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("ROR.L ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		// The count is masked to 0..63, so a zero count leaves carry cleared.
		int count = (src.readlong(true) & 63);
		int val = dest.readlong(false);

		proc.overflow = proc.carry = false;
		while (count-- > 0) {
			proc.carry = (val & 1) == 1;
			val >>>= 1;
			if (proc.carry) val |= 0x80000000;
		}

		proc.zero = val == 0;
		proc.sign = val < 0;
		dest.writelong(val);
	}

	rorl(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
