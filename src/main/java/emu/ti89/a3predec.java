/*
 * Operand mode that lowers proc.a3 by the operand size and accesses memory at the lowered address.
 */
package emu.ti89;

class a3predec extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return false; }
    String name() { return "-(A3)"; }

    short readword(boolean mayadvance)
    {
	// a3-2 is read before any change, and a3 is lowered only if mayadvance is true. Writes always
	// lower a3. For example, a3=0x600 reads the word at 0x5FE.
	short b=calc.readword(proc.a3-2);
	if(mayadvance)
	{
	    proc.a3-=2;
	}
	return b;
    }

    byte readbyte(boolean mayadvance)
    {
	byte b=calc.readbyte(proc.a3-1);
	if(mayadvance)
	{
	    proc.a3--;
	}
	return b;
    }

    int readlong(boolean mayadvance)
    {
	int b=calc.readlong(proc.a3-4);
	if(mayadvance)
	{
	    proc.a3-=4;
	}
	return b;
    }

    void writeword(short s)
    {
	calc.writeword(proc.a3-2,s);
	proc.a3-=2;
    }

    void writelong(int l)
    {
	calc.writelong(proc.a3-4,l);
	proc.a3-=4;
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a3-1,b);
	proc.a3--;
    }
}
