/*
 * Presents A7 as an addressing mode that is a source but not a destination; word reads keep its
 * low 16 bits.
 */
package emu.ti89;

class a7
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }
    String	name()
    {
	return "A7";
    }


    short	readword(boolean calc)
    {
	int	d = proc.a7;

	return (short)d;
    }

    int	readlong(boolean calc)
    {
	return proc.a7;
    }

    void	writelong(int d)
    {
	proc.a7 = d;
    }
}
