/*
 * Raises a CPU exception numbered from the trap operand, so TRAP #15 raises 47.
 */
package emu.ti89;

final class trap extends jemuinst {
	int v;

	String disassemble(int pc) {
		return new StringBuffer().append("TRAP #").append(v).toString();
	}
	void execute() {
		//trap vectors start at exception 32
		throw new CPUException(v + 32);
	}

	trap(int v) {
		this.v = v;
	}
}
