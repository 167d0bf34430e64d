/* Stand-in for the EBUS runtime's Ebus class, which can't be had: a small working replacement of it for Pencrypt. */
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

public class Ebus
{
	public		EbusMain		ebusmain;
	public		boolean			no_mainframe;
	public		double			wy, wx;
	public		String			eb_box_font;
	public		int				eb_box_style, eb_hilitemode;
	public		Object			selrefresh_sync = new Object();
	public		Object			selrefresh;
	public		String			seledit_wert, seledit_taste;
	public		String			e_errortext = "";

	public void initEbus()
	{
		ebusmain.onEvent = new EbusOnEventData[226];
		ebusmain.unterprogramme = new Vector();
		ebusmain.indexFiles = new Vector();
	}

	/* There is no other language: the text stays as it is. */
	public String getString(String text)
	{
		return(text);
	}

	public void exception(Exception ex)
	{
		ex.printStackTrace();
		try(PrintWriter log = new PrintWriter(new FileWriter(ebusmain.logdatei,true)))
		{
			ex.printStackTrace(log);
		}
		catch(IOException io) {}
	}

	/* Shows the mask and returns at once, never waiting for it to end. */
	public void startMaske(int window, EbusMask maske, int fieldnr)
	{
		maske.starten(window,fieldnr);
	}
}
