/*
 * Operand mode that accesses memory at proc.a2, then adds the operand size (1, 2 or 4 bytes) to
 * a2.
 */
package emu.ti89;

class a2postinc extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    /**
     * validcalc is false, and this class has no calcaddress of its own.
     */
    boolean validcalc() { return false; }
    String name() { return "(A2)+"; }
    short readword(boolean mayadvance)
    {
	short b=calc.readword(proc.a2);
	// The increment on reads depends on mayadvance. The write methods increment a2 every time.
	if(mayadvance)
	{
	    proc.a2+=2;
	}
	return b;
    }

    byte readbyte(boolean mayadvance)
    {
	byte b=calc.readbyte(proc.a2);
	if(mayadvance)
	{
	    proc.a2++;
	}
	return b;
    }

    int readlong(boolean mayadvance)
    {
	int b=calc.readlong(proc.a2);
	if(mayadvance)
	{
	    proc.a2+=4;
	}
	return b;
    }

    void writeword(short s)
    {
	calc.writeword(proc.a2,s);
	proc.a2+=2;
    }

    void writelong(int l)
    {
	calc.writelong(proc.a2,l);
	proc.a2+=4;
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a2,b);
	proc.a2++;
    }
}
