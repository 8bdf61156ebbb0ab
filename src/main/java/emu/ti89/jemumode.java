package emu.ti89;

/**
 *  Base of every addressing mode. jemuproc sets proc and calc when it builds its mode table.
 *  A mode overrides only the accesses it has; the rest keep these plain defaults.
 */
class jemumode
{
    jemuproc	proc;
    jemucalc	calc;

    boolean	validsource()
    {
	return false;
    }
    boolean	validdest()
    {
	return false;
    }
    /**
     * With false here a mode takes no part in ctl(), so no JSR, PEA or MOVEM form uses it.
     */
    boolean	validcalc()
    {
	return false;
    }
    String	name()
    {
	return "?";
    }

    /**
     * These defaults read 0 and ignore writes rather than failing.
     */
    byte	readbyte(boolean mayadvance)
    {
	return 0;
    }
    short	readword(boolean mayadvance)
    {
	return 0;
    }
    int	readlong(boolean mayadvance)
    {
	return 0;
    }

    void	writebyte(byte d)
    {
    }
    void	writeword(short d)
    {
    }
    void	writelong(int d)
    {
    }

    int	calcaddress()
    {
	return 0;
    }
}
