/* Stand-in for the EBUS runtime's EbusMacroData class, which can't be had: what a macro of Pencrypt is started with. */
public class EbusMacroData
{
	public		int		syncKey, e_fenr;

	public EbusMacroData(Ebus ebus, int syncKey, int e_fenr, boolean b)
	{
		this.syncKey = syncKey;
		this.e_fenr = e_fenr;
	}
}
