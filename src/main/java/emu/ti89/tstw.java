/*
 * Sets zero and sign from a 16-bit operand and clears carry and overflow, writing nothing back.
 */
package emu.ti89;

final class tstw extends jemuinst {
	jemumode mode;

	String disassemble(int pc) {
		return new StringBuffer().append("TST.W ").append(mode.name()).toString();
	}
	void execute() {
		short val = mode.readword(true);
		proc.carry = proc.overflow = false;
		proc.zero = val == 0;
		proc.sign = val < 0;
	}

	tstw(jemumode mode) {
		this.mode = mode;
	}
}
