package emu.ti89;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 *  Programs of opcode words, stepped by a jemuproc as jemu steps them.
 */
class runTest
{
    jemucalc calc = new jemucalc();
    jemuproc proc = new jemuproc(calc);

    {
	// The stack sits at 0x8000, above the program at 0x400 and the data the tests write.
	proc.a7 = 0x8000;
    }

    // Writes the words at 0x400 and steps from there until an unimplemented opcode; each
    // program ends with ILLEGAL (0x4AFC).
    void run(int... words)
    {
	for (int i = 0; i < words.length; i++)
	    calc.writeword(0x400 + 2 * i, (short)words[i]);
	proc.pc = 0x400;
	// The count is cleared on each call, because a test runs several programs and a leftover count
	// would stop the next one at once.
	proc.unknowncount = 0;
	// The 1000-step cap ends a run whose program never reaches an unimplemented opcode.
	for (int n = 0; n < 1000 && proc.unknowncount == 0; n++)
	    proc.step();
    }

    // XNZVC
    int ccr()
    {
	return proc.getsr() & 0x1F;
    }

    @Test
    void moveThroughEachModeFamily()
    {
	proc.a0 = 0x3000;
	proc.a1 = 0x3100;
	run(0x7005,			// 400 MOVEQ #5,D0
	    0x223C, 0x1234, 0x5678,	// 402 MOVE.L #$12345678,D1
	    0x20C1,			// 408 MOVE.L D1,(A0)+
	    0x3420,			// 40A MOVE.W -(A0),D2
	    0x3608,			// 40C MOVE.W A0,D3
	    0x2810,			// 40E MOVE.L (A0),D4
	    0x1A28, 0xFFFF,		// 410 MOVE.B -1(A0),D5
	    0x2C3A, 0x0010,		// 414 MOVE.L $426(PC),D6
	    0x1E3B, 0x000C,		// 418 MOVE.B 12(PC,D0.W),D7: $41A+12+5 = $42B
	    0x2301,			// 41C MOVE.L D1,-(A1)
	    0x3340, 0x0004,		// 41E MOVE.W D0,4(A1)
	    0x1280,			// 422 MOVE.B D0,(A1)
	    0x4AFC,			// 424 ILLEGAL
	    0xCAFE, 0xBABE, 0x0077);	// 426 data
	assertEquals(5, proc.d0);
	assertEquals(0x12345678, proc.d1);
	assertEquals(0x5678, proc.d2);
	// A0 went up 4 and back 2, so it holds 0x3002.
	assertEquals(0x3002, proc.d3);
	// At 0x3002 lie 0x5678 and the untouched 0x0000.
	assertEquals(0x56780000, proc.d4);
	assertEquals(0x34, proc.d5);
	assertEquals(0xCAFEBABE, proc.d6);
	assertEquals(0x77, proc.d7);
	assertEquals(0x3002, proc.a0);
	assertEquals(0x30FC, proc.a1);
	// MOVE.B D0,(A1) replaced the high byte of the long stored at 0x30FC.
	assertEquals(0x05345678, calc.readlong(0x30FC));
	assertEquals(5, calc.readword(0x3100));
	assertEquals(0b00000, ccr());
    }

    @Test
    void movemBothWays()
    {
	proc.d0 = 1;
	proc.d1 = 2;
	proc.a1 = 3;
	proc.a3 = 0x5000;
	proc.a0 = 0x6000;
	calc.writeword(0x5000, (short)0xFFFE);
	// Predecrement masks run reversed, with D0 in bit 15, so 0xC040 is D0, D1 and A1.
	run(0x48E3, 0xC040,		// MOVEM.L D0-D1/A1,-(A3)
	    0x4CDB, 0x040C,		// MOVEM.L (A3)+,D2-D3/A2
	    0x4C9B, 0x0010,		// MOVEM.W (A3)+,D4
	    0x48D0, 0x0003,		// MOVEM.L D0-D1,(A0)
	    0x4CE8, 0x0020, 0x0004,	// MOVEM.L 4(A0),D5
	    0x4AFC);
	assertEquals(1, calc.readlong(0x4FF4));
	assertEquals(3, calc.readlong(0x4FFC));
	assertEquals(1, proc.d2);
	assertEquals(2, proc.d3);
	assertEquals(3, proc.a2);
	// The word 0xFFFE is sign-extended to the full register.
	assertEquals(0xFFFFFFFE, proc.d4);
	// A3 fell to 0x4FF4, rose back to 0x5000 with the longs, and reached 0x5002 with the word.
	assertEquals(0x5002, proc.a3);
	assertEquals(2, calc.readlong(0x6004));
	assertEquals(2, proc.d5);
    }

    @Test
    void subtractAndNegate()
    {
	proc.d0 = 0x10;
	proc.d1 = 0x20;
	proc.a0 = 0x1000;
	run(0x9001,			// SUB.B D1,D0
	    0x90FC, 0xFFFF,		// SUBA.W #-1,A0: flags kept
	    0x4AFC);
	assertEquals(0xF0, proc.d0);
	assertEquals(0x1001, proc.a0);
	// 0x10 - 0x20 borrows, which sets X, N and C.
	assertEquals(0b11001, ccr());

	proc.d0 = 5;
	proc.d1 = 2;
	run(0x9181, 0x4AFC);		// SUBX.L D1,D0 with X set
	// X takes one more off: 5 - 2 - 1 = 2.
	assertEquals(2, proc.d0);
	assertEquals(0b00000, ccr());

	// SUBX.L with X set: a source of all ones borrows; 0x7FFFFFFF from 0x80000000 overflows.
	int[][] cases = { { 0, -1, 0b10101 }, { 0x80000000, 0x7FFFFFFF, 0b00110 } };
	for (int[] c : cases)
	{
	    proc.d2 = c[0];
	    proc.d3 = c[1];
	    proc.setsr((short)0x14);
	    run(0x9583, 0x4AFC);	// SUBX.L D3,D2
	    assertEquals(0, proc.d2);
	    assertEquals(c[2], ccr());
	}

	proc.a0 = 0x2004;
	proc.a1 = 0x3004;
	calc.writelong(0x2000, 1);
	calc.writelong(0x3000, 2);
	proc.setsr((short)0x14);
	run(0x9388, 0x4AFC);		// SUBX.L -(A0),-(A1) with X set: zero keeps Z
	assertEquals(0, calc.readlong(0x3000));
	assertEquals(0x3000, proc.a1);
	assertEquals(0b00100, ccr());

	proc.d2 = 1;
	calc.writeword(0x3000, (short)3);
	calc.writelong(0x3004, 0x10);
	proc.a1 = 0x3004;
	run(0x0469, 0x0005, 0xFFFC,	// SUBI.W #5,-4(A1)
	    0x9391,			// SUB.L D1,(A1)
	    0x4482,			// NEG.L D2
	    0x4AFC);
	// 3 - 5 = -2; D1 is still 2, so 0x10 - 2 = 0x0E; NEG of 1 gives -1 and sets X, N and C.
	assertEquals((short)-2, calc.readword(0x3000));
	assertEquals(0x0E, calc.readlong(0x3004));
	assertEquals(-1, proc.d2);
	assertEquals(0b11001, ccr());
    }

    @Test
    void multiplyAndDivide()
    {
	proc.d0 = 0xFFFF;
	proc.d1 = 0xFFFF;
	proc.d2 = 3;
	proc.d3 = 0xFFFF;
	run(0xC0C1,			// MULU D1,D0
	    0xC7C2,			// MULS D2,D3
	    0x4AFC);
	// 0xFFFF squared is 0xFFFE0001; MULS reads 0xFFFF as -1, so 3 * -1 = -3.
	assertEquals(0xFFFE0001, proc.d0);
	assertEquals(-3, proc.d3);
	assertEquals(0b01000, ccr());

	proc.d0 = 100;
	proc.d1 = 7;
	proc.d2 = -100;
	run(0x80C1,			// DIVU D1,D0
	    0x85C1,			// DIVS D1,D2
	    0x4AFC);
	// The remainder goes in the high word and the quotient in the low: 100 / 7 is 14 rest 2, and
	// -100 / 7 is -14 rest -2.
	assertEquals(0x0002000E, proc.d0);
	assertEquals(0xFFFEFFF2, proc.d2);
	assertEquals(0b01000, ccr());

	// A quotient too large for a word sets V and leaves the register.
	proc.d0 = 0xFFFFFFFF;
	proc.d1 = 1;
	// 0x80000000 / -1 is 2^31, too large for a signed word as well.
	proc.d2 = 0x80000000;
	proc.d3 = -1;
	proc.setsr((short)0);
	run(0x80C1, 0x4AFC);		// DIVU D1,D0
	assertEquals(0xFFFFFFFF, proc.d0);
	assertEquals(0b00010, ccr());
	run(0x85C3, 0x4AFC);		// DIVS D3,D2
	assertEquals(0x80000000, proc.d2);
	assertEquals(0b00010, ccr());
    }

    @Test
    void logicTestAndSetOnCondition()
    {
	proc.d0 = 0xF0;
	proc.d1 = 0x0F00;
	proc.a0 = 0x2000;
	calc.writeword(0x2000, (short)0x0100);
	run(0x003C, 0x0011,		// ORI #$11,CCR
	    0x007C, 0x8000,		// ORI #$8000,SR
	    0x4AFC);
	// The ORIs set X and C in the CCR and T in the upper byte.
	assertEquals((short)0x8011, proc.getsr());

	run(0x8041,			// OR.W D1,D0
	    0x8110,			// OR.B D0,(A0)
	    0xB380,			// EOR.L D1,D0
	    0x4600,			// NOT.B D0
	    0x0A01, 0x00FF,		// EORI.B #$FF,D1
	    0x4A50,			// TST.W (A0)
	    0x5BC3,			// SMI D3
	    0x44FC, 0x0004,		// MOVE #4,CCR
	    0x56C4,			// SNE D4
	    0x4AFC);
	// The byte at 0x2000 is the high byte 0x01 of the word, ORed with 0xF0.
	assertEquals(0xF1, calc.readbyte(0x2000) & 0xFF);
	assertEquals(0x0F, proc.d0);
	assertEquals(0x0FFF, proc.d1);
	// TST.W saw 0xF100, which is negative, so SMI sets the byte; MOVE #4 leaves only Z, so SNE
	// clears it.
	assertEquals(0xFF, proc.d3);
	assertEquals(0x00, proc.d4);
	assertEquals(0b00100, ccr());

	proc.d0 = 0x80;
	calc.writeword(0x2002, (short)0x0015);
	proc.a0 = 0x2002;
	run(0x44D8,			// MOVE (A0)+,CCR reads a word
	    0x4880,			// EXT.W D0
	    0x4AFC);
	assertEquals(0xFF80, proc.d0);
	assertEquals(0x2004, proc.a0);
	// 0x15 loads X, Z and C; EXT.W then sets N and clears every flag but X.
	assertEquals(0b11000, ccr());
    }

    @Test
    void shiftsAndRotates()
    {
	proc.d1 = 4;
	proc.d0 = 0x18000000;
	proc.d2 = 0x1238;
	proc.d3 = 0x12;
	proc.d4 = 0xF000;
	run(0xE3A8,			// LSL.L D1,D0
	    0xE26A,			// LSR.W D1,D2
	    0xE23B,			// ROR.B D1,D3
	    0xE37C,			// ROL.W D1,D4
	    0xE3B5,			// ROXL.L D1,D5 with X set by the LSR
	    0x4AFC);
	// The last bit out of each shift sets C and X; the LSR leaves X set, which rotates a 1 into
	// D5, so D5 ends as 8 with X clear.
	assertEquals(0x80000000, proc.d0);
	assertEquals(0x0123, proc.d2);
	assertEquals(0x21, proc.d3);
	assertEquals(0x000F, proc.d4);
	assertEquals(8, proc.d5);
	assertEquals(0b00000, ccr());
    }

    @Test
    void subroutineCallAndReturn()
    {
	proc.a0 = 0x1234;
	run(0x4EBA, 0x0008,		// 400 JSR $40A(PC)
	    0x4850,			// 404 PEA (A0)
	    0x4AFC, 0x0000,		// 406 ILLEGAL
	    0x7007,			// 40A MOVEQ #7,D0
	    0x4E75);			// 40C RTS
	// JSR pushes 0x404 and RTS pops it; PEA then stores A0 in the same slot, and the ILLEGAL at
	// 0x406 leaves the pc at 0x408.
	assertEquals(7, proc.d0);
	assertEquals(0x408, proc.pc);
	assertEquals(0x7FFC, proc.a7);
	assertEquals(0x1234, calc.readlong(0x7FFC));
    }

    @Test
    void dbccEndsOnConditionOrCount()
    {
	proc.d0 = 3;
	proc.d1 = 1;
	proc.d3 = 5;
	run(0x9081,			// 400 SUB.L D1,D0
	    0x57CB, 0xFFFC,		// 402 DBEQ D3,$400
	    0x4AFC);
	// D0 reaches 0 after three SUBs; DBEQ stops on EQ before decrementing, so D3 ends at 3.
	assertEquals(0, proc.d0);
	assertEquals(3, proc.d3);
	assertEquals("DBRA D3", proc.instructions[0x51CB].disassemble(0));
	assertEquals("DBT D3", proc.instructions[0x50CB].disassemble(0));
    }

    @Test
    void exceptionsStackPcAndSr()
    {
	calc.writeword(0x600, (short)0x4AFC);
	int[][] cases = { { 0x4E42, 34 }, { 0xF000, 11 }, { 0x80C1, 5 }, { 0x3010, 3 } };
	for (int[] c : cases)
	{
	    calc.writelong(c[1] * 4, 0x600);
	    proc.a7 = 0x8000;
	    proc.a0 = 0x3001;
	    proc.setsr((short)0x8004);
	    run(c[0], 0x4AFC);		// TRAP #2, F-line, DIVU D1,D0 by 0, MOVE.W (A0),D0 odd
	    // Each handler at 0x600 runs into ILLEGAL; the stacked pc 0x402 is just past the faulting
	    // opcode.
	    assertEquals(0x602, proc.pc);
	    assertEquals(0x7FFA, proc.a7);
	    assertEquals((short)0x8004, calc.readword(0x7FFA));
	    assertEquals(0x402, calc.readlong(0x7FFC));
	    // S is set, T is cleared and Z is kept.
	    assertEquals((short)0x2004, proc.getsr());
	}
    }

    @Test
    void unimplementedOpcodesAreCounted()
    {
	// amodes[21] is null, so MOVE.L to (A5) keeps the base jemuinst.
	run(0x2A80, 0x4AFC);		// MOVE.L D0,(A5): no class for (A5)
	assertEquals(1, proc.unknowncount);
	assertEquals(0x402, proc.pc);
    }

    @Test
    void nbcdNegatesInDecimal()
    {
	// value, X in -> result, XC out; Z is only ever cleared
	int[][] cases = { { 0x01, 0, 0x99, 1 }, { 0x00, 0, 0x00, 0 }, { 0x00, 1, 0x99, 1 }, { 0x99, 1, 0x00, 1 } };
	for (int[] c : cases)
	{
	    proc.d0 = c[0];
	    // 0x14 sets X and Z together, so Z starts set whenever X does.
	    proc.setsr((short)(c[1] * 0x14));
	    run(0x4800, 0x4AFC);	// NBCD D0
	    assertEquals(c[2], proc.d0);
	    assertEquals(c[3] * 0x11 | (c[2] == 0 && c[1] == 1 ? 4 : 0), ccr());
	}

	proc.a0 = 0x2000;
	calc.writebyte(0x2000, (byte)0x10);
	proc.setsr((short)0);
	run(0x4818, 0x4AFC);		// NBCD (A0)+
	// In decimal, 0 - 0x10 is 0x90.
	assertEquals((byte)0x90, calc.readbyte(0x2000));
	assertEquals(0x2001, proc.a0);
    }
}
