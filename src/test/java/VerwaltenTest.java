/*
 * Drives the Indexdatei DINDEX mask: reading a record by Nr, saving changes and new records,
 * deleting with confirmation, and decrypting a stored entry. It also covers the question about
 * unsaved data on Esc and on closing, and Esc from Nr ending the mask. Results are checked against
 * DINDEX.dat. All tests share one program with four records, and before each test the mask is
 * reopened if an earlier test closed it. Each test reads the record it needs itself.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VerwaltenTest
{
	static final	String		M = "Indexdatei DINDEX";
	static			Pencrypt	programm;

	@BeforeAll
	static void starten() throws Exception
	{
		// Record 3 has an empty encrypted text, for the fehlt case. Record 4 fills the Klartext
		// and key fields to their full width.
		programm = Bedienung.starten(Bedienung.satz(1,"Dies ist der Klartext.","EbusEbus","DES",VerschluesselnTest.DES),Bedienung.satz(2,"Zwei","EbusEbus","DES",VerschluesselnTest.DES),Bedienung.satz(3,"Drei","EbusEbus","DES",""),Bedienung.satz(4,VerschluesselnTest.LANG,VerschluesselnTest.SCHLUESSEL,"Blowfish",VerschluesselnTest.BLOWFISH));
	}

	@BeforeEach
	void verwalten() throws Exception
	{
		// offen gives null once the mask has ended, which happens after the close and Esc tests.
		if(Bedienung.offen(M)==null) Bedienung.klick("Pencrypt","Verwalten Indexdatei");
		Bedienung.maske(M);
	}

	/**
	 * This types the Nr, then sends Enter to read it, and waits until the mask is idle.
	 */
	static void lies(int nr) throws Exception
	{
		Bedienung.eingabe(M,"DINDEX.NR",String.valueOf(nr));
		Bedienung.taste(M,"DINDEX.NR",KeyEvent.VK_ENTER);
		Bedienung.maske(M);
	}

	/* The record of Nr nr in DINDEX.dat, or null. */
	static String satz(int nr) throws Exception
	{
		// The Nr is the first four characters, right-aligned, so Nr 1 matches a line that starts
		// with "   1".
		return(Files.readAllLines(Paths.get("DINDEX.dat"),StandardCharsets.UTF_8).stream().filter(s -> s.startsWith(String.format("%4d",nr))).findFirst().orElse(null));
	}

	static boolean frei(String knopf)
	{
		return(Bedienung.feld(M,knopf).isEnabled());
	}

	@Test
	void readingAnEntryAndSpeichernStoresTheChangeOrANewEntry() throws Exception
	{
		lies(1);
		assertEquals("Dies ist der Klartext.",Bedienung.text(M,"DINDEX.KLARTEXT$"));
		assertTrue(frei("BUTTON_10_WRITE$") && frei("BUTTON_10_DELETE$"));
		Bedienung.eingabe(M,"DINDEX.KLARTEXT$","Geändert");
		Bedienung.klick(M,"Speichern");
		Bedienung.maske(M);
		assertEquals(Bedienung.satz(1,"Geändert","EbusEbus","DES",VerschluesselnTest.DES),satz(1));

		// Nr 5 is not stored, so only Speichern becomes enabled.
		lies(5);
		assertTrue(frei("BUTTON_10_WRITE$"));
		assertFalse(frei("BUTTON_10_DELETE$"));
		Bedienung.eingabe(M,"DINDEX.KLARTEXT$","Neu");
		Bedienung.klick(M,"Speichern");
		Bedienung.maske(M);
		// The new record keeps the key, algorithm and encrypted text still in the mask from record
		// 1.
		assertEquals(Bedienung.satz(5,"Neu","EbusEbus","DES",VerschluesselnTest.DES),satz(5));
	}

	@Test
	void loeschenAsksAndDeletesOnJaOnly() throws Exception
	{
		lies(2);
		Bedienung.klick(M,"Löschen");
		// Nein must keep the record.
		assertEquals("Soll der Datensatz gelöscht werden ?",Bedienung.box("Nein"));
		Bedienung.maske(M);
		assertNotNull(satz(2));
		Bedienung.klick(M,"Löschen");
		Bedienung.box("Ja");
		Bedienung.maske(M);
		assertNull(satz(2));
		// After the delete there is no record to save or delete, so both buttons are disabled.
		assertFalse(frei("BUTTON_10_WRITE$") || frei("BUTTON_10_DELETE$"));
	}

	@Test
	void entschluesselnDeciphersTheStoredEntry() throws Exception
	{
		// Decrypting uses the stored encrypted text, so changes that other tests make to record
		// 1's Klartext don't affect the result.
		lies(1);
		Bedienung.klick(M,"entschlüsseln");
		assertEquals("Entschlüsselter Text: Dies ist der Klartext.",Bedienung.box("OK"));
		lies(4);
		Bedienung.klick(M,"entschlüsseln");
		assertEquals("Entschlüsselter Text: "+VerschluesselnTest.LANG,Bedienung.box("OK"));
		lies(3);
		Bedienung.klick(M,"entschlüsseln");
		// Record 3 has no encrypted text, so the box says so.
		assertEquals("Verschlüsselter Text fehlt.",Bedienung.box("OK"));
	}

	@Test
	void changedDataAreStoredDroppedOrKeptOpenAsAnswered() throws Exception
	{
		lies(1);
		String vorher = satz(1);
		Bedienung.eingabe(M,"DINDEX.KLARTEXT$","Entwurf");
		Bedienung.taste(M,"DINDEX.KLARTEXT$",KeyEvent.VK_ESCAPE);
		// Abbrechen keeps the unsaved edit in the field.
		assertEquals("Daten wurden geändert.\nSollen die geänderten Daten gespeichert werden ?",Bedienung.box("Abbrechen"));
		assertEquals("Entwurf",Bedienung.text(M,"DINDEX.KLARTEXT$"));
		Bedienung.taste(M,"DINDEX.KLARTEXT$",KeyEvent.VK_ESCAPE);
		Bedienung.box("Nein");
		// Nein drops the edit and shows the stored Klartext, which is characters 4 to 59, right
		// after the 4-character Nr.
		assertEquals(vorher.substring(4,60).trim(),Bedienung.text(M,"DINDEX.KLARTEXT$"));
		assertEquals(vorher,satz(1));

		lies(1);
		Bedienung.eingabe(M,"DINDEX.KLARTEXT$","Beim Schließen");
		// Closing with changed data asks the same question. Ja stores the change before the mask
		// ends.
		Bedienung.schliessen(M);
		Bedienung.box("Ja");
		Bedienung.maske("Pencrypt");
		assertEquals(Bedienung.satz(1,"Beim Schließen","EbusEbus","DES",VerschluesselnTest.DES),satz(1));
		// Once the mask has ended, event 180 has no macro any more.
		assertNull(programm.getOnEventMacro(180));
	}

	@Test
	void escReturnsToNrAndEndsTheMaskThere() throws Exception
	{
		lies(1);
		// While the mask is open, event 180 runs macro 20.
		assertEquals(20,programm.getOnEventMacro(180).macroNummer);
		String tasten = programm.getOnKeyMacros();
		// This replaces the first key's macro number with 7 to check that set and get give the
		// same text. The original is then restored so the Esc steps below still work.
		String anders = tasten.replaceFirst("^\\d+","7");
		programm.setOnKeyMacros(anders);
		assertEquals(anders,programm.getOnKeyMacros());
		programm.setOnKeyMacros(tasten);

		// The first Esc, with nothing changed, goes back to Nr without a box. The second Esc, on
		// Nr, ends the mask.
		Bedienung.taste(M,"DINDEX.KLARTEXT$",KeyEvent.VK_ESCAPE);
		Bedienung.maske(M);
		Bedienung.taste(M,"DINDEX.NR",KeyEvent.VK_ESCAPE);
		Bedienung.warte(() -> Bedienung.offen(M)==null);
		Bedienung.maske("Pencrypt");
	}
}
