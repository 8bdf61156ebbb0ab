/*
 * Operand mode that decrements proc.a1 by the operand size and accesses memory at the new address.
 */
package emu.ti89;

class a1predec extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return false; }
    String name() { return "-(A1)"; }

    short readword(boolean mayadvance)
    {
	// Memory at a1-2 is read first, and a1 is lowered only if mayadvance is set. Writes always
	// lower a1 after the store. For example, a1=0x200 reads the word at 0x1FE.
	short b=calc.readword(proc.a1-2);
	if(mayadvance)
	{
	    proc.a1-=2;
	}
	return b;
    }

    byte readbyte(boolean mayadvance)
    {
	byte b=calc.readbyte(proc.a1-1);
	if(mayadvance)
	{
	    proc.a1--;
	}
	return b;
    }

    int readlong(boolean mayadvance)
    {
	int b=calc.readlong(proc.a1-4);
	if(mayadvance)
	{
	    proc.a1-=4;
	}
	return b;
    }

    void writeword(short s)
    {
	calc.writeword(proc.a1-2,s);
	proc.a1-=2;
    }

    void writelong(int l)
    {
	calc.writelong(proc.a1-4,l);
	proc.a1-=4;
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a1-1,b);
	proc.a1--;
    }
}
