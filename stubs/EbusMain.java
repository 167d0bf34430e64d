/* Stand-in for the EBUS runtime's EbusMain class, which can't be had: a small working replacement of it for Pencrypt,
   with the main window, the text helpers, the file calls, the boxes and lists, and the keys and events. */
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public abstract class EbusMain
extends Ebus
{
	public		String				e_command, e_gendate, e_mainprogname, e_client_name, logdatei;
	public		int					onKeySize = 24;
	public		int[]				standardOnKey = new int[8];
	public		int					maximized, mainframe_maxicons;
	public		boolean				ist_client;
	public		Object				programmobject;
	public		Vector				unterprogramme, indexFiles;
	public		int					displayAll, e_fenr, mnr;
	public		int					e_curu = KeyEvent.VK_UP;
	public		int					ok1, ok2;
	public		EbusOnEventData[]	onEvent;
	public		boolean				onKey_changed;
	public		Vector				onEvent_changed;
	public		int					eb_trans, endselect, eb_push_depth;
	public		double				eb_ndata;
	public		String				eb_adata, eb_sela;
	public		int					eb_border, eb_box_extent_hori, eb_box_extent_verti, eb_num_field_mode;
	public		int					select_ymax, select_xmax, select_ascending_fl, eb_sel_fixcolumns;
	public		String				eb_sel_checkboxchar;

	JFrame							mainframe;
	Vector<Window>					fenster = new Vector<>();	/* the mask windows open now, the newest last */
	int								ungetchar;					/* the key that __ungetchar handed back, 0 = none */

	public abstract EbusMacroRetcode starteMacro(int macronummer, EbusMacroData emd);
	public abstract void __setValue(int maskennr, int feld, String wert);
	public abstract void __displayAll(int feldnr);
	public abstract void __notify(int maskennr, int synchronisationsnummer, int returncode, int tabcontrolNr);

	public void createMainframe(int rows, int cols, int posy, int posx, int pixely, int pixelx, String title, int maxIcons, String font, int fontstyle, int fontheight, int[] standardOnKey, int menue, int maximized, String chainProg, String icon, String iniFile, int noConfig, int noIni, int noMaxi, int noMini, int noThick)
	{
		EbusMask.swing(() ->
		{
			mainframe = new JFrame(title);
			mainframe.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		});
	}

	public void exit(int code, int n)
	{
		if(mainframe!=null) mainframe.dispose();
		System.exit(code);
	}

	public String __get_computername()
	{
		try
		{
			return(InetAddress.getLocalHost().getHostName());
		}
		catch(Exception ex)
		{
			return("");
		}
	}

	public String __get_username()
	{
		return(System.getProperty("user.name"));
	}

	public int __get_wdepth(int n)
	{
		return(fenster.size());
	}

	/* Text values carry their field's length, padded with blanks. */

	public String __dalpha(String s, int n)
	{
		return(s.length()>=n ? s.substring(0,n) : s+" ".repeat(n-s.length()));
	}

	public String __dnum(String s, int n, int d)
	{
		double x;
		try
		{
			x = Double.parseDouble(s.trim());
		}
		catch(NumberFormatException ex)
		{
			x = 0;
		}
		return(String.format(Locale.ROOT,"%"+n+"."+d+"f",x));
	}

	public String __stl(int n, double x)
	{
		return(String.format("%"+n+"d",Math.round(x)));
	}

	/* As BASIC's STR$: a leading blank when x >= 0, no decimals for a whole number. */
	public String __str(int n, double x)
	{
		return((x>=0 ? " " : "")+(x==Math.rint(x) ? String.valueOf((long)x) : String.valueOf(x)));
	}

	public int __isspace(String s)
	{
		return(s.isBlank() ? 1 : 0);
	}

	public String __left(String s, int n)
	{
		return(s.substring(0,Math.min(n,s.length())));
	}

	/* a compared with b, trailing blanks aside: op 1 equal, op 4 not equal. */
	public boolean __vgl(String a, int op, String b)
	{
		return(a.stripTrailing().equals(b.stripTrailing())==(op==1));
	}

	/* The file calls */

	EbusIndexFile datei(int filenr)
	{
		for(Object datei : indexFiles)
		{
			if(((EbusIndexFile)datei).filenr==filenr) return((EbusIndexFile)datei);
		}
		return(null);
	}

	public int __indexOpen(int filenr)
	{
		return(datei(filenr).oeffnen());
	}

	public void __initialize(int filenr)
	{
		datei(filenr).initialize();
	}

	public String __recrd(int filenr)
	{
		return(datei(filenr).satz());
	}

	/* 0 when that file has that field. */
	public int __set_fieldmode(String file, String field, int mode)
	{
		for(Object datei : indexFiles)
		{
			if(((EbusIndexFile)datei).name.equals(file) && Arrays.asList(((EbusIndexFile)datei).namen).contains(field)) return(0);
		}
		e_errortext = "Feld "+field+" in Datei "+file+" nicht gefunden";
		return(1);
	}

	/* Boxes and lists, modal over the newest window */

	private Window oben()
	{
		return(fenster.isEmpty() ? mainframe : fenster.lastElement());
	}

	public int __errmes(int sync, int n, String text)
	{
		EbusMask.swing(() -> JOptionPane.showMessageDialog(oben(),text));
		return(0);
	}

	/* The value of the button pressed; closing the box counts as its last button. */
	public int __mesbox(EbusMain prog, int n1, int n2, int unterprogNr, String title, String text, String buttons, String values, String sep, String icon, int n3, int defaultButton, int n4, double d1, double d2, int n5, int n6, int n7, int n8, int n9, int n10, int n11, int n12, int n13, int n14)
	{
		String[] werte = values.split(sep), beschriftungen = buttons.split(sep);
		int[] wahl = new int[1];
		EbusMask.swing(() ->
		{
			JButton[] knoepfe = new JButton[werte.length];
			for(int i = 0;i<knoepfe.length;i++)
			{
				knoepfe[i] = EbusMask.knopf(new JButton(),beschriftungen[i]);
			}
			JOptionPane pane = new JOptionPane(text.split(sep),JOptionPane.QUESTION_MESSAGE,JOptionPane.DEFAULT_OPTION,null,knoepfe,knoepfe[defaultButton-1]);
			for(JButton knopf : knoepfe)
			{
				knopf.addActionListener(ev -> pane.setValue(knopf));
			}
			pane.createDialog(oben(),title).setVisible(true);
			int i = Arrays.asList(knoepfe).indexOf(pane.getValue());
			wahl[0] = Integer.parseInt(werte[i<0 ? werte.length-1 : i]);
		});
		return(wahl[0]);
	}

	/* A list of every record of file: a pick reads it into the buffer and gives 1, closing the list 0, no records -1. */
	public int __sel(Ebus ebus, EbusMain ebusmain, EbusMain prog, int unterprogNr, int ymax, int xmax, int border, int ascending, String checkboxchar, int n1, int n2, int n3, int n4, int n5, EbusIndexFile file, int n6, int n7, String title, String header, int n8, String s1, int n9, int n10, String s2, int n11, int n12, int n13, String fields)
	{
		if(file.saetze.isEmpty()) return(-1);
		String[] felder = fields.split(";");
		String[][] zeilen = new String[file.saetze.size()][felder.length];
		for(int z = 0;z<zeilen.length;z++)
		{
			for(int i = 0;i<felder.length;i++)
			{
				zeilen[z][i] = file.feld(file.saetze.get(z),Integer.parseInt(felder[i].split(",")[0])).trim();
			}
		}
		int[] wahl = new int[1];
		EbusMask.swing(() ->
		{
			JDialog liste = new JDialog(oben(),title,Dialog.ModalityType.APPLICATION_MODAL);
			JTable tabelle = new JTable(zeilen,header.substring(header.indexOf(';')+1).split(";"))
			{
				public boolean isCellEditable(int z, int i)
				{
					return(false);
				}
			};
			AbstractAction waehlen = new AbstractAction()
			{
				public void actionPerformed(ActionEvent ev)
				{
					wahl[0] = tabelle.getSelectedRow()+1;
					liste.dispose();
				}
			};
			tabelle.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ENTER"),"waehlen");
			tabelle.getActionMap().put("waehlen",waehlen);
			tabelle.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent ev)
				{
					if(ev.getClickCount()==2) waehlen.actionPerformed(null);
				}
			});
			tabelle.setRowSelectionInterval(0,0);
			liste.add(new JScrollPane(tabelle));
			liste.pack();
			liste.setLocation(mainframe.getX()+(int)(wx*EbusMask.ZW),mainframe.getY()+(int)(wy*EbusMask.ZH));
			liste.setVisible(true);
		});
		if(wahl[0]>0) file.lesen(wahl[0]-1);
		return(wahl[0]>0 ? 1 : 0);
	}

	/* The key is handled, as if typed, once the running macro's result has been applied. */
	public void __ungetchar(int sync, EbusMain prog, int key, int n)
	{
		ungetchar = key;
	}

	/* Keys and events */

	/* Key -99 sets every key; macro -1 leaves the key with none. */
	public void __onfu(int key, int unterprogNr, EbusOnKey[] onKey, int macro, String helptext)
	{
		((EbusSubProg)unterprogramme.get(unterprogNr)).onKey = onKey;
		for(int i = 0;i<onKey.length;i++)
		{
			if(key!=-99 && key!=i) continue;
			onKey[i].macro = Math.max(macro,0);
			onKey[i].helptext = helptext;
		}
	}

	public void __setOnEvent(int sync, int event, int unterprogNr, int ebusSubProgNr, int macro, String s)
	{
		onEvent[event] = macro==0 ? null : new EbusOnEventData(unterprogNr,macro,ebusSubProgNr);
	}

	/* The keys' macro numbers as ';'-separated text, and back. */
	public String __getmacros(EbusOnKey[] onKey, int n)
	{
		String[] macros = new String[onKey.length];
		for(int i = 0;i<onKey.length;i++)
		{
			macros[i] = String.valueOf(onKey[i].macro);
		}
		return(String.join(";",macros));
	}

	public void __putmacros(int n1, EbusMain prog, EbusOnKey[] onKey, int unterprogNr, String text, int n2)
	{
		String[] macros = text.split(";");
		for(int i = 0;i<macros.length;i++)
		{
			onKey[i].macro = Integer.parseInt(macros[i]);
		}
	}

	/* Nothing to do here */

	/* Masks are not shared with other users. */
	public void startMaskenZugriff()
	{
	}

	/* The program's switches change nothing that this runtime does. */
	public void __setSwitch(int sync, EbusMain prog, int schalter, int wert)
	{
	}

	/* There is one mode of operation only. */
	public void __opmode(int modus, int wert)
	{
	}

	/* A single user locks nothing. */
	public void __nounlock(int filenr, int n)
	{
	}

	/* The program never sets showIcons. */
	public void __showOnKeyIcons()
	{
	}
}
