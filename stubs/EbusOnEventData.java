/* Stand-in for the EBUS runtime's EbusOnEventData class, which can't be had: the macro that an event of Pencrypt runs. */
public class EbusOnEventData
{
	public		int		unterprogNr, macroNummer, ebusSubProgNr;

	public EbusOnEventData(int unterprogNr, int macroNummer, int ebusSubProgNr)
	{
		this.unterprogNr = unterprogNr;
		this.macroNummer = macroNummer;
		this.ebusSubProgNr = ebusSubProgNr;
	}
}
