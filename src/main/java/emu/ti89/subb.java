/*
 * Subtracts a source byte from a destination byte through proc.subb and stores the result.
 */
package emu.ti89;

final class subb extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("SUB.B ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		byte ds = src.readbyte(true);
		dest.writebyte(proc.subb(ds, dest.readbyte(false)));
		// Extend copies the carry left by that call.
		proc.extend = proc.carry;
	}

	subb(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
