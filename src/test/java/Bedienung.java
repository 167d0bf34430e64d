import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/* Works Pencrypt's windows through their Swing components, as a user does; a window is named by its title. */
class Bedienung
{
	/* Starts the program as main does, in a working directory whose DINDEX.dat holds these records (none: no file). */
	static Pencrypt starten(String... saetze) throws Exception
	{
		// A file left by an earlier test would change every Nr; with no records the program starts
		// without a file.
		Files.deleteIfExists(Paths.get("DINDEX.dat"));
		if(saetze.length>0) Files.write(Paths.get("DINDEX.dat"),Arrays.asList(saetze),StandardCharsets.UTF_8);
		// main gets a thread of its own so that this one can go on and wait, up to 10 s, for the
		// window in maske.
		new Thread(() -> Pencrypt.main(new String[0])).start();
		return((Pencrypt)maske("Pencrypt").programm);
	}

	/* A record of DINDEX as the program writes it. */
	static String satz(int nr, String klartext, String schluessel, String algorithmus, String verschluesselt)
	{
		// Widths 4+56+32+10+236+3 give 341 characters; the last field is the length of the
		// ciphertext, e.g. " 32" for 32 characters. %-Ns pads but never cuts, so a longer value
		// would shift every later field.
		return(String.format("%4d%-56s%-32s%-10s%-236s%3d",nr,klartext,schluessel,algorithmus,verschluesselt,verschluesselt.length()));
	}

	static void warte(BooleanSupplier bedingung)
	{
		// Ten seconds, checked every 20 ms; running out fails the test.
		long bis = System.currentTimeMillis()+10000;
		while(!bedingung.getAsBoolean())
		{
			assertTrue(System.currentTimeMillis()<bis,"waited in vain");
			try
			{
				Thread.sleep(20);
			}
			catch(InterruptedException ex)
			{
				// Rethrown unchecked so that callers need not declare InterruptedException.
				throw new RuntimeException(ex);
			}
		}
	}

	/* The showing window titled titel, or null. */
	static Window fenster(String titel)
	{
		for(Window fenster : Window.getWindows())
		{
			// Window.getWindows also lists hidden and disposed windows; they get "" so that a
			// closed window of the same title never matches.
			String t = !fenster.isShowing() ? "" : fenster instanceof Frame ? ((Frame)fenster).getTitle() : fenster instanceof Dialog ? ((Dialog)fenster).getTitle() : "";
			if(titel.equals(t)) return(fenster);
		}
		return(null);
	}

	/* The mask of the showing window titled titel, or null. */
	static EbusMask offen(String titel)
	{
		Window fenster = fenster(titel);
		return(fenster!=null && ((RootPaneContainer)fenster).getContentPane() instanceof EbusMask ? (EbusMask)((RootPaneContainer)fenster).getContentPane() : null);
	}

	/* The mask of the window titled titel, once it takes input. */
	static EbusMask maske(String titel)
	{
		// Also called after an action, to let the mask finish handling it before the next step
		// reads it.
		warte(() -> offen(titel)!=null && !offen(titel).laeuft);
		return(offen(titel));
	}

	/* The component named name, or else the button labelled so. */
	static Component feld(String titel, String name)
	{
		Component gefunden = suche(maske(titel),benannt(name));
		assertTrue(gefunden!=null,name);
		return(gefunden);
	}

	static Predicate<Component> benannt(String name)
	{
		// A component's name is tried before a button's label.
		return(c -> name.equals(c.getName()) || c instanceof AbstractButton && name.equals(((AbstractButton)c).getText()));
	}

	static Component suche(Container container, Predicate<Component> passt)
	{
		// Depth first: a match is returned before its own children are searched.
		for(Component c : container.getComponents())
		{
			if(passt.test(c)) return(c);
			Component gefunden = c instanceof Container ? suche((Container)c,passt) : null;
			if(gefunden!=null) return(gefunden);
		}
		return(null);
	}

	static String text(String titel, String name)
	{
		return(((JTextField)feld(titel,name)).getText());
	}

	/* Clicks into the field, then types text in place of what it held. */
	static void eingabe(String titel, String name, String text) throws Exception
	{
		Component feld = feld(titel,name);
		SwingUtilities.invokeAndWait(() -> feld.dispatchEvent(new MouseEvent(feld,MouseEvent.MOUSE_PRESSED,System.currentTimeMillis(),0,1,1,1,false)));
		// Looked up again so that maske waits until the mask has handled the click before the text
		// is set.
		JTextField textfeld = (JTextField)feld(titel,name);
		SwingUtilities.invokeAndWait(() -> textfeld.setText(text));
	}

	static void klick(String titel, String knopf) throws Exception
	{
		AbstractButton b = (AbstractButton)feld(titel,knopf);
		SwingUtilities.invokeAndWait(() -> b.doClick());
	}

	static void taste(String titel, String name, int taste) throws Exception
	{
		Component feld = feld(titel,name);
		// Only KEY_PRESSED is sent; handlers of KEY_TYPED or KEY_RELEASED see nothing.
		SwingUtilities.invokeAndWait(() -> feld.dispatchEvent(new KeyEvent(feld,KeyEvent.KEY_PRESSED,System.currentTimeMillis(),0,taste,KeyEvent.CHAR_UNDEFINED)));
	}

	static void schliessen(String titel) throws Exception
	{
		Window fenster = SwingUtilities.getWindowAncestor(maske(titel));
		// As the close button of the title bar does, so the window's own close handling runs.
		SwingUtilities.invokeAndWait(() -> fenster.dispatchEvent(new WindowEvent(fenster,WindowEvent.WINDOW_CLOSING)));
	}

	/* Waits for a box, answers it with the button labelled antwort, and gives its text. */
	static String box(String antwort) throws Exception
	{
		warte(() -> offeneBox()!=null);
		JOptionPane box = offeneBox();
		// antwort must be the label of one of the box's buttons.
		AbstractButton knopf = (AbstractButton)suche(box,benannt(antwort));
		SwingUtilities.invokeAndWait(() -> knopf.doClick());
		// Boxes of several lines hold a String array, so their lines come back joined by "\n".
		return(box.getMessage() instanceof String[] ? String.join("\n",(String[])box.getMessage()) : (String)box.getMessage());
	}

	/* The box that shows, or null. */
	static JOptionPane offeneBox()
	{
		for(Window fenster : Window.getWindows())
		{
			Container inhalt = fenster.isShowing() && fenster instanceof RootPaneContainer ? ((RootPaneContainer)fenster).getContentPane() : null;
			// JOptionPane.createDialog puts the pane first in the dialog's content pane; other
			// windows are passed over.
			if(inhalt!=null && inhalt.getComponentCount()>0 && inhalt.getComponent(0) instanceof JOptionPane) return((JOptionPane)inhalt.getComponent(0));
		}
		return(null);
	}
}
