/*
 * Operand mode that accesses memory at proc.a0, then steps a0 up by the operand size of 1, 2 or 4
 * bytes.
 */
package emu.ti89;

class a0postinc extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    /**
     * This class reports validcalc false and does not override calcaddress.
     */
    boolean validcalc() { return false; }
    String name() { return "(A0)+"; }
    short readword(boolean mayadvance)
    {
	short b=calc.readword(proc.a0);
	// Reads step a0 only when mayadvance is set. All three writes always step a0 after storing.
	if(mayadvance)
	{
	    proc.a0+=2;
	}
	return b;
    }

    byte readbyte(boolean mayadvance)
    {
	byte b=calc.readbyte(proc.a0);
	if(mayadvance)
	{
	    proc.a0++;
	}
	return b;
    }

    int readlong(boolean mayadvance)
    {
	int b=calc.readlong(proc.a0);
	if(mayadvance)
	{
	    proc.a0+=4;
	}
	return b;
    }

    void writeword(short s)
    {
	calc.writeword(proc.a0,s);
	proc.a0+=2;
    }

    void writelong(int l)
    {
	calc.writelong(proc.a0,l);
	proc.a0+=4;
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a0,b);
	proc.a0++;
    }
}
