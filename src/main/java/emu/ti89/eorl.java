/*
 * XORs src's 32-bit value into dest, reading src with mayadvance true and dest with false.
 */
package emu.ti89;

final class eorl
    extends jemuinst
{
    jemumode	src;
    jemumode	dest;

    String disassemble(int pc)
    {
	return "EOR.L " + src.name() + "," + dest.name();
    }

    void	execute()
    {
	int s = src.readlong(true);
	int d = dest.readlong(false);
	d ^= s;
	dest.writelong(d);
	
	// Carry and overflow are cleared; sign and zero follow the 32-bit result.
	proc.carry = proc.overflow = false;
	proc.sign = d < 0;
	proc.zero = d == 0;
    }


    eorl(jemumode s, jemumode d)
    {
	src = s;
	dest = d;
    }
}
