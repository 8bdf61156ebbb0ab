/*
 * Presents A6 as an addressing mode that is a source but not a destination; word reads keep its
 * low 16 bits.
 */
package emu.ti89;

class a6
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }
    String	name()
    {
	return "A6";
    }


    short	readword(boolean calc)
    {
	int	d = proc.a6;

	return (short)d;
    }

    int	readlong(boolean calc)
    {
	return proc.a6;
    }

    void	writelong(int d)
    {
	proc.a6 = d;
    }
}
