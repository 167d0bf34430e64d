/* Stand-in for the EBUS runtime's EbusSubProg class, which can't be had: a program of unterprogramme, whose macros events and keys run. */
public class EbusSubProg
{
	public		EbusMain		programm;
	EbusOnKey[]					onKey;		/* the keys that __onfu last set for it */

	public EbusSubProg(Ebus ebus, String name, EbusMain programm)
	{
		this.programm = programm;
	}
}
