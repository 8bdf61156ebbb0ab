/*
 * Sign-extends the low byte of src into its low word and sets the flags from the result.
 */
package emu.ti89;

/**
 *  Sign-extend byte to word.
 */
final class extw
    extends jemuinst
{
    jemumode	src;

    String disassemble(int pc)
    {
	return "EXT.W " + src.name();
    }

    void	execute()
    {
	byte d;
	short s;

	d = src.readbyte(false);
	// Widening copies bit 7 upward, so 0x80 becomes 0xFF80 (-128); only the low word is written.
	s = d;
	proc.zero = s == 0;
	proc.sign = s < 0;
	proc.overflow = proc.carry = false;
	src.writeword(s);
    }


    
    extw(jemumode s)
    {
	src = s;
    }
}
