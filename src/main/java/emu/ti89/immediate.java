/*
 * Immediate operand mode: each read fetches the value from the instruction stream at proc.pc and
 * moves pc past it, ignoring mayadvance.
 */
package emu.ti89;

final class immediate
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }

    String	name()
    {
	return "#immediate";
    }

    int	readlong(boolean mayadvance)
    {
	int	d;

	d = calc.readlong(proc.pc);
	proc.pc += 4;
	return d;
    }
    short	readword(boolean mayadvance)
    {
	short	w;
	w = calc.readword(proc.pc);
	proc.pc += 2;
	return w;
    }
    byte	readbyte(boolean mayadvance)
    {
	byte	b;
	// The byte sits in the low half of a full word, so pc+1 is read but pc still advances by 2.
	b = calc.readbyte(proc.pc+1);
	proc.pc += 2;
	return b;
    }
}
