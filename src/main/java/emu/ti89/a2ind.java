/*
 * Operand mode that reads and writes byte, word and long values at the address in proc.a2, with no
 * change to a2 or pc. mayadvance is unused, and calcaddress simply returns a2.
 */
package emu.ti89;

class a2ind extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return true; }
    String name() { return "(A2)"; }
    short readword(boolean mayadvance)
    {
	return calc.readword(proc.a2);
    }

    byte readbyte(boolean mayadvance)
    {
	return calc.readbyte(proc.a2);
    }

    int readlong(boolean mayadvance)
    {
	return calc.readlong(proc.a2);
    }

    void writeword(short s)
    {
	calc.writeword(proc.a2,s);
    }

    void writelong(int l)
    {
	calc.writelong(proc.a2,l);
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a2,b);
    }

    int calcaddress()
    {
	return proc.a2;
    }
}
