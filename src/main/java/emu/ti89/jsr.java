/*
 * Subroutine call: pushes pc as a long by predecrementing a7, then jumps to the address that mode
 * computes.
 */
package emu.ti89;

/**
 *  Jump to subroutine
 */
final class jsr
    extends jemuinst
{
    jemumode	mode;

    String disassemble(int pc)
    {
	return "JSR "+mode.name();
    }

    void	execute()
    {
	// The target is computed before the push, so the saved pc reflects any operand decoding.
	int a = mode.calcaddress();
	proc.a7 -= 4;
	calc.writelong(proc.a7, proc.pc);
	proc.pc = a;
    }


    
    jsr(jemumode m)
    {
	mode = m;
    }
}
