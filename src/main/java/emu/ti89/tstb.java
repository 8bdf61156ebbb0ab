/*
 * Sets zero and sign from a byte operand and clears carry and overflow, writing nothing back.
 */
package emu.ti89;

class tstb extends jemuinst {
	jemumode mode;

	String disassemble(int pc) {
		return new StringBuffer().append("TST.B ").append(mode.name()).toString();
	}
	void execute() {
		byte val = mode.readbyte(true);
		proc.carry = proc.overflow = false;
		proc.zero = val == 0;
		proc.sign = val < 0;
	}

	tstb(jemumode mode) {
		this.mode = mode;
	}
}
