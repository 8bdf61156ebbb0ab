/*
 * Presents A0 as an addressing mode that is a source but not a destination; word reads keep its
 * low 16 bits.
 */
package emu.ti89;

class a0
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }
    String	name()
    {
	return "A0";
    }


    short	readword(boolean calc)
    {
	int	d = proc.a0;

	return (short)d;
    }

    int	readlong(boolean calc)
    {
	return proc.a0;
    }

    void	writelong(int d)
    {
	proc.a0 = d;
    }
}
