/* Stand-in for the EBUS runtime's EbusIndexFile class, which can't be had: an index file of Pencrypt as the plain text file
   NAME.dat in the working directory, a line a record in key order, its fields one after another at their lengths, UTF-8. */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Vector;

public class EbusIndexFile
{
	public		String[]		feldwert;		/* the record buffer by field number, from 1 */
	int							filenr, felder, schluessel, pos;
	String						name;
	String[]					namen, typen;
	int[]						laengen, stellen;
	Vector<String>				saetze = new Vector<>();
	private		EbusMain		ebusmain;

	public EbusIndexFile(int filenr, EbusMain ebusmain, String name, int fieldCount, int keyCount, boolean b1, boolean b2, int recordLength, int n1, boolean b3, int n2, String keyFields)
	{
		this.filenr = filenr;
		this.ebusmain = ebusmain;
		this.name = name;
		feldwert = new String[fieldCount+1];
		namen = new String[fieldCount+1];
		typen = new String[fieldCount+1];
		laengen = new int[fieldCount+1];
		stellen = new int[fieldCount+1];
	}

	public void add(String name, String typ, int laenge, int nachkomma)
	{
		felder++;
		namen[felder] = name;
		typen[felder] = typ;
		laengen[felder] = laenge;
		stellen[felder] = nachkomma;
	}

	public void addKey(int n, char typ, int laenge, String keyFields)
	{
		schluessel = Integer.parseInt(keyFields);
	}

	/* A fields blank, N fields 0. */
	public void initialize()
	{
		for(int i = 1;i<=felder;i++)
		{
			set(i,"");
		}
	}

	public void set(int n, String s)
	{
		feldwert[n] = typen[n].equals("N") ? ebusmain.__dnum(s,laengen[n],stellen[n]) : ebusmain.__dalpha(s,laengen[n]);
	}

	public double value(int n)
	{
		return(Double.parseDouble(feldwert[n].trim()));
	}

	/* mode 0: the record of the buffer's key; mode 1: the first whose key is equal or greater. */
	public void read(int mode, int key, int x, int y)
	{
		pos = suche();
		if(pos<saetze.size() && (mode==1 || gefunden(pos))) lesen(pos);
		else ergebnis(1,"Datensatz nicht gefunden");
	}

	/* The record before the place the last read reached. */
	public void readPrevious(int key, int x)
	{
		if(pos>0) lesen(pos-1);
		else ergebnis(1,"Kein vorheriger Datensatz");
	}

	/* The buffer becomes the record of its key, new or replacing. */
	public void write(int n)
	{
		int i = suche();
		if(gefunden(i)) saetze.set(i,satz());
		else saetze.add(i,satz());
		speichern();
	}

	public void delete(int n)
	{
		int i = suche();
		if(!gefunden(i))
		{
			ergebnis(1,"Datensatz nicht gefunden");
			return;
		}
		saetze.remove(i);
		speichern();
	}

	/* Opens NAME.dat, made empty when missing: 0, or -1 with e_errortext. */
	int oeffnen()
	{
		try
		{
			if(!Files.exists(datei())) Files.createFile(datei());
			saetze = new Vector<>(Files.readAllLines(datei(),StandardCharsets.UTF_8));
			return(0);
		}
		catch(IOException ex)
		{
			ebusmain.e_errortext = ex.toString();
			return(-1);
		}
	}

	/* The buffer as one line. */
	String satz()
	{
		return(String.join("",Arrays.copyOfRange(feldwert,1,felder+1)));
	}

	/* Field n of a record. */
	String feld(String satz, int n)
	{
		int anfang = 0;
		for(int i = 1;i<n;i++)
		{
			anfang += laengen[i];
		}
		return(satz.substring(anfang,anfang+laengen[n]));
	}

	/* Record i into the buffer. */
	void lesen(int i)
	{
		pos = i;
		for(int n = 1;n<=felder;n++)
		{
			feldwert[n] = feld(saetze.get(i),n);
		}
		ergebnis(0,"");
	}

	/* The place of the first record whose key is equal to the buffer's or greater. */
	private int suche()
	{
		int i = 0;
		while(i<saetze.size() && feld(saetze.get(i),schluessel).compareTo(feldwert[schluessel])<0) i++;
		return(i);
	}

	private boolean gefunden(int i)
	{
		return(i<saetze.size() && feld(saetze.get(i),schluessel).equals(feldwert[schluessel]));
	}

	private void speichern()
	{
		try
		{
			Files.write(datei(),saetze,StandardCharsets.UTF_8);
			ergebnis(0,"");
		}
		catch(IOException ex)
		{
			ergebnis(2,ex.toString());
		}
	}

	private Path datei()
	{
		return(Paths.get(name+".dat"));
	}

	private void ergebnis(int ok, String text)
	{
		ebusmain.ok1 = ok;
		ebusmain.ok2 = 0;
		ebusmain.e_errortext = text;
	}
}
