package emu.ti89;

final class subxl extends jemuinst {
	jemumode src;
	jemumode dest;

	String disassemble(int pc) {
		return new StringBuffer().append("SUBX.L ").append(src.name()).append(","). append(dest.name()).toString();
	}
	void execute() {
		int sl = src.readlong(true);
		int dl = dest.readlong(false);
		// Subtracting the extend bit as well takes in the earlier borrow.
		int diff = dl - sl - (proc.extend ? 1 : 0);

		//condition codes
		if (diff != 0) proc.zero = false;
		proc.sign = diff < 0;
		proc.overflow = ((dl >= 0) && (sl < 0) && (diff < 0)) || ((dl < 0) && (sl >= 0) && (diff >= 0));
		// Offsetting both operands by 0x80000000 turns a signed compare into an unsigned one,
		// giving the borrow; equal operands borrow only when extend was set.
		proc.extend = (sl - 0x80000000 > dl - 0x80000000) || (sl == dl && proc.extend);

		dest.writelong(diff);
		proc.carry = proc.extend;
	}

	subxl(jemumode src, jemumode dest) {
		this.src = src;
		this.dest = dest;
	}
}
