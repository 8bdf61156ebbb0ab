/*
 * Presents A2 as an addressing mode that is a source but not a destination; word reads keep its
 * low 16 bits.
 */
package emu.ti89;

class a2
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }
    String	name()
    {
	return "A2";
    }


    short	readword(boolean calc)
    {
	int	d = proc.a2;

	return (short)d;
    }

    int	readlong(boolean calc)
    {
	return proc.a2;
    }

    void	writelong(int d)
    {
	proc.a2 = d;
    }
}
