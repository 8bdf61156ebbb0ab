/*
 * Execution always raises CPUException 11; disassembles as FLINE.
 */
package emu.ti89;

final class fline
    extends jemuinst
{
    String disassemble(int pc)
    {
	return "FLINE";
    }

    void	execute()
    {
	throw new CPUException(11);
    }

    fline()
    {

    }
}
