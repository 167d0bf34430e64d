/*
 * Checks encrypting and decrypting on the main mask with each algorithm, against fixed expected
 * outputs for DES and Blowfish. It also checks that each refused input shows its box and leaves
 * the fields alone. Both tests share one program that is started once, so each step sets its
 * algorithm, text and key again through eingabe.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VerschluesselnTest
{
	/**
	 * This text is exactly 56 characters long, so it fills the Klartext field of a record.
	 */
	static final	String		LANG = "Grüße aus Köln – dieser längere Klartext hat 56 Zeichen.";
	/**
	 * This key is 32 characters long, the width of the record's key field.
	 */
	static final	String		SCHLUESSEL = "Ein Schlüssel aus zweiunddreißig";
	/**
	 * These are the expected outputs for the default DES input and for LANG with Blowfish and
	 * SCHLUESSEL. Other tests reuse them as stored record values.
	 */
	static final	String		DES = "PBf5/zSkr4GbBMbceATDpzF7wzUC0ZNg";
	static final	String		BLOWFISH = "2OHJEtxWsB2fmwhQoTVCZGG14s5xzQDDINTFqkHaywf7Ca4YksW31sQDc4oo0Rfb7/qd8aRtKKWzf0Fxhv1z6w==";

	@BeforeAll
	static void starten() throws Exception
	{
		Bedienung.starten();
	}

	static void eingabe(String klartext, String algorithmus, String schluessel) throws Exception
	{
		JComboBox liste = (JComboBox)Bedienung.feld("Pencrypt","ALGORITHMUS$");
		SwingUtilities.invokeAndWait(() -> liste.setSelectedItem(algorithmus));
		Bedienung.eingabe("Pencrypt","KLAR_TEXT$",klartext);
		Bedienung.eingabe("Pencrypt","SCHLUESSEL$",schluessel);
	}

	@Test
	void verschluesselnThenEntschluesselnGivesTheKlartextBack() throws Exception
	{
		eingabe("Dies ist der Klartext.","DES","EbusEbus");
		Bedienung.klick("Pencrypt","verschlüsseln");
		assertEquals(DES,Bedienung.text("Pencrypt","VERSCHLUESSELT$"));
		Bedienung.klick("Pencrypt","entschlüsseln");
		assertEquals("Dies ist der Klartext.",Bedienung.text("Pencrypt","ENTSCHLUESSELT$"));

		// Each key has the length its algorithm requires: 8, 16, 24 and 8 characters.
		String[][] faelle = {{"DES","EbusEbus"},{"AES","0123456789abcdef"},{"DESede","0123456789abcdefghijklmn"},{"Blowfish","EbusEbus"}};
		for(String[] fall : faelle)
		{
			eingabe("Ein anderer Text",fall[0],fall[1]);
			// The decrypted field is cleared so that a result left over from the previous round
			// can't pass the check below.
			Bedienung.eingabe("Pencrypt","ENTSCHLUESSELT$","");
			Bedienung.klick("Pencrypt","verschlüsseln");
			// A different output shows that the field was written again in this round.
			assertNotEquals(DES,Bedienung.text("Pencrypt","VERSCHLUESSELT$"));
			Bedienung.klick("Pencrypt","entschlüsseln");
			assertEquals("Ein anderer Text",Bedienung.text("Pencrypt","ENTSCHLUESSELT$"),fall[0]);
		}

		eingabe(LANG,"Blowfish",SCHLUESSEL);
		Bedienung.klick("Pencrypt","verschlüsseln");
		assertEquals(BLOWFISH,Bedienung.text("Pencrypt","VERSCHLUESSELT$"));
		Bedienung.klick("Pencrypt","entschlüsseln");
		assertEquals(LANG,Bedienung.text("Pencrypt","ENTSCHLUESSELT$"));
	}

	@Test
	void checkedMistakesShowTheirBoxAndGoNoFurther() throws Exception
	{
		eingabe("","DES","EbusEbus");
		// Filling the output field beforehand shows that a refused encryption leaves it as it was.
		Bedienung.eingabe("Pencrypt","VERSCHLUESSELT$","bleibt");
		Bedienung.klick("Pencrypt","verschlüsseln");
		assertEquals("Klartext fehlt.",Bedienung.box("OK"));
		assertEquals("bleibt",Bedienung.text("Pencrypt","VERSCHLUESSELT$"));

		eingabe("Text","DES","");
		Bedienung.klick("Pencrypt","verschlüsseln");
		assertEquals("Schlüssel fehlt.",Bedienung.box("OK"));

		// The third value in each case is the key length that the message must name.
		String[][] faelle = {{"DES","1234567","8"},{"AES","12345678","16"},{"DESede","12345678","24"}};
		for(String[] fall : faelle)
		{
			eingabe("Text",fall[0],fall[1]);
			Bedienung.klick("Pencrypt","verschlüsseln");
			assertEquals("Schlüssel muß genau "+fall[2]+" Zeichen enthalten bei "+fall[0]+".",Bedienung.box("OK"));
		}

		eingabe("Text","DES","EbusEbus");
		Bedienung.eingabe("Pencrypt","VERSCHLUESSELT$","");
		Bedienung.klick("Pencrypt","entschlüsseln");
		assertEquals("Verschlüsselter Text fehlt.",Bedienung.box("OK"));

		// "Text" encrypted with DES gives one 8-byte block. Decrypting that with AES fails because
		// 8 is not a multiple of 16, and the box shows the cipher's own message after "Fehler: ".
		Bedienung.klick("Pencrypt","verschlüsseln");
		eingabe("Text","AES","0123456789abcdef");
		Bedienung.klick("Pencrypt","entschlüsseln");
		assertEquals("Fehler: Input length must be multiple of 16 when decrypting with padded cipher",Bedienung.box("OK"));
	}
}
