/*
 * Operand mode that reads and writes byte, word and long values at the address held in proc.a0,
 * without changing a0 or pc. mayadvance is ignored, and calcaddress returns a0 itself.
 */
package emu.ti89;

class a0ind extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return true; }
    String name() { return "(A0)"; }
    short readword(boolean mayadvance)
    {
	return calc.readword(proc.a0);
    }

    byte readbyte(boolean mayadvance)
    {
	return calc.readbyte(proc.a0);
    }

    int readlong(boolean mayadvance)
    {
	return calc.readlong(proc.a0);
    }

    void writeword(short s)
    {
	calc.writeword(proc.a0,s);
    }

    void writelong(int l)
    {
	calc.writelong(proc.a0,l);
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a0,b);
    }

    int calcaddress()
    {
	return proc.a0;
    }
}
