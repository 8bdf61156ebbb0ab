/*
 * Exchanges the two 16-bit halves of a 32-bit operand, so 0x12345678 becomes 0x56781234, then sets
 * the flags from the new value.
 */
package emu.ti89;

class swap extends jemuinst {
	jemumode src;

	String disassemble(int pc) {
		return new StringBuffer().append("SWAP ").append(src.name()).toString();
	}
	void execute() {
		int sl = src.readlong(false);
		sl = (sl << 16) | ((sl >>> 16));
		src.writelong(sl);

		proc.carry = proc.overflow = false;
		proc.sign = sl < 0;
		proc.zero = sl == 0;
	}

	swap(jemumode src) {
		this.src = src;
	}
}
