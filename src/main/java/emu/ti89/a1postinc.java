/*
 * Operand mode that accesses memory at proc.a1 and then increments a1 by the operand size of 1, 2
 * or 4.
 */
package emu.ti89;

class a1postinc extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    /**
     * There is no calcaddress override in this class, and validcalc returns false.
     */
    boolean validcalc() { return false; }
    String name() { return "(A1)+"; }
    short readword(boolean mayadvance)
    {
	short b=calc.readword(proc.a1);
	// a1 is incremented on a read only when mayadvance is true. Every write increments a1 after
	// the store.
	if(mayadvance)
	{
	    proc.a1+=2;
	}
	return b;
    }

    byte readbyte(boolean mayadvance)
    {
	byte b=calc.readbyte(proc.a1);
	if(mayadvance)
	{
	    proc.a1++;
	}
	return b;
    }

    int readlong(boolean mayadvance)
    {
	int b=calc.readlong(proc.a1);
	if(mayadvance)
	{
	    proc.a1+=4;
	}
	return b;
    }

    void writeword(short s)
    {
	calc.writeword(proc.a1,s);
	proc.a1+=2;
    }

    void writelong(int l)
    {
	calc.writelong(proc.a1,l);
	proc.a1+=4;
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a1,b);
	proc.a1++;
    }
}
