/*
 * Operand mode for data register D6. Byte and word reads truncate proc.d6, and narrow writes
 * overwrite only the low byte or word.
 */
package emu.ti89;

class d6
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
	return "D6";
    }


    short	readword(boolean mayadvance)
    {
	return (short)proc.d6;
    }

    int	readlong(boolean mayadvance)
    {
	return proc.d6;
    }
    byte	readbyte(boolean mayadvance)
    {
	return (byte)proc.d6;
    }

    void	writebyte(byte d)
    {
	proc.d6 &= ~0xFF;
    	proc.d6 |= d & 0xFF;
    }
    void	writeword(short d)
    {
	// Only bits 0 to 15 are replaced. With d6=0x0000FFFF and d=0, the result is 0 with the upper
	// word unchanged.
	proc.d6 &= ~0xFFFF;
    	proc.d6 |= d & 0xFFFF;
    }
    void	writelong(int d)
    {
	proc.d6 = d;
    }
}
