/*
 * Acts as a status-register operand whose byte reads and writes use only the low byte, so 0x2700
 * written with 0x1F becomes 0x271F.
 */
package emu.ti89;

class sr extends jemumode {
	String name() { return "SR"; }

	short readword(boolean mayadvance) {
		return proc.getsr();
	}
	byte readbyte(boolean mayadvance) {
		return (byte) (proc.getsr() & 0x00ff);
	}

	void writeword(short val) {
		proc.setsr(val);
	}
	void writebyte(byte val) {
		proc.setsr((short) (proc.getsr() & 0xff00 | (val & 0x00ff)));
	}
}
