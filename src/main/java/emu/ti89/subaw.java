/*
 * Subtracts a word source from a 32-bit destination without touching the flags.
 */
package emu.ti89;

class subaw extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("SUBA.W ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		short ds = src.readword(true);
		int dd = dest.readlong(false);
		// The short is sign-extended, so a source of 0xFFFF is -1 and adds one.
		int res = dd - ds;
		dest.writelong(res);
	}

	subaw(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
