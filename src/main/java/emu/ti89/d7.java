/*
 * Operand mode for data register D7. Reads truncate proc.d7, and byte or word writes change only
 * its low bits, keeping the rest.
 */
package emu.ti89;

class d7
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
	return "D7";
    }


    short	readword(boolean mayadvance)
    {
	return (short)proc.d7;
    }

    int	readlong(boolean mayadvance)
    {
	return proc.d7;
    }
    byte	readbyte(boolean mayadvance)
    {
	return (byte)proc.d7;
    }

    void	writebyte(byte d)
    {
	// With d7=0xFFFFFF00 and d=(byte)0x7F, the result is 0xFFFFFF7F, because only the low byte is
	// replaced.
	proc.d7 &= ~0xFF;
    	proc.d7 |= d & 0xFF;
    }
    void	writeword(short d)
    {
	proc.d7 &= ~0xFFFF;
    	proc.d7 |= d & 0xFFFF;
    }
    void	writelong(int d)
    {
	proc.d7 = d;
    }
}
