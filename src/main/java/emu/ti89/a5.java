/*
 * Presents A5 as an addressing mode that is a source but not a destination; word reads keep its
 * low 16 bits.
 */
package emu.ti89;

class a5
    extends jemumode
{
    boolean	validsource()
    {
	return true;
    }
    String	name()
    {
	return "A5";
    }


    short	readword(boolean calc)
    {
	int	d = proc.a5;

	return (short)d;
    }

    int	readlong(boolean calc)
    {
	return proc.a5;
    }

    void	writelong(int d)
    {
	proc.a5 = d;
    }
}
