/*
 * Decodes and runs 68000 instructions. The constructor fills a 65536-entry table ahead of time, so
 * step only has to fetch a word and dispatch to execute. Operands are reached through amodes,
 * which is indexed by the 6-bit effective-address field. The src, data, alt, mem and ctl
 * predicates, built on amodes, decide which opcodes get which instruction class. The flags live in
 * separate booleans: getsr merges them into the 16-bit sr and setsr splits it again. subb, subw
 * and subl return differences and set N, Z, V and C.
 */
package emu.ti89;

/**
 *  The 68000 processor: registers and flags, the addressing mode and opcode tables, and the
 *  fetch-execute step.
 */
class jemuproc
{
    int	d0, d1, d2, d3, d4, d5, d6, d7;
    int	a0, a1, a2, a3, a4, a5, a6, a7;
    int	pc;
    boolean	carry, overflow, zero, sign, extend;
    // The upper byte of sr (trace, supervisor, interrupt mask), kept as last written.
    int	system;
    /**
     * jemu and runTest keep stepping only while this stays 0.
     */
    int	unknowncount;

    jemucalc	calc;
    // Indexed by the 6-bit effective-address field, mode<<3 | reg; null where no mode class exists.
    jemumode[]	amodes = new jemumode[64];
    /**
     * Indexed by the fetched opcode word read as unsigned, so once the constructor finishes every
     * value has an entry.
     */
    jemuinst[]	instructions = new jemuinst[65536];

    /**
     * Indexed by the 4-bit condition field, in the same order as the cases of testcondition.
     */
    static final String[]	conditions = {
	"T", "F", "HI", "LS", "CC", "CS", "NE", "EQ", "VC", "VS", "PL", "MI", "GE", "LT", "GT", "LE"
    };

    jemuproc(jemucalc calc)
    {
	this.calc = calc;
	// Rows of eight follow the mode field and columns follow the register field, so pcrel, pcindex
	// and immediate land at 58, 59 and 60. The array ends at 60, which leaves 61 to 63 null in
	// amodes.
	jemumode[] m = {
	    new d0(), new d1(), new d2(), new d3(), new d4(), new d5(), new d6(), new d7(),
	    new a0(), new a1(), new a2(), new a3(), new a4(), new a5(), new a6(), new a7(),
	    new a0ind(), new a1ind(), new a2ind(), new a3ind(), new a4ind(), null, null, null,
	    new a0postinc(), new a1postinc(), new a2postinc(), new a3postinc(), null, null, null, null,
	    new a0predec(), new a1predec(), new a2predec(), new a3predec(), null, null, null, null,
	    new a0offset(), new a1offset(), new a2offset(), new a3offset(), null, null, null, null,
	    null, null, null, null, null, null, null, null,
	    null, null, new pcrel(), new pcindex(), new immediate()
	};
	for (int ea = 0; ea < m.length; ea++)
	    if (m[ea] != null)
		amodes[ea] = mode(m[ea]);
	// The status-register mode is kept out of amodes, so no effective-address field can select it;
	// only the ORI to CCR and SR entries use it.
	jemumode status = mode(new sr());
	jemumode imm = amodes[60];

	// Every opcode first gets a plain jemuinst. A later put for the same opcode replaces the
	// earlier one.
	for (int op = 0; op < 65536; op++)
	    put(op, new jemuinst());

	for (int ea = 0; ea < 64; ea++)
	{
	    jemumode e = amodes[ea];
	    for (int d = 0; d < 64; d++)
		if (alt(d))
		{
		    // MOVE puts the destination register in bits 9 to 11 and its mode in bits 6 to 8, the
		    // reverse of the ea field d. For d = 0x18, which is (A0)+, and ea 1, this gives
		    // 0x00C1, so 0x20C1 is MOVE.L D1,(A0)+.
		    int move = (d & 7) << 9 | (d >> 3) << 6 | ea;
		    if (data(ea))
			put(0x1000 | move, new moveb(e, amodes[d]));
		    if (src(ea))
		    {
			put(0x3000 | move, new movew(e, amodes[d]));
			put(0x2000 | move, new movel(e, amodes[d]));
		    }
		}
	    if (data(ea))
		put(0x44C0 | ea, new movetoccr(e));
	    // The immediate mode is the source for these ORI, SUBI and EORI forms; bits 6 and 7 select
	    // byte, word or long.
	    if (alt(ea))
	    {
		put(0x0000 | ea, new orb(imm, e));
		put(0x0040 | ea, new orw(imm, e));
		put(0x0080 | ea, new orl(imm, e));
		put(0x0400 | ea, new subb(imm, e));
		put(0x0440 | ea, new subw(imm, e));
		put(0x0480 | ea, new subl(imm, e));
		put(0x0A00 | ea, new eorb(imm, e));
		put(0x0A40 | ea, new eorw(imm, e));
		put(0x0A80 | ea, new eorl(imm, e));
		put(0x4400 | ea, new negb(e));
		put(0x4440 | ea, new negw(e));
		put(0x4480 | ea, new negl(e));
		put(0x4600 | ea, new notb(e));
		put(0x4640 | ea, new notw(e));
		put(0x4680 | ea, new notl(e));
		put(0x4800 | ea, new nbcd(e));
		put(0x4A00 | ea, new tstb(e));
		put(0x4A40 | ea, new tstw(e));
		put(0x4A80 | ea, new tstl(e));
		for (int c = 0; c < 16; c++)
		    put(0x50C0 | c << 8 | ea, new scc(c, e));
	    }
	    if (ctl(ea))
	    {
		put(0x4840 | ea, new pea(e));
		put(0x4E80 | ea, new jsr(e));
		put(0x4CC0 | ea, new movemltoregs(e));
		if (alt(ea))
		    put(0x48C0 | ea, new movemltomem(e));
	    }
	    for (int r = 0; r < 8; r++)
	    {
		jemumode dr = amodes[r];
		int o = r << 9 | ea;
		if (data(ea))
		{
		    put(0x8000 | o, new orb(e, dr));
		    put(0x8040 | o, new orw(e, dr));
		    put(0x8080 | o, new orl(e, dr));
		    put(0x80C0 | o, new divu(e, dr));
		    put(0x81C0 | o, new divs(e, dr));
		    put(0x9000 | o, new subb(e, dr));
		    put(0xC0C0 | o, new mulu(e, dr));
		    put(0xC1C0 | o, new muls(e, dr));
		}
		if (src(ea))
		{
		    put(0x9040 | o, new subw(e, dr));
		    put(0x9080 | o, new subl(e, dr));
		    put(0x90C0 | o, new subaw(e, amodes[8 + r]));
		    put(0x91C0 | o, new subal(e, amodes[8 + r]));
		}
		// With bit 8 set, the data register is the source and e is the destination. Limiting e to
		// memory leaves the register patterns of 0x8100 and 0x9180 free for SBCD and SUBX below.
		if (mem(ea))
		{
		    put(0x8100 | o, new orb(dr, e));
		    put(0x8140 | o, new orw(dr, e));
		    put(0x8180 | o, new orl(dr, e));
		    put(0x9100 | o, new subb(dr, e));
		    put(0x9140 | o, new subw(dr, e));
		    put(0x9180 | o, new subl(dr, e));
		}
		if (alt(ea))
		{
		    put(0xB100 | o, new eorb(dr, e));
		    put(0xB140 | o, new eorw(dr, e));
		    put(0xB180 | o, new eorl(dr, e));
		}
	    }
	}

	put(0x003C, new orb(imm, status));
	put(0x007C, new orw(imm, status));
	for (int v = 0; v < 16; v++)
	    put(0x4E40 | v, new trap(v));
	put(0x4E71, new nop());
	put(0x4E75, new rts());
	for (int r = 0; r < 8; r++)
	{
	    // (byte)n sign-extends the low byte, so n = 0xFF loads -1.
	    for (int n = 0; n < 256; n++)
		put(0x7000 | r << 9 | n, new moveq((byte)n, amodes[r]));
	    put(0x4840 | r, new swap(amodes[r]));
	    put(0x4880 | r, new extw(amodes[r]));
	    for (int c = 0; c < 16; c++)
		put(0x50C8 | c << 8 | r, new dbcc(c, amodes[r]));
	    // Only registers that have a predecrement class get the MOVEM to -(An) and from (An)+
	    // entries.
	    if (amodes[32 + r] != null)
	    {
		put(0x48A0 | r, new movemwpredec(amodes[32 + r]));
		put(0x48E0 | r, new movemlpredec(amodes[32 + r]));
		put(0x4C98 | r, new movemwpostinc(amodes[24 + r]));
		put(0x4CD8 | r, new movemlpostinc(amodes[24 + r]));
	    }
	}
	// x is the register in bits 9..11, y the one in bits 0..2.
	for (int x = 0; x < 8; x++)
	    for (int y = 0; y < 8; y++)
	    {
		int o = x << 9 | y;
		jemumode dx = amodes[x], dy = amodes[y];
		put(0x8100 | o, new sbcd(dy, dx));
		put(0x9180 | o, new subxl(dy, dx));
		if (amodes[32 + x] != null && amodes[32 + y] != null)
		{
		    put(0x8108 | o, new sbcd(amodes[32 + y], amodes[32 + x]));
		    put(0x9188 | o, new subxl(amodes[32 + y], amodes[32 + x]));
		}
		put(0xC140 | o, new exg(dx, dy));
		put(0xC148 | o, new exg(amodes[8 + x], amodes[8 + y]));
		put(0xC188 | o, new exg(dx, amodes[8 + y]));
		put(0xE028 | o, new lsrb(dx, dy));
		put(0xE068 | o, new lsrw(dx, dy));
		put(0xE0A8 | o, new lsrl(dx, dy));
		put(0xE128 | o, new lslb(dx, dy));
		put(0xE168 | o, new lslw(dx, dy));
		put(0xE1A8 | o, new lsll(dx, dy));
		put(0xE038 | o, new rorb(dx, dy));
		put(0xE078 | o, new rorw(dx, dy));
		put(0xE0B8 | o, new rorl(dx, dy));
		put(0xE178 | o, new rolw(dx, dy));
		put(0xE1B8 | o, new roll(dx, dy));
		put(0xE170 | o, new roxlw(dx, dy));
		put(0xE1B0 | o, new roxll(dx, dy));
	    }
	// These are filled last, so every opcode from 0xF000 up is fline whatever was put there
	// earlier.
	for (int op = 0xF000; op < 0x10000; op++)
	    put(op, new fline());
    }

    jemumode	mode(jemumode m)
    {
	m.proc = this;
	m.calc = calc;
	return m;
    }

    void	put(int opcode, jemuinst i)
    {
	i.opcode = (short)opcode;
	i.proc = this;
	i.calc = calc;
	instructions[opcode] = i;
    }

    // The operand classes of the decoder, by effective-address field.
    boolean src(int ea) { return amodes[ea] != null && amodes[ea].validsource(); }
    /**
     * The data class drops address-register direct 8 to 15: src(9) is true but data(9) is false.
     */
    boolean data(int ea) { return src(ea) && (ea < 8 || ea >= 16); }
    boolean alt(int ea) { return amodes[ea] != null && amodes[ea].validdest(); }
    /**
     * Memory alterable drops both register rows, 0 to 15.
     */
    boolean mem(int ea) { return alt(ea) && ea >= 16; }
    boolean ctl(int ea) { return amodes[ea] != null && amodes[ea].validcalc(); }

    /**
     *  SR 0x2700, then the stack pointer from the long at 0 and the pc from the long at 4.
     */
    void	reset()
    {
	// Setting sr first clears the flags and sets the supervisor bit 0x2000 and interrupt mask 7.
	setsr((short)0x2700);
	a7 = calc.readlong(0);
	pc = calc.readlong(4);
    }

    /**
     *  Fetch and execute one instruction. A CPUException from the fetch or the instruction
     *  stacks the pc and the old sr, enters supervisor mode and jumps through its vector.
     */
    void	step()
    {
	try
	{
	    // The mask turns the signed word into an index from 0 to 65535. An odd pc throws here
	    // before pc moves, so the odd pc is the one that gets stacked.
	    int opcode = calc.readword(pc) & 0xFFFF;
	    // pc moves past the opcode word before execute, so an exception stacks the next address:
	    // 0x402 for a TRAP at 0x400.
	    pc += 2;
	    instructions[opcode].execute();
	}
	catch (CPUException e)
	{
	    // The old sr is read before it changes, so the frame holds the caller's bits: 0x8004 is
	    // stacked and sr becomes 0x2004.
	    short old = getsr();
	    setsr((short)((old | 0x2000) & ~0x8000));
	    // The frame is six bytes with pc above sr: from a7 = 0x8000, pc goes to 0x7FFC and sr to
	    // 0x7FFA.
	    a7 -= 4;
	    calc.writelong(a7, pc);
	    a7 -= 2;
	    calc.writeword(a7, old);
	    // The handler address for vector n is the long at n * 4, for example 12 for an address
	    // error.
	    pc = calc.readlong(e.vector * 4);
	}
    }

    short	getsr()
    {
	return (short)((system & 0xFF00) | (extend ? 16 : 0) | (sign ? 8 : 0) | (zero ? 4 : 0)
		       | (overflow ? 2 : 0) | (carry ? 1 : 0));
    }

    void	setsr(short s)
    {
	// Bits 5 to 7 are dropped, so getsr returns them as 0.
	system = s & 0xFF00;
	carry = (s & 1) != 0;
	overflow = (s & 2) != 0;
	zero = (s & 4) != 0;
	sign = (s & 8) != 0;
	extend = (s & 16) != 0;
    }

    int	dn(int n)
    {
	// Any n outside 0 to 6 returns D7.
	switch (n)
	{
	case 0: return d0;
	case 1: return d1;
	case 2: return d2;
	case 3: return d3;
	case 4: return d4;
	case 5: return d5;
	case 6: return d6;
	default: return d7;
	}
    }

    int	an(int n)
    {
	switch (n)
	{
	case 0: return a0;
	case 1: return a1;
	case 2: return a2;
	case 3: return a3;
	case 4: return a4;
	case 5: return a5;
	case 6: return a6;
	default: return a7;
	}
    }

    /**
     *  Upper-case hex, zero-padded to digits; only the low digits are kept.
     */
    String	to_hex(int value, int digits)
    {
	// Seven zeros make any hex string at least eight characters long, so up to eight digits can be
	// cut; to_hex(0x2711, 4) gives 2711.
	String s = "0000000" + Integer.toHexString(value).toUpperCase();
	return s.substring(s.length() - digits);
    }

    String	decodecondition(int c)
    {
	return conditions[c];
    }

    boolean	testcondition(int c)
    {
	// The signed conditions compare N with V: GE holds when they agree, and LE holds when Z is set
	// or they differ.
	switch (c)
	{
	case 0: return true;
	case 1: return false;
	case 2: return !carry && !zero;
	case 3: return carry || zero;
	case 4: return !carry;
	case 5: return carry;
	case 6: return !zero;
	case 7: return zero;
	case 8: return !overflow;
	case 9: return overflow;
	case 10: return !sign;
	case 11: return sign;
	case 12: return sign == overflow;
	case 13: return sign != overflow;
	case 14: return sign == overflow && !zero;
	default: return zero || sign != overflow;
	}
    }

    /**
     *  dest - src, setting zero, sign, overflow (signed) and carry (unsigned borrow) as SUB does.
     */
    byte	subb(byte src, byte dest)
    {
	// The bytes widen to int, so r is the exact difference. For 0x80 - 1, r = -129 and the byte is
	// 0x7F, so V is set and C is clear.
	int r = dest - src;
	carry = (src & 0xFF) > (dest & 0xFF);
	return (byte)flags(r, (byte)r);
    }

    short	subw(short src, short dest)
    {
	int r = dest - src;
	carry = (src & 0xFFFF) > (dest & 0xFFFF);
	return (short)flags(r, (short)r);
    }

    int	subl(int src, int dest)
    {
	// A long holds the exact difference, and the borrow is an unsigned compare: -2 - (-1) borrows
	// because 0xFFFFFFFF > 0xFFFFFFFE.
	long r = (long)dest - src;
	carry = Integer.compareUnsigned(src, dest) > 0;
	return (int)flags(r, (int)r);
    }

    // The signed overflow is an exact difference that the sized result cannot hold.
    long	flags(long exact, long result)
    {
	// X is left alone. For subw(-1, 0x7FFF), exact is 32768 but the short is -32768, so N and V
	// are set.
	zero = result == 0;
	sign = result < 0;
	overflow = exact != result;
	return result;
    }
}
