/*
 * Operand mode that addresses memory at proc.a2 plus a signed 16-bit displacement, which it reads
 * from the word at proc.pc.
 */
package emu.ti89;

class a2offset extends jemumode
{
    boolean validsource() { return true; }
    boolean validdest() { return true; }
    boolean validcalc() { return true; }
    String name() { return "nnnn(A2)"; }
    short readword(boolean mayadvance)
    {
	short offset=calc.readword(proc.pc);
	// A read advances pc by 2 only when mayadvance is true, so repeated peeks see the same
	// displacement. Writes and calcaddress advance pc unconditionally.
	if(mayadvance)
	    proc.pc+=2;

	// The displacement is sign-extended from short. For example, a2=0x3000 plus word 0x0010 gives
	// 0x3010, and plus 0xFFF0 gives 0x2FF0.
	int ea=proc.a2+offset;
	return calc.readword(ea);
    }

    byte readbyte(boolean mayadvance)
    {
	short offset=calc.readword(proc.pc);
	if(mayadvance)
	    proc.pc+=2;

	return calc.readbyte(proc.a2+offset);
    }

    int readlong(boolean mayadvance)
    {
	short offset=calc.readword(proc.pc);
	if(mayadvance)
	    proc.pc+=2;

	return calc.readlong(proc.a2+offset);
    }

    void writeword(short s)
    {
	short offset=calc.readword(proc.pc);
	proc.pc+=2;

	int ea=proc.a2+offset;
	calc.writeword(ea,s);
    }

    void writelong(int l)
    {
	short offset=calc.readword(proc.pc);
	proc.pc+=2;

	int ea=proc.a2+offset;
	calc.writelong(ea,l);
    }

    void writebyte(byte b)
    {
	short offset=calc.readword(proc.pc);
	proc.pc+=2;

	int ea=proc.a2+offset;
	calc.writebyte(ea,b);
    }

    int calcaddress()
    {
	short offset=calc.readword(proc.pc);
	proc.pc+=2;

	int ea=proc.a2+offset;
	return ea;
    }
}
