/*
 * Operand mode that reads and writes byte, word and long values at the address in proc.a1, leaving
 * a1 and pc untouched. mayadvance has no effect here, and calcaddress returns a1 unchanged.
 */
package emu.ti89;

class a1ind extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return true; }
    String name() { return "(A1)"; }
    short readword(boolean mayadvance)
    {
	return calc.readword(proc.a1);
    }

    byte readbyte(boolean mayadvance)
    {
	return calc.readbyte(proc.a1);
    }

    int readlong(boolean mayadvance)
    {
	return calc.readlong(proc.a1);
    }

    void writeword(short s)
    {
	calc.writeword(proc.a1,s);
    }

    void writelong(int l)
    {
	calc.writelong(proc.a1,l);
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a1,b);
    }

    int calcaddress()
    {
	return proc.a1;
    }
}
