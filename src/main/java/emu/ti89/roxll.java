/*
 * Rotates a 32-bit destination left through extend: bit 31 goes to extend and carry, and the old
 * extend goes to bit 0. A zero count just copies extend into carry.
 */
package emu.ti89;

final class roxll extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("ROXL.L ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		int count = (src.readlong(true) & 63);
		int val = dest.readlong(false);

		proc.overflow = false;
		proc.carry = proc.extend;
		while (count-- > 0) {
			int extend = (proc.extend) ? 1 : 0;
			proc.extend = proc.carry = (val < 0);
			// For example, 0x80000000 with extend clear becomes 0, with extend set.
			val = val + val + extend;
		}

		proc.zero = val == 0;
		proc.sign = val < 0;
		dest.writelong(val);
	}

	roxll(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
