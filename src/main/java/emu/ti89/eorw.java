/*
 * XORs src's low word into dest's low word. src is read with mayadvance true and dest with false.
 */
package emu.ti89;

final class eorw
    extends jemuinst
{
    jemumode	src;
    jemumode	dest;

    String disassemble(int pc)
    {
	return "EOR.W " + src.name() + "," + dest.name();
    }

    void	execute()
    {
	short s = src.readword(true);
	short d = dest.readword(false);
	d ^= s;
	dest.writeword(d);
	
	// Carry and overflow are cleared; sign and zero follow the word result.
	proc.carry = proc.overflow = false;
	proc.sign = d < 0;
	proc.zero = d == 0;
    }


    eorw(jemumode s, jemumode d)
    {
	src = s;
	dest = d;
    }
}
