/*
 * Operand mode that reads and writes byte, word and long values at the address in proc.a4, leaving
 * a4 and pc unchanged. mayadvance has no effect, and calcaddress returns a4 directly.
 */
package emu.ti89;

class a4ind extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return true; }
    String name() { return "(A4)"; }
    short readword(boolean mayadvance)
    {
	return calc.readword(proc.a4);
    }

    byte readbyte(boolean mayadvance)
    {
	return calc.readbyte(proc.a4);
    }

    int readlong(boolean mayadvance)
    {
	return calc.readlong(proc.a4);
    }

    void writeword(short s)
    {
	calc.writeword(proc.a4,s);
    }

    void writelong(int l)
    {
	calc.writelong(proc.a4,l);
    }

    void writebyte(byte b)
    {
	calc.writebyte(proc.a4,b);
    }

    int calcaddress()
    {
	return proc.a4;
    }
}
