/*
 * Checks that the Auswahl list of the DINDEX mask shows every stored record in a table and that
 * picking a row with Enter loads that record into the mask. The chosen record is then shown with
 * Speichern and Löschen both enabled.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import javax.swing.JTable;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class AuswahlTest
{
	@Test
	void auswahlShowsThePickedEntryInTheMask() throws Exception
	{
		String m = "Indexdatei DINDEX";
		// The second record's key holds an umlaut, so the test also covers the UTF-8 file being
		// read back.
		Bedienung.starten(Bedienung.satz(1,"Eins","EbusEbus","DES","x"),Bedienung.satz(2,"Zwei","Schlüssel","DES","y"));
		Bedienung.klick("Pencrypt","Verwalten Indexdatei");
		Bedienung.klick(m,"Auswahl");
		// The list opens on its own after the click, so the test polls for its window instead of
		// looking it up at once.
		Bedienung.warte(() -> Bedienung.fenster("Auswahl DINDEX")!=null);
		JTable liste = (JTable)Bedienung.suche(((RootPaneContainer)Bedienung.fenster("Auswahl DINDEX")).getContentPane(),c -> c instanceof JTable);
		assertEquals(2,liste.getRowCount());
		assertEquals("Klartext",liste.getColumnName(1));
		assertEquals("Zwei",liste.getValueAt(1,1));
		SwingUtilities.invokeAndWait(() ->
		{
			liste.setRowSelectionInterval(1,1);
			// Row 1 is the second record in file order, so the pick gives selected row 1 + 1 = 2
			// and reads record Nr 2.
			liste.dispatchEvent(new KeyEvent(liste,KeyEvent.KEY_PRESSED,System.currentTimeMillis(),0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));
		});
		// Bedienung.text waits until the mask has finished its macro before it reads the field.
		assertEquals("2",Bedienung.text(m,"DINDEX.NR"));
		assertEquals("Zwei",Bedienung.text(m,"DINDEX.KLARTEXT$"));
		assertEquals("Schlüssel",Bedienung.text(m,"DINDEX.SCHLUESSEL$"));
		assertTrue(Bedienung.feld(m,"BUTTON_10_WRITE$").isEnabled() && Bedienung.feld(m,"BUTTON_10_DELETE$").isEnabled());
	}
}
