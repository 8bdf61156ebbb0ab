/*
 * Operand mode for data register D4. Reads cut proc.d4 down to the requested size, and byte or
 * word writes keep the untouched upper bits.
 */
package emu.ti89;

class d4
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
	return "D4";
    }


    short	readword(boolean mayadvance)
    {
	return (short)proc.d4;
    }

    int	readlong(boolean mayadvance)
    {
	return proc.d4;
    }
    byte	readbyte(boolean mayadvance)
    {
	return (byte)proc.d4;
    }

    void	writebyte(byte d)
    {
	proc.d4 &= ~0xFF;
    	proc.d4 |= d & 0xFF;
    }
    void	writeword(short d)
    {
	// Only the low 16 bits change. With d4=0xAABBCCDD and d=(short)0x8001, the result is
	// 0xAABB8001.
	proc.d4 &= ~0xFFFF;
    	proc.d4 |= d & 0xFFFF;
    }
    void	writelong(int d)
    {
	proc.d4 = d;
    }
}
