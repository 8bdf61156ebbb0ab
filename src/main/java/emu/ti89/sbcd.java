package emu.ti89;

final class sbcd extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("SBCD ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		byte ds = src.readbyte(true);
		byte dd = dest.readbyte(false);

		//convert both to integers
		int sv = ((ds >> 4) & 0xf)*10 + (ds & 0xf);
		// Each nibble is read as one decimal digit, for example 0x42 becomes 42.
		int dv = ((dd >> 4) & 0xf)*10 + (dd & 0xf);
		//add X bit
		if (proc.extend) sv++;
		//subtract
		int res = dv - sv;

		proc.carry = proc.extend = false;
		if (res < 0) {
			proc.carry = proc.extend = true;
			// A borrow wraps the result into 0..99, for example 3 - 5 gives 98 with carry set.
			res += 100;
		}

		//clear Z if not zero
		if (res != 0) proc.zero = false;

		//convert to BCD
		byte bres = (byte) (res%10 + ((res/10) << 4));
		dest.writebyte(bres);
	}

	sbcd(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
