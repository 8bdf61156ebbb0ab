/*
 * Sets a destination byte to 0xFF when the stored condition holds and to 0x00 otherwise, leaving
 * the flags unchanged.
 */
package emu.ti89;

final class scc extends jemuinst {
	int condition;
	jemumode reg;

	String disassemble(int pc) {
		return new StringBuffer().append("S").append(proc.decodecondition(condition)).append(" ").append(reg.name()).toString();
	}
	void execute() {
		reg.writebyte(proc.testcondition(condition) ? (byte) 0xff : (byte) 0x00);
	}

	scc(int condition, jemumode reg) {
		this.reg = reg;
		this.condition = condition;
	}
}
