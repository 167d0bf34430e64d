/* Stand-in for the EBUS runtime's EbusMask class, which can't be had: a small working replacement of it for Pencrypt,
   a mask of character cells in Swing whose macros run on threads of their own, never on Swing's. */
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class EbusMask
extends JPanel
{
	static final	int		ZW = 9, ZH = 22;		/* width and height of a character cell in pixels */

	EbusMain				programm;
	private		Ebus		ebus;
	private		int			srcNr, syncNr, unterprogNr, window;
	private		double		wy, wx;
	private		String		title;
	private		Window		fenster;
	private		EbusOnEventData[]	events;				/* the events as they were when the mask started */
	private		Vector<Feld>	felder = new Vector<>();
	private		volatile	int			fenr;					/* the field the cursor is in */
	volatile	boolean		laeuft;							/* a macro runs: the mask takes no input */
	private		volatile	boolean		beendet;

	private static class Feld
	{
		char		typ;
		JComponent	comp;
		int			beforeMacro, afterMacro;
	}

	public EbusMask(int srcNr, int nr, int n, EbusMain programm, Ebus ebus, int unterprogNr, int window, int rows, int cols, double wy, double wx, String title, int batch, int syncNr, int kz_menue, String font, int style, int exitMacro, boolean wait, int n1, int n2, int n3, int n4, Object o, int comboBox, int hilitemode, int extentHori, int extentVerti, int numFieldMode)
	{
		super(null);
		this.srcNr = srcNr;
		this.programm = programm;
		this.ebus = ebus;
		this.unterprogNr = unterprogNr;
		this.wy = wy;
		this.wx = wx;
		this.title = title;
		this.syncNr = syncNr;
		setPreferredSize(new Dimension(cols*ZW,rows*ZH));
	}

	/* A frame: spec "0600211079" is rows 06 to 11, columns 002 to 079. */
	public void addBox(String spec, String title, int n)
	{
		int y1 = Integer.parseInt(spec.substring(0,2)), x1 = Integer.parseInt(spec.substring(2,5));
		int y2 = Integer.parseInt(spec.substring(5,7)), x2 = Integer.parseInt(spec.substring(7,10));
		JPanel box = new JPanel();
		box.setOpaque(false);
		box.setBorder(new TitledBorder(title));
		box.setBounds(x1*ZW,y1*ZH,(x2-x1+1)*ZW,(y2-y1+1)*ZH);
		add(box);
	}

	public void add(int y, int x, int w, String text)
	{
		JLabel label = new JLabel(text);
		label.setBounds(x*ZW,y*ZH,w*ZW,ZH);
		add(label);
	}

	/* Field k, k counting these calls from 1: 'A' text, 'N' number, 'M' drop-down, 'B' button. */
	public void add(boolean b, char typ, int y, int x, int n, int w, int len, String flags, String value, String name, String picture, String s1, String format, String s2, int beforeMacro, int afterMacro, int filenr, int n2, int varnr, int fileField)
	{
		Feld feld = new Feld();
		int k = felder.size()+1;
		feld.typ = typ;
		feld.beforeMacro = beforeMacro;
		feld.afterMacro = afterMacro;
		if(typ=='B')
		{
			JButton knopf = knopf(new JButton(),value);
			knopf.setFocusable(false);
			knopf.addActionListener(ev -> ereignis(() -> folge(macro(programm,afterMacro))));
			feld.comp = knopf;
		}
		else
		{
			if(typ=='M') feld.comp = new JComboBox<>(value.split(";"));
			else
			{
				JTextField text = new JTextField(new PlainDocument()
				{
					public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
					{
						super.insertString(offs,str.substring(0,Math.max(0,Math.min(str.length(),len-getLength()))),a);
					}
				},value.stripTrailing(),0);
				if(typ=='N') text.setHorizontalAlignment(JTextField.RIGHT);
				feld.comp = text;
			}
			feld.comp.setFocusTraversalKeysEnabled(false);
			binde(feld.comp,"ENTER",KeyEvent.VK_DOWN);
			binde(feld.comp,"TAB",KeyEvent.VK_DOWN);
			binde(feld.comp,"shift TAB",KeyEvent.VK_UP);
			binde(feld.comp,"ESCAPE",KeyEvent.VK_ESCAPE);
			if(typ!='M')
			{
				binde(feld.comp,"DOWN",KeyEvent.VK_DOWN);
				binde(feld.comp,"UP",KeyEvent.VK_UP);
			}
			feld.comp.addMouseListener(new MouseAdapter()
			{
				public void mousePressed(MouseEvent ev)
				{
					if(fenr!=k) ereignis(() -> verlasse(k));
				}
			});
		}
		feld.comp.setName(name);
		feld.comp.setBounds(x*ZW,y*ZH,w*ZW,ZH);
		add(feld.comp);
		felder.add(feld);
	}

	/* Field k shows value without trailing blanks. */
	public void display(int k, String value)
	{
		Feld feld = felder.get(k-1);
		swing(() ->
		{
			if(feld.typ=='M') ((JComboBox)feld.comp).setSelectedItem(value.trim());
			else if(feld.typ=='B') knopf((JButton)feld.comp,value);
			else ((JTextField)feld.comp).setText(feld.typ=='N' ? value.trim() : value.stripTrailing());
		});
	}

	public void enableField(int on, int k)
	{
		swing(() -> felder.get(k-1).comp.setEnabled(on==1));
	}

	/* Window 0 is the main frame, any other a modal dialog of its own; the cursor enters field fieldnr, or the first. */
	void starten(int window, int fieldnr)
	{
		this.window = window;
		events = programm.onEvent.clone();
		laeuft = true;
		swing(() ->
		{
			if(window==0)
			{
				programm.mainframe.setContentPane(this);
				fenster = programm.mainframe;
			}
			else
			{
				JDialog dialog = new JDialog(programm.mainframe,title,true);
				dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				dialog.setContentPane(this);
				dialog.setLocation(programm.mainframe.getX()+(int)(wx*ZW),programm.mainframe.getY()+(int)(wy*ZH));
				fenster = dialog;
				programm.fenster.add(dialog);
			}
			fenster.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent ev)
				{
					ereignis(() -> schliessen());
				}
			});
			fenster.pack();
		});
		if(window==0) swing(() -> fenster.setVisible(true));
		else SwingUtilities.invokeLater(() -> fenster.setVisible(true));
		lauf(() -> betrete(fieldnr>0 ? fieldnr : nachbar(1)));
	}

	/* Input from Swing: the chain of macros it starts runs on a thread of its own, and the mask takes no input meanwhile. */
	private void ereignis(Runnable kette)
	{
		if(laeuft || beendet) return;
		laeuft = true;
		lauf(kette);
	}

	private void lauf(Runnable kette)
	{
		new Thread(() ->
		{
			try
			{
				kette.run();
				while(!beendet && programm.ungetchar!=0)
				{
					int taste = programm.ungetchar;
					programm.ungetchar = 0;
					taste(taste);
				}
			}
			finally
			{
				laeuft = false;
			}
		}).start();
	}

	/* Runs a macro of prog with the fields' texts handed over before and the mask shown anew after it; null when it ended the mask. */
	private EbusMacroRetcode macro(EbusMain prog, int macro)
	{
		String[] werte = new String[felder.size()+1];
		swing(() ->
		{
			for(int k = 1;k<werte.length;k++)
			{
				JComponent comp = felder.get(k-1).comp;
				if(comp instanceof JTextField) werte[k] = ((JTextField)comp).getText();
				if(comp instanceof JComboBox) werte[k] = String.valueOf(((JComboBox)comp).getSelectedItem());
			}
		});
		for(int k = 1;k<werte.length;k++)
		{
			if(werte[k]!=null) programm.__setValue(srcNr,k,werte[k]);
		}
		EbusMacroRetcode emr = prog.starteMacro(macro,new EbusMacroData(ebus,0,fenr,false));
		if(emr.endprog)
		{
			ende();
			return(null);
		}
		programm.__displayAll(0);
		return(emr);
	}

	/* gotoMaske 1 sends the cursor into field fieldnr. */
	private void folge(EbusMacroRetcode emr)
	{
		if(emr!=null && emr.gotoMaske==1 && emr.fieldnr>0) betrete(emr.fieldnr);
	}

	private void betrete(int k)
	{
		fenr = k;
		programm.e_fenr = k;
		swing(() -> felder.get(k-1).comp.requestFocusInWindow());
		if(felder.get(k-1).beforeMacro>0) folge(macro(programm,felder.get(k-1).beforeMacro));
	}

	/* Leaves the current field for field ziel (0: none, the cursor stays) through its after-macro. */
	private void verlasse(int ziel)
	{
		if(felder.get(fenr-1).afterMacro>0)
		{
			EbusMacroRetcode emr = macro(programm,felder.get(fenr-1).afterMacro);
			if(emr==null || emr.gotoMaske==1)
			{
				folge(emr);
				return;
			}
		}
		if(ziel>0) betrete(ziel);
	}

	/* The next input field forwards (schritt 1) or backwards (-1), 0 when there is none. */
	private int nachbar(int schritt)
	{
		for(int k = fenr+schritt;k>=1 && k<=felder.size();k += schritt)
		{
			if(felder.get(k-1).typ!='B') return(k);
		}
		return(0);
	}

	/* ESC is key 23: its macro runs, and without one the mask ends; cursor keys leave the field. */
	private void taste(int taste)
	{
		if(taste==KeyEvent.VK_ESCAPE)
		{
			int macro = ((EbusSubProg)programm.unterprogramme.get(unterprogNr)).onKey[23].macro;
			if(macro>0) folge(macro(programm,macro));
			else ende();
		}
		else verlasse(nachbar(taste==KeyEvent.VK_UP ? -1 : 1));
	}

	/* Closing the window is event 180: the window stays open when its macro set eb_trans to 1. */
	private void schliessen()
	{
		EbusOnEventData event = programm.onEvent[180];
		if(event==null)
		{
			ende();
			return;
		}
		programm.eb_trans = 0;
		EbusMacroRetcode emr = macro(((EbusSubProg)programm.unterprogramme.get(event.unterprogNr)).programm,event.macroNummer);
		if(emr!=null && emr.eb_trans!=1) ende();
	}

	/* A mask in a window of its own leaves the events as it found them, so that they don't outlive it. */
	private void ende()
	{
		beendet = true;
		if(window!=0)
		{
			swing(() -> fenster.dispose());
			programm.fenster.remove(fenster);
			System.arraycopy(events,0,programm.onEvent,0,events.length);
		}
		programm.__notify(srcNr,syncNr,1,0);
	}

	private void binde(JComponent comp, String key, int taste)
	{
		comp.getInputMap().put(KeyStroke.getKeyStroke(key),key);
		comp.getActionMap().put(key,new AbstractAction()
		{
			public void actionPerformed(ActionEvent ev)
			{
				ereignis(() -> taste(taste));
			}
		});
	}

	/* A button labelled text, '&' marking its mnemonic. */
	static JButton knopf(JButton knopf, String text)
	{
		int i = text.indexOf('&');
		knopf.setText(text.replace("&",""));
		if(i>=0 && i+1<text.length()) knopf.setMnemonic(text.charAt(i+1));
		return(knopf);
	}

	/* Runs r on Swing's thread and waits for it. */
	static void swing(Runnable r)
	{
		if(SwingUtilities.isEventDispatchThread()) r.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(r);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
}
