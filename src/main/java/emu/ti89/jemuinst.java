/*
 * Base class for decoded instructions, holding the opcode and links to memory (calc) and processor
 * state (proc). Default execute counts and reports unimplemented instructions.
 */
package emu.ti89;

class jemuinst
{
    short opcode;
    
    jemucalc	calc;
    jemuproc	proc;

    /**
     *  Execute opcode
     */
    void	execute()
    {
	proc.unknowncount++;
	System.out.println("Unimplemented instuction " +
        		   disassemble(proc.pc)+" at "+
			   proc.to_hex(proc.pc-2, 8));
    }

    String disassemble(int pc)
    {
	return "UNKNOWN";
    }

}
