/*
 * Subtracts a source word from a destination word through proc.subw and stores the result.
 */
package emu.ti89;

final class subw extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("SUB.W ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		short ds = src.readword(true);
		dest.writeword(proc.subw(ds, dest.readword(false)));
		// Extend copies the carry left by that call.
		proc.extend = proc.carry;
	}

	subw(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
