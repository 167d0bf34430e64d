/*
 * Checks that Speichern in Indexdatei on the main mask adds a new DINDEX record under the next
 * free Nr after the last one stored. It also checks that an empty encrypted text is refused and
 * that each record is written at its full fixed width.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.jupiter.api.Test;

class SpeichernTest
{
	@Test
	void speichernStoresTheEntryUnderTheNextNr() throws Exception
	{
		String erster = Bedienung.satz(1,"Früher","EbusEbus","DES","x");
		Bedienung.starten(erster);
		// This encrypts the start defaults, which are DES, EbusEbus and "Dies ist der Klartext.".
		Bedienung.klick("Pencrypt","verschlüsseln");
		Bedienung.klick("Pencrypt","Speichern in Indexdatei");
		assertEquals("Datensatz Nr. 2 wurde gespeichert.",Bedienung.box("OK"));
		// Saving the same data again adds Nr 3 instead of replacing Nr 2.
		Bedienung.klick("Pencrypt","Speichern in Indexdatei");
		assertEquals("Datensatz Nr. 3 wurde gespeichert.",Bedienung.box("OK"));

		Bedienung.eingabe("Pencrypt","VERSCHLUESSELT$","");
		// The refused save uses up no number, so the next save still gets Nr 4.
		Bedienung.klick("Pencrypt","Speichern in Indexdatei");
		assertEquals("Verschlüsselter Text fehlt.",Bedienung.box("OK"));

		VerschluesselnTest.eingabe(VerschluesselnTest.LANG,"Blowfish",VerschluesselnTest.SCHLUESSEL);
		Bedienung.klick("Pencrypt","verschlüsseln");
		Bedienung.klick("Pencrypt","Speichern in Indexdatei");
		assertEquals("Datensatz Nr. 4 wurde gespeichert.",Bedienung.box("OK"));

		// The test waits until the mask is idle so the last write has reached DINDEX.dat.
		Bedienung.maske("Pencrypt");
		List<String> saetze = Files.readAllLines(Paths.get("DINDEX.dat"),StandardCharsets.UTF_8);
		// Record Nr 1 must come back unchanged.
		assertEquals(List.of(erster,Bedienung.satz(2,"Dies ist der Klartext.","EbusEbus","DES",VerschluesselnTest.DES),Bedienung.satz(3,"Dies ist der Klartext.","EbusEbus","DES",VerschluesselnTest.DES),Bedienung.satz(4,VerschluesselnTest.LANG,VerschluesselnTest.SCHLUESSEL,"Blowfish",VerschluesselnTest.BLOWFISH)),saetze);
		// The record width is 4 + 56 + 32 + 10 + 236 + 3 = 341 characters.
		assertEquals(341,saetze.get(2).length());
	}
}
