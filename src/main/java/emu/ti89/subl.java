/*
 * Subtracts a 32-bit source from a 32-bit destination through proc.subl and stores the result.
 */
package emu.ti89;

final class subl extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("SUB.L ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		int ds = src.readlong(true);
		dest.writelong(proc.subl(ds, dest.readlong(false)));
		// Extend copies the carry left by that call.
		proc.extend = proc.carry;
	}

	subl(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
