package emu.ti89;

/**
 *  Memory: the 68000's 24-bit address space as 16 MB of plain RAM, big-endian.
 *  A word or long access at an odd address is an address error (vector 3).
 */
class jemucalc
{
    byte[]	mem = new byte[0x1000000];

    byte	readbyte(int address)
    {
	// Only the low 24 bits pick the byte, so 0x1000100 and 0x100 share a cell.
	return mem[address & 0xFFFFFF];
    }
    short	readword(int address)
    {
	if ((address & 1) != 0)
	    throw new CPUException(3);
	// The low byte is masked so its sign cannot spread into the high byte.
	return (short)(readbyte(address) << 8 | readbyte(address+1) & 0xFF);
    }
    int	readlong(int address)
    {
	// An odd address fails in the first readword, before anything is read.
	return readword(address) << 16 | readword(address+2) & 0xFFFF;
    }

    void	writebyte(int address, byte b)
    {
	mem[address & 0xFFFFFF] = b;
    }
    void	writeword(int address, short w)
    {
	if ((address & 1) != 0)
	    throw new CPUException(3);
	writebyte(address, (byte)(w >> 8));
	writebyte(address+1, (byte)w);
    }
    void	writelong(int address, int l)
    {
	// An odd address fails in the first writeword, before any byte is written.
	writeword(address, (short)(l >> 16));
	writeword(address+2, (short)l);
    }
}
