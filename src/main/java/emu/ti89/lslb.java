package emu.ti89;

final class lslb
    extends jemuinst
{
    jemumode	dest;
    jemumode	src;

    String disassemble(int pc)
    {
	return "LSL.B " + src.name() + "," + dest.name();
    }

    void	execute()
    {
	int i;
	int count = src.readlong(true);
	byte data = dest.readbyte(false);
	// The count is taken modulo 64, so counts of 8 or more clear the byte.
	count = count & 63;

	proc.overflow = proc.carry = false;
	for (i=0; i<count; i++)
	{
	    // Carry and extend keep the last bit shifted out; a zero count only clears carry.
	    proc.carry = proc.extend = data < 0;
	    data = (byte)(data + data);
	}
	proc.zero = data == 0;
	proc.sign = data < 0;
	dest.writebyte(data);
    }


    
    lslb(jemumode s, jemumode d)
    {
	src = s;
	dest = d;
    }
}
