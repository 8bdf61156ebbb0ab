/*
 * Presents A4 as an addressing mode that is a source but not a destination; word reads keep its
 * low 16 bits.
 */
package emu.ti89;

class a4
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }
    String	name()
    {
	return "A4";
    }


    short	readword(boolean calc)
    {
	int	d = proc.a4;

	return (short)d;
    }

    int	readlong(boolean calc)
    {
	return proc.a4;
    }

    void	writelong(int d)
    {
	proc.a4 = d;
    }
}
