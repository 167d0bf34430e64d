/* Stand-in for the EBUS runtime's EbusSyncObject class, which can't be had: what callMaske of Pencrypt waits on until the mask ends. */
public class EbusSyncObject
{
	public		int			exitmacro, returnCode;
	public		boolean		wait;

	public EbusSyncObject(int exitmacro, boolean wait)
	{
		this.exitmacro = exitmacro;
		this.wait = wait;
	}
}
