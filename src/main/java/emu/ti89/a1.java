/*
 * Presents A1 as an addressing mode that is a source but not a destination; word reads keep its
 * low 16 bits.
 */
package emu.ti89;

class a1
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }
    String	name()
    {
	return "A1";
    }


    short	readword(boolean calc)
    {
	int	d = proc.a1;

	return (short)d;
    }

    int	readlong(boolean calc)
    {
	return proc.a1;
    }

    void	writelong(int d)
    {
	proc.a1 = d;
    }
}
