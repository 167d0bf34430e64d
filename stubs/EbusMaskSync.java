/* Stand-in for the EBUS runtime's EbusMaskSync class, which can't be had: an open mask of Pencrypt and the object its caller waits on. */
public class EbusMaskSync
{
	public		int				masknr, id, tabcontrolNr;
	public		EbusSyncObject	object;
	public		boolean			menue_wait = false;

	public EbusMaskSync(int masknr, EbusSyncObject object, int id, int tabcontrolNr)
	{
		this.masknr = masknr;
		this.object = object;
		this.id = id;
		this.tabcontrolNr = tabcontrolNr;
	}
}
