/*
 * Operand mode that reads and writes byte, word and long values at the address held in proc.a3,
 * without altering a3 or pc. mayadvance is ignored, and calcaddress gives back a3 itself.
 */
package emu.ti89;

class a3ind extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return true; }
    String name() { return "(A3)"; }
    short readword(boolean mayadvance)
    {
	return calc.readword(proc.a3);
    }

    byte readbyte(boolean mayadvance)
    {
	return calc.readbyte(proc.a3);
    }

    int readlong(boolean mayadvance)
    {
	return calc.readlong(proc.a3);
    }

    void writeword(short s)
    {
	calc.writeword(proc.a3,s);
    }

    void writelong(int l)
    {
	calc.writelong(proc.a3,l);
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a3,b);
    }

    int calcaddress()
    {
	return proc.a3;
    }
}
