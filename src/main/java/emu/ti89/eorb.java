/*
 * XORs src's low byte into dest's low byte. src is read with mayadvance true and dest with false.
 */
package emu.ti89;

final class eorb
    extends jemuinst
{
    jemumode	src;
    jemumode	dest;

    String disassemble(int pc)
    {
	return "EOR.B " + src.name() + "," + dest.name();
    }

    void	execute()
    {
	byte s = src.readbyte(true);
	byte d = dest.readbyte(false);
	d ^= s;
	dest.writebyte(d);
	
	// Carry and overflow are cleared; sign and zero follow the byte result.
	proc.carry = proc.overflow = false;
	proc.sign = d < 0;
	proc.zero = d == 0;
    }


    eorb(jemumode s, jemumode d)
    {
	src = s;
	dest = d;
    }
}
