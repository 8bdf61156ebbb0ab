/*
 * Checks jemuproc and jemucalc directly, without stepping: condition tests over set flag patterns,
 * the flags the sub helpers leave at signed and unsigned edges, big-endian 24-bit memory, and the
 * address error on odd word and long accesses.
 */
package emu.ti89;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class jemuprocTest
{
    jemucalc calc = new jemucalc();
    jemuproc proc = new jemuproc(calc);

    @Test
    void conditionsOverFlags()
    {
	// sr low byte (N=8 Z=4 V=2 C=1) -> T F HI LS CC CS NE EQ VC VS PL MI GE LT GT LE
	String[][] cases = {
	    { "00", "1010101010101010" },
	    { "05", "1001010110101001" },
	    { "08", "1010101010010101" },
	    { "0A", "1010101001011010" },
	    { "02", "1010101001100101" },
	};
	for (String[] c : cases)
	{
	    proc.setsr(Short.parseShort(c[0], 16));
	    for (int cond = 0; cond < 16; cond++)
		assertEquals(c[1].charAt(cond) == '1', proc.testcondition(cond),
			     proc.decodecondition(cond) + " with sr " + c[0]);
	}
    }

    // NZVC of the flags the sub helpers set.
    int nzvc()
    {
	return proc.getsr() & 15;
    }

    @Test
    void subtractionFlagsAtTheEdges()
    {
	// 0 - 1 wraps to 0xFF with a borrow, which gives N and C.
	assertEquals((byte)0xFF, proc.subb((byte)1, (byte)0));
	assertEquals(0b1001, nzvc());
	// 0x80 - 1 is -129 exactly, too small for a byte, so only V is set.
	assertEquals((byte)0x7F, proc.subb((byte)1, (byte)0x80));
	assertEquals(0b0010, nzvc());
	assertEquals(0, proc.subb((byte)0x85, (byte)0x85));
	assertEquals(0b0100, nzvc());

	assertEquals((short)0x8000, proc.subw((short)-1, (short)0x7FFF));
	assertEquals(0b1011, nzvc());

	// 0x80000000 - 1 crosses from the most negative long to the most positive, so V alone is set.
	assertEquals(0x7FFFFFFF, proc.subl(1, 0x80000000));
	assertEquals(0b0010, nzvc());
	assertEquals(-1, proc.subl(-1, -2));
	assertEquals(0b1001, nzvc());
    }

    @Test
    void memoryIsBigEndianOver24Bits()
    {
	// The address wraps to 0x100 under the 24-bit mask, so the reads below see the long there.
	calc.writelong(0x1000100, 0x12345678);
	assertEquals(0x12, calc.readbyte(0x100));
	assertEquals(0x78, calc.readbyte(0x103));
	assertEquals(0x5678, calc.readword(0x102));
	assertEquals(0x12345678, calc.readlong(0x100));
	calc.writeword(0x200, (short)0xABCD);
	assertEquals((byte)0xCD, calc.readbyte(0x201));
    }

    @Test
    void oddWordOrLongAccessIsAnAddressError()
    {
	Runnable[] odd = {
	    () -> calc.readword(1),
	    () -> calc.readlong(3),
	    () -> calc.writeword(5, (short)0),
	    () -> calc.writelong(7, 0),
	};
	for (Runnable r : odd)
	    assertEquals(3, assertThrows(CPUException.class, r::run).vector);
    }
}
