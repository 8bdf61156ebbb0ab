/*
 * Pops a 32-bit return address from the stack at A7 into PC.
 */
package emu.ti89;

final class rts extends jemuinst {
	String disassemble(int pc) {
		return "RTS";
	}
	void execute() {
		proc.pc = calc.readlong(proc.a7);
		proc.a7 += 4;
	}
}
