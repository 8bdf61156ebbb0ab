package emu.ti89;

/**
 * D0 is both source and destination; byte and word reads take its low bits.
 */
class d0
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }
    boolean	validdest()
    {
	return true;
    }
    String	name()
    {
	return "D0";
    }


    short	readword(boolean mayadvance)
    {
	return (short)proc.d0;
    }

    int	readlong(boolean mayadvance)
    {
	return proc.d0;
    }
    byte	readbyte(boolean mayadvance)
    {
	return (byte)proc.d0;
    }

    void	writebyte(byte d)
    {
	// Only the low byte of D0 is replaced; the upper 24 bits are kept, e.g. 0x12345678 with byte
	// 0xAB becomes 0x123456AB.
	proc.d0 &= ~0xFF;
    	// The mask keeps a negative byte from sign-extending over the upper bits.
    	proc.d0 |= d & 0xFF;
    }
    void	writeword(short d)
    {
	// Only the low word is replaced; the upper 16 bits of D0 stay as they were.
	proc.d0 &= ~0xFFFF;
    	proc.d0 |= d & 0xFFFF;
    }
    void	writelong(int d)
    {
	proc.d0 = d;
    }
}
