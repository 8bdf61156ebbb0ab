/*
 * Operand mode that subtracts the operand size from proc.a2 and accesses memory at the resulting
 * address.
 */
package emu.ti89;

class a2predec extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return false; }
    String name() { return "-(A2)"; }

    short readword(boolean mayadvance)
    {
	// The read uses a2-2 directly, so a2 drops only when mayadvance is set. Writes always drop it
	// after storing. For example, a2=0x400 reads the word at 0x3FE.
	short b=calc.readword(proc.a2-2);
	if(mayadvance)
	{
	    proc.a2-=2;
	}
	return b;
    }

    byte readbyte(boolean mayadvance)
    {
	byte b=calc.readbyte(proc.a2-1);
	if(mayadvance)
	{
	    proc.a2--;
	}
	return b;
    }

    int readlong(boolean mayadvance)
    {
	int b=calc.readlong(proc.a2-4);
	if(mayadvance)
	{
	    proc.a2-=4;
	}
	return b;
    }

    void writeword(short s)
    {
	calc.writeword(proc.a2-2,s);
	proc.a2-=2;
    }

    void writelong(int l)
    {
	calc.writelong(proc.a2-4,l);
	proc.a2-=4;
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a2-1,b);
	proc.a2--;
    }
}
