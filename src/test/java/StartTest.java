/*
 * Checks that a start without DINDEX.dat shows the main mask with its default text, algorithm and
 * key. No box may show, and an empty DINDEX.dat must be created.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;
import javax.swing.JComboBox;
import org.junit.jupiter.api.Test;

class StartTest
{
	@Test
	void startShowsMaskVerschluesselnWithItsDefaults() throws Exception
	{
		Bedienung.starten();
		assertEquals("Dies ist der Klartext.",Bedienung.text("Pencrypt","KLAR_TEXT$"));
		JComboBox algorithmus = (JComboBox)Bedienung.feld("Pencrypt","ALGORITHMUS$");
		assertEquals("DES",algorithmus.getSelectedItem());
		// There are four algorithms, with DES selected and Blowfish last.
		assertEquals(4,algorithmus.getItemCount());
		assertEquals("Blowfish",algorithmus.getItemAt(3));
		assertEquals("EbusEbus",Bedienung.text("Pencrypt","SCHLUESSEL$"));
		assertNull(Bedienung.offeneBox());
		// The missing file is made empty when it is opened.
		assertEquals(0,Files.size(Paths.get("DINDEX.dat")));
	}
}
