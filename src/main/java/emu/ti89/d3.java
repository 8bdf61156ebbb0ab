/*
 * Operand mode for data register D3. Byte and word reads truncate proc.d3, and narrow writes
 * replace only its low bits.
 */
package emu.ti89;

class d3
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
	return "D3";
    }


    short	readword(boolean mayadvance)
    {
	return (short)proc.d3;
    }

    int	readlong(boolean mayadvance)
    {
	return proc.d3;
    }
    byte	readbyte(boolean mayadvance)
    {
	return (byte)proc.d3;
    }

    void	writebyte(byte d)
    {
	// Masking d keeps a negative byte from setting upper bits. With d3=0x12345678 and
	// d=(byte)0x80, the result is 0x12345680.
	proc.d3 &= ~0xFF;
    	proc.d3 |= d & 0xFF;
    }
    void	writeword(short d)
    {
	proc.d3 &= ~0xFFFF;
    	proc.d3 |= d & 0xFFFF;
    }
    void	writelong(int d)
    {
	proc.d3 = d;
    }
}
