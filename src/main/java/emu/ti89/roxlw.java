/*
 * Rotates a 16-bit destination left through extend: bit 15 goes to extend and carry, and the old
 * extend goes to bit 0.
 */
package emu.ti89;

final class roxlw extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("ROXL.W ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		int count = (src.readlong(true) & 63);
		short val = dest.readword(false);

		proc.overflow = false;
		proc.carry = proc.extend;
		while (count-- > 0) {
			int extend = (proc.extend) ? 1 : 0;
			proc.extend = proc.carry = (val < 0);
			// The short cast drops bit 16, so 0x8000 with extend set becomes 0x0001.
			val = (short) (val + val + extend);
		}

		proc.zero = val == 0;
		proc.sign = val < 0;
		dest.writeword(val);
	}

	roxlw(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
