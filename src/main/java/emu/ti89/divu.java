/*
 * Unsigned 32-by-16 division: dest's long is divided by src's zero-extended word, and the
 * remainder and quotient are packed into dest.
 */
package emu.ti89;

/**
 *  Unsigned long division
 */
final class divu
    extends jemuinst
{
    jemumode	dest;
    jemumode	src;

    String disassemble(int pc)
    {
	return "DIVU " + src.name() + "," + dest.name();
    }

    void	execute()
    {
	int	s = src.readword(true) & 0xFFFF;
	long	d =  dest.readlong(false);
	int	q,r;

	// readlong is signed, so adding 2^32 restores the unsigned value; 0xFFFFFFFF becomes
	// 4294967295.
	if (d < 0)
	    d += 4294967296L;
	if (s == 0)
	    throw new CPUException(5);
	q = (int) (d/s);
	r = (int) (d%s);
	proc.carry = false;
	// This tests the long quotient, since the int cast of q could wrap.
	if (d/s >= 0x10000)
	{
	    proc.overflow = true;
	    return;
	}
	proc.overflow = false;
	proc.zero = q == 0;
	proc.sign = q >= 32768;

	// Remainder in the upper word, quotient in the lower word
	r <<= 16;
	// q is below 0x10000 here, so no mask is needed.
	r |= q;
	dest.writelong(r);
    }


    
    divu(jemumode s, jemumode d)
    {
	src = s;
	dest = d;
    }
}
