/*
 * Signed 32-by-16 division: dest's long is divided by src's word, and the remainder and quotient
 * are packed back into dest.
 */
package emu.ti89;

/**
 *  Signed long division
 */
final class divs
    extends jemuinst
{
    jemumode	dest;
    jemumode	src;

    String disassemble(int pc)
    {
	return "DIVS " + src.name() + "," + dest.name();
    }

    void	execute()
    {
	int	s = src.readword(true);
	int	d =  dest.readlong(false);
	int	q,r;

	// A zero divisor throws before any flag or dest change.
	if (s == 0)
	    throw new CPUException(5);
	// Java truncates toward zero and gives the remainder the dividend's sign, so -7/2 yields q=-3,
	// r=-1.
	q = d/s;
	r = d%s;
	proc.carry = false;
	// The quotient must fit a signed word. For 65536/1 overflow is set, and dest, zero and sign
	// stay unchanged.
	if (q < -32768 || q >= 32768)
	{
	    proc.overflow = true;
	    return;
	}
	proc.overflow = false;
	proc.zero = q == 0;
	proc.sign = q < 0;

	// Remainder in the upper word, quotient in the lower word
	r <<= 16;
	r |= q & 0xFFFF;
	dest.writelong(r);
    }


    
    divs(jemumode s, jemumode d)
    {
	src = s;
	dest = d;
    }
}
