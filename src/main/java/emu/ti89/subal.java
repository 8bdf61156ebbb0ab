/*
 * Subtracts a 32-bit source from a 32-bit destination and stores the difference without changing
 * any condition flags.
 */
package emu.ti89;

final class subal extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("SUBA.L ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		int ds = src.readlong(true);
		int dd = dest.readlong(false);
		int res = dd - ds;
		dest.writelong(res);
	}

	subal(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
