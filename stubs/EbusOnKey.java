/* Stand-in for the EBUS runtime's EbusOnKey class, which can't be had: the macro and help text of a key of Pencrypt. */
public class EbusOnKey
{
	public		int			macro;
	public		String		helptext;

	public EbusOnKey(int key, int macro, String helptext)
	{
		this.macro = macro;
		this.helptext = helptext;
	}
}
