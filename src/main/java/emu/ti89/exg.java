/*
 * Swaps the full 32-bit contents of two operands.
 */
package emu.ti89;

/**
 *  Exchange two registers
 */
final class exg
    extends jemuinst
{
    jemumode	dest;
    jemumode	src;

    String disassemble(int pc)
    {
	return "EXG " + src.name() + "," + dest.name();
    }

    void	execute()
    {
	int d,s;

	// Both values are read before either write, so neither is lost.
	s = src.readlong(false);
	d = dest.readlong(false);
	src.writelong(d);
	dest.writelong(s);
    }


    
    exg(jemumode s, jemumode d)
    {
	src = s;
	dest = d;
    }
}
