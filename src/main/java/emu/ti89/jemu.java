package emu.ti89;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 *  Start: java -jar ti89.jar IMAGE runs a raw 68000 memory image, loaded at address 0 (its first
 *  8 bytes are the reset stack pointer and pc), tracing each instruction, until the first
 *  unimplemented opcode; then it prints the registers.
 */
public class jemu
{
    public static void	main(String[] args)
    {
	if (args.length != 1)
	{
	    System.err.println("usage: java -jar ti89.jar IMAGE");
	    System.exit(1);
	}
	byte[] image;
	try
	{
	    image = Files.readAllBytes(Paths.get(args[0]));
	}
	catch (IOException e)
	{
	    System.err.println("cannot read " + args[0] + ": " + e);
	    System.exit(1);
	    return;
	}

	jemucalc calc = new jemucalc();
	// Addresses wrap at 16 MB, since writebyte keeps only 24 bits of the index.
	for (int i = 0; i < image.length; i++)
	    calc.writebyte(i, image[i]);
	jemuproc proc = new jemuproc(calc);
	// Reset must follow loading, because it reads A7 and the pc from the image's first 8 bytes.
	proc.reset();

	// The loop ends only when an instruction raises unknowncount above zero.
	while (proc.unknowncount == 0)
	{
	    // An odd pc has no instruction to show: the step raises the address error.
	    String text = (proc.pc & 1) != 0 ? "" :
		proc.instructions[calc.readword(proc.pc) & 0xFFFF].disassemble(proc.pc);
	    System.out.println(proc.to_hex(proc.pc, 8) + "  " + text);
	    proc.step();
	}

	StringBuilder d = new StringBuilder(), a = new StringBuilder();
	for (int n = 0; n < 8; n++)
	{
	    d.append("D" + n + "=" + proc.to_hex(proc.dn(n), 8) + " ");
	    a.append("A" + n + "=" + proc.to_hex(proc.an(n), 8) + " ");
	}
	System.out.println(d.toString().trim());
	System.out.println(a.toString().trim());
	System.out.println("PC=" + proc.to_hex(proc.pc, 8) + " SR=" + proc.to_hex(proc.getsr(), 4));
    }
}
