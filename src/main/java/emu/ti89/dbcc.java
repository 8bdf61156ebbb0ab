/*
 * Decrement-and-branch loop. If the condition holds, or the low word of reg counts down to -1,
 * execution skips the displacement word; otherwise pc jumps by that displacement.
 */
package emu.ti89;

class dbcc
    extends jemuinst
{
    jemumode	reg;
    int	condition;

    String disassemble(int pc)
    {
	if (condition == 1)
	    return "DBRA " + reg.name();
	return "DB" + proc.decodecondition(condition) + " " + reg.name();
    }

    void	execute()
    {
	if (proc.testcondition(condition))
	{
	    // Here proc.pc points at the displacement word, so adding 2 falls through past it.
	    proc.pc += 2;
	    return;
	}
	// Decrement Dx
	short w = reg.readword(false);
	w--;
	reg.writeword(w);
	
	// -1 terminates loop
	if (w == -1)
	{
	    proc.pc += 2;
	    return;
	}
	
	// Else do loop
	short offset = calc.readword(proc.pc);
	// The offset is added to the displacement word's own address.
	proc.pc += offset;
    }

    dbcc(int cond, jemumode reg)
    {
	this.reg = reg;
	this.condition = cond;
    }
}
