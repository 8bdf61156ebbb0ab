/*
 * Operand mode for data register D5. Reads truncate proc.d5, and narrow writes merge into its low
 * bits, leaving the upper bits as they were.
 */
package emu.ti89;

class d5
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
	return "D5";
    }


    short	readword(boolean mayadvance)
    {
	return (short)proc.d5;
    }

    int	readlong(boolean mayadvance)
    {
	return proc.d5;
    }
    byte	readbyte(boolean mayadvance)
    {
	return (byte)proc.d5;
    }

    void	writebyte(byte d)
    {
	// The low byte is cleared first, then d is masked to 8 bits, so its sign extension cannot
	// reach bits 8 to 31.
	proc.d5 &= ~0xFF;
    	proc.d5 |= d & 0xFF;
    }
    void	writeword(short d)
    {
	proc.d5 &= ~0xFFFF;
    	proc.d5 |= d & 0xFFFF;
    }
    void	writelong(int d)
    {
	proc.d5 = d;
    }
}
