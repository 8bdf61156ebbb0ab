/*
 * Sets zero and sign from a 32-bit operand and clears carry and overflow, writing nothing back.
 */
package emu.ti89;

final class tstl extends jemuinst {
	jemumode mode;

	String disassemble(int pc) {
		return new StringBuffer().append("TST.L ").append(mode.name()).toString();
	}
	void execute() {
		int val = mode.readlong(true);
		proc.carry = proc.overflow = false;
		proc.zero = val == 0;
		proc.sign = val < 0;
	}

	tstl(jemumode mode) {
		this.mode = mode;
	}
}
