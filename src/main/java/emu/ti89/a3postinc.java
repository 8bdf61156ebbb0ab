/*
 * Operand mode that accesses memory at proc.a3 and afterwards raises a3 by the operand size of 1,
 * 2 or 4.
 */
package emu.ti89;

class a3postinc extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    /**
     * This class reports validcalc false and defines no calcaddress override.
     */
    boolean validcalc() { return false; }
    String name() { return "(A3)+"; }
    short readword(boolean mayadvance)
    {
	short b=calc.readword(proc.a3);
	// Reads raise a3 only when mayadvance is set. All writes raise it after storing the value.
	if(mayadvance)
	{
	    proc.a3+=2;
	}
	return b;
    }

    byte readbyte(boolean mayadvance)
    {
	byte b=calc.readbyte(proc.a3);
	if(mayadvance)
	{
	    proc.a3++;
	}
	return b;
    }

    int readlong(boolean mayadvance)
    {
	int b=calc.readlong(proc.a3);
	if(mayadvance)
	{
	    proc.a3+=4;
	}
	return b;
    }

    void writeword(short s)
    {
	calc.writeword(proc.a3,s);
	proc.a3+=2;
    }

    void writelong(int l)
    {
	calc.writelong(proc.a3,l);
	proc.a3+=4;
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a3,b);
	proc.a3++;
    }
}
