package emu.ti89;

/**
 * D2 is both source and destination; byte and word reads take its low bits.
 */
class d2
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
	return "D2";
    }


    short	readword(boolean mayadvance)
    {
	return (short)proc.d2;
    }

    int	readlong(boolean mayadvance)
    {
	return proc.d2;
    }
    byte	readbyte(boolean mayadvance)
    {
	return (byte)proc.d2;
    }

    void	writebyte(byte d)
    {
	// Only the low byte of D2 is replaced; the upper 24 bits are kept, e.g. 0x12345678 with byte
	// 0xAB becomes 0x123456AB.
	proc.d2 &= ~0xFF;
    	// The mask keeps a negative byte from sign-extending over the upper bits.
    	proc.d2 |= d & 0xFF;
    }
    void	writeword(short d)
    {
	// Only the low word is replaced; the upper 16 bits of D2 stay as they were.
	proc.d2 &= ~0xFFFF;
    	proc.d2 |= d & 0xFFFF;
    }
    void	writelong(int d)
    {
	proc.d2 = d;
    }
}
