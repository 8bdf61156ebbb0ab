/*
 * Operand mode that lowers proc.a0 by the operand size and accesses memory at the lowered address.
 */
package emu.ti89;

class a0predec extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return false; }
    String name() { return "-(A0)"; }

    short readword(boolean mayadvance)
    {
	// The value at a0-2 is fetched before a0 changes, so with mayadvance false the register keeps
	// its old value. Writes always decrement. For example, a0=0x100 reads the word at 0xFE.
	short b=calc.readword(proc.a0-2);
	if(mayadvance)
	{
	    proc.a0-=2;
	}
	return b;
    }

    byte readbyte(boolean mayadvance)
    {
	byte b=calc.readbyte(proc.a0-1);
	if(mayadvance)
	{
	    proc.a0--;
	}
	return b;
    }

    int readlong(boolean mayadvance)
    {
	int b=calc.readlong(proc.a0-4);
	if(mayadvance)
	{
	    proc.a0-=4;
	}
	return b;
    }

    void writeword(short s)
    {
	calc.writeword(proc.a0-2,s);
	proc.a0-=2;
    }

    void writelong(int l)
    {
	calc.writelong(proc.a0-4,l);
	proc.a0-=4;
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a0-1,b);
	proc.a0--;
    }
}
