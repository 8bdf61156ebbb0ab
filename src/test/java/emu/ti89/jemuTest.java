/*
 * Runs jemu.main on a small image written to a temporary file, captures standard output, and
 * checks the trace lines and the final register dump.
 */
package emu.ti89;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class jemuTest
{
    @Test
    void mainRunsAnImageAndPrintsTheRegisters(@TempDir Path dir) throws Exception
    {
	// The README's example: a DBRA loop adding 1 to D0 three times, then ILLEGAL.
	Path image = dir.resolve("loop.bin");
	// The first eight bytes give stack pointer 0x1000 and pc 8, which reset loads; the code starts
	// at 8.
	Files.write(image, new byte[] {
		0, 0, 0x10, 0, 0, 0, 0, 8,
		0x76, 0x02, 0x72, (byte)0xFF, (byte)0x90, (byte)0x81, 0x51, (byte)0xCB,
		(byte)0xFF, (byte)0xFC, 0x4A, (byte)0xFC });
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream stdout = System.out;
	System.setOut(new PrintStream(out, true));
	try
	{
	    jemu.main(new String[] { image.toString() });
	}
	finally
	{
	    System.setOut(stdout);
	}
	String text = out.toString();
	assertTrue(text.startsWith("00000008  MOVEQ #2,D3\n0000000A  MOVEQ #-1,D1\n"), text);
	assertTrue(text.contains("0000000E  DBRA D3\n0000000C  SUB.L D1,D0\n"), text);
	// DBRA counts down only D3's low word, from 2 to -1, so the loop runs three times, D0 reaches
	// 3, and D3's high word stays 0.
	assertTrue(text.contains("D0=00000003 D1=FFFFFFFF D2=00000000 D3=0000FFFF"), text);
	assertTrue(text.contains("A7=00001000\nPC=00000014 SR=2711\n"), text);
    }
}
