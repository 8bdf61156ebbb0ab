/*
 * Unchecked exception that carries the integer vector number given to its constructor.
 */
package emu.ti89;

final class CPUException extends RuntimeException
{
    int vector;

    CPUException(int v)
    {
	vector=v;
    }
}
