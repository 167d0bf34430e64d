/* Stand-in for the EBUS runtime's EbusMacroRetcode class, which can't be had: what a macro of Pencrypt hands back to its mask. */
public class EbusMacroRetcode
{
	public		int			retcode, gotoMaske, fieldnr, eb_trans;
	public		boolean		endprog;
	public		Object		selrefresh;

	public EbusMacroRetcode(int retcode, boolean endprog, int gotoMaske, int masknr, int fieldnr, int absolute_fieldnr, int nextfield, int eb_trans, double eb_ndata, String eb_adata, boolean endmenue, int displayAll, int endselect, String eb_sela)
	{
		this.retcode = retcode;
		this.endprog = endprog;
		this.gotoMaske = gotoMaske;
		this.fieldnr = fieldnr;
		this.eb_trans = eb_trans;
	}
}
