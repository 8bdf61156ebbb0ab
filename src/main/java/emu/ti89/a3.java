/*
 * Presents A3 as an addressing mode that is a source but not a destination; word reads keep its
 * low 16 bits.
 */
package emu.ti89;

class a3
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }
    String	name()
    {
	return "A3";
    }


    short	readword(boolean calc)
    {
	int	d = proc.a3;

	return (short)d;
    }

    int	readlong(boolean calc)
    {
	return proc.a3;
    }

    void	writelong(int d)
    {
	proc.a3 = d;
    }
}
