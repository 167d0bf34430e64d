/*
 * Runs a two-mask program that encrypts and decrypts a text with a chosen algorithm and key, and
 * stores results in the indexed file DINDEX. The constructor sets up the framework, the file
 * layout and the main window, then Pencrypt_begin runs macros 1 and 2 and opens mask 1 (maske5),
 * blocking until it is released. Every numbered macro is reached through __macros, which
 * starteMacro wraps by saving and restoring framework state. Mask 1 can open mask 2 (maske10) over
 * the DINDEX record. Each mask built registers an EbusMaskSync entry in mask_sync, and __notify or
 * __notifyAll wake the thread waiting in callMaske.
 */
import java.util.Vector;

public class Pencrypt
extends EbusMain
{
  /**
   * Mask index requested by a macro. starteMacro clears it to 0, Pencrypt_begin turns 0 or below
   * into 1, and macros set it to -1 together with gotoMaske 1 when a message box or selection
   * returns -999.
   */
  private		int				masknr = 0;
  private		int				fieldnr = 0;
  /**
   * Set to 1 by macros together with fieldnr and absolute_fieldnr, or to 0. starteMacro copies it
   * into the returned EbusMacroRetcode and then resets it, and __masken restores its earlier value
   * after building a mask.
   */
  private		int				gotoMaske = 0;
  private		int				nextfield = 0;
  /**
   * Starts at -1 and is reset to -1 by callMaske; macros set it together with fieldnr when they
   * jump.
   */
  private		int				absolute_fieldnr = -1;
  /**
   * Set by __mac16 and __mac18 to end the program; __maske10 checks it after running macro 7.
   */
  private		boolean			endprog = false;
  private		boolean			endmenue = false;
  /**
   * Internal mask index, 1 for maske5 and 2 for maske10, read by __displayAll and __dform;
   * callMaske saves it and may restore it after a nested mask is released.
   */
  private		int				aktuelleMaske = 0;
  private		int				aktuelleEbusMask = 0;
  private		String			pnull = "";
  private		boolean			showIcons = false;


  public 		EbusSubProg		esp = null;
  public		int				ebusSubProgNr = 0;
  public	 	int				exitcode=1;
  private		String			e_progname = "";
  /**
   * One EbusOnKey per slot, sized from ebusmain.onKeySize and filled in the constructor;
   * getOnKeyHelptext reads its helptext.
   */
  public		EbusOnKey[]		onKey;
  private		int				unterprogNr = 0;
  public		Pencrypt		mainprog;

  /**
   * Registry of EbusMaskSync entries, one for each mask built and not yet notified; every access
   * in this class holds the lock of the vector itself.
   */
  private		Vector			mask_sync = new Vector(10,10);
  /**
   * Incremented under the mask_sync lock for each mask built, so each entry gets its own id, which
   * __notify matches.
   */
  private		int				sync_counter = 0;
  /**
   * Window number per internal mask index: slot 1 gets 0 from __maske5 and slot 2 gets 1 from
   * __maske10. callMaske restores the previous current mask only when the slot is nonzero.
   */
  private		int[]			maske_window = new int[3];

  public		EbusMask			maske5=null;
  public		EbusMask			maske10=null;
  	private Ebus				ebus;
  
  /**
   * Index file handle built in __gdinit1; its feldwert array is used at indexes 1 to 6 in the
   * field order NR, KLARTEXT$, SCHLUESSEL$, ALGORITHMUS$, VERSCHLUESSELT$, LAENGE.VERSCHL.
   */
  public		EbusIndexFile		I_DINDEX;


/*** Konstruktor-Routine ***/
public Pencrypt(String[] eb_args)
	{
		// Sets up the framework base, builds the command line, prepares keys, data and mask texts,
		// creates the main window unless no_mainframe is set, and finally calls Pencrypt_begin, so
		// construction does not end until that program flow returns.
		ebus = this;
		ebusmain = (EbusMain)ebus;
		// no_mainframe is a field with initializer false; field initializers run before this body,
		// so the copied value is already set.
		ebus.no_mainframe = no_mainframe;
		ebus.initEbus();
		mainprog = this;

		ebusmain.e_command = "Pencrypt";
  
		// Each argument is appended after one space; arguments "-x" and "file" give "Pencrypt -x
		// file".
		for(int i = 0;i< eb_args.length;i++)
		{
			ebusmain.e_command += " "+eb_args[i];
		}

		ebusmain.e_gendate = "15.09.2004";
		// The array is filled here, before Pencrypt_begin passes it to __onfu; each slot gets an
		// EbusOnKey built with its own index.
		onKey = new EbusOnKey[ebusmain.onKeySize];
		ebusmain.programmobject = this;
		ebusmain.ist_client = false;
		for(int i = 0;i<ebusmain.onKeySize;i++)
	  	{
			onKey[i] = new EbusOnKey(i,0,"");
  		}
  	e_progname = "pencrypt";
	ebusmain.e_mainprogname = "pencrypt";
	ebusmain.e_client_name = ebusmain.__get_computername()+" "+ebusmain.__get_username()+" "+"Java_"+ebusmain.e_mainprogname;
	ebusmain.logdatei = "Pencrypt.log";
  
	// progInit fills standardOnKey and maximized, which createMainframe receives below, and
	// __gdinit must precede Pencrypt_begin because the macros read and write I_DINDEX.
	progInit();
	ebusSubProgNr = -1;
	__gdinit();
	__maskVarInit();

  ebusmain.mainframe_maxicons=p_maxIcons;
  
  // Called with mainHeader passed through ebus.getString and the window settings declared near the
  // end of the class.
  if(!no_mainframe) ebusmain.createMainframe(mainsize_y,mainsize_x,mainpos_y,mainpos_x,mainpixel_y,mainpixel_x,ebus.getString(mainHeader),p_maxIcons,"Arial",0,fontheight,ebusmain.standardOnKey,menue,ebusmain.maximized,chainProg,progIcon,iniFile,noConfig,noIni,noMaxi,noMini,noThick);

  Pencrypt_begin();
}

	/**
	 * Both helpers return their second argument unchanged and ignore retcode.
	 */
	private int addClientVar(int retcode, int varnr){return varnr;}
	private String addClientVarStr(int retcode, String varnr){return varnr;}

/**** public Begin ***/
 
public int Pencrypt_begin()
{
	// Registers this program as a sub program, runs macro 1, opens index file 1, runs macro 2,
	// then shows mask 1 and waits for it. The result is exitcode, which starts at 1 and can be
	// changed through setExitCode.
	int	retcode;
	exitcode = 1;
	retcode = -99;
	EbusMacroRetcode emr;

	// The list size is read before the add, so unterprogNr is the index this program's EbusSubProg
	// gets; __onfu, the masks and the event handlers refer to it.
	unterprogNr = ebusmain.unterprogramme.size();
	EbusSubProg esp = new EbusSubProg(ebus,"Pencrypt",this);
	ebusmain.unterprogramme.add(esp);
	ebusmain.__onfu(-99,unterprogNr,onKey,0,"");
	aktuelleMaske = 0;
	aktuelleEbusMask = 0;
	masknr = -99;
	fieldnr = 1;
	gotoMaske = 0;
	nextfield = 0;
	endprog = false;

	// Macro 1 sets the defaults of mask 1 before anything is shown.
	emr = starteMacro(1,new EbusMacroData(ebus,64,-1,false));
	retcode = emr.retcode;

	if(endprog)
	{
		ebusmain.exit(0,1);
		return(exitcode);
	}
	/* Index DINDEX oeffnen */
	if(ebusmain.__indexOpen(1)==-1)
	{
		// A failed open of index file 1 ends the program before macro 2, which sets a field mode
		// on DINDEX, runs.
		ebusmain.exit(0,1);
		return(exitcode);
	}
	// Macro 1 returning -1 ends this method without calling exit, unlike the two cases above.
	if(retcode==-1)
	{
	return(exitcode);
	}

	if(gotoMaske == 0)
	{
		nextfield = 0;
		endprog = false;

		emr = starteMacro(2,new EbusMacroData(ebus,64,-1,false));
		retcode = emr.retcode;

		if(endprog)
		{
			ebusmain.exit(0,1);
			return(exitcode);
		}
		if(retcode==-1)
		{
			return(exitcode);
		}
		// starteMacro resets masknr to 0 before macro 2, and __mac2 does not set it, so masknr
		// becomes 1 here and mask 1 (maske5) is shown.
		if(masknr <= 0) masknr = 1;
	}

	if(gotoMaske == 0)
	{
		if(masknr != 0)
		{
			/* Maske anzeigen */
			callMaske(true,masknr,0,-1);
			// callMaske returns once mask 1 is notified; exit follows unless a macro left
			// gotoMaske set.
			if(gotoMaske == 0)
				ebusmain.exit(0,1);
		}
	}
	return(exitcode);
}

/**
 * Builds and starts mask 1 in window 0. It registers a sync entry, marks mask 1 as current,
 * creates the 24 by 80 EbusMask with two boxes, input fields, buttons and labels, fills the fields
 * with __display5 and hands the mask to ebus.startMaske.
 */
private void __maske5(EbusSyncObject  ebus_masksync, int ebus_batch, int kz_menue, int comboBox)
{
		int	exitMacro = 0,window;
  		boolean wait;
		EbusMaskSync ems;

		// Without a sync object the mask waits by default and uses exit macro 0.
		exitMacro = (ebus_masksync==null) ? 0 : ebus_masksync.exitmacro;
		wait = (ebus_masksync==null) ? true : ebus_masksync.wait;

		window = 0;

		maske_window[1] = window;
  		// The entry is added under the lock because __notify and __notifyAll walk and remove
  		// entries from other calls; sync_counter is incremented inside the same lock so ids stay
  		// distinct.
  		synchronized(mask_sync)
  		{
			ems = new EbusMaskSync(5,ebus_masksync,++sync_counter,kz_menue);
	 		mask_sync.add(ems);
  		}
  		aktuelleEbusMask = 1;
  		aktuelleMaske = 1;
		if(kz_menue==0) ebusmain.startMaskenZugriff();
  		maske5 = new EbusMask(5,1,0,this,ebus,unterprogNr,window,24,80,ebus.wy,ebus.wx,ebus.getString("Verschlüsseln"),ebus_batch,sync_counter,kz_menue,ebus.eb_box_font,ebus.eb_box_style,exitMacro,wait,
			0,
			0,
			0,
			0,
			null,
			comboBox,
			ebus.eb_hilitemode,
			ebusmain.eb_box_extent_hori,
			ebusmain.eb_box_extent_verti,
			ebusmain.eb_num_field_mode);

		maske5.addBox("0600211079S20NN1N0100L255151167",ebus.getString("Verschlüsseln"),0);
		maske5.addBox("1300217079S20NN1N0100L150254152",ebus.getString("Entschlüsseln"),0);
  		// Fields are added in the order __display5 and __setValue5 number them: 1 plaintext h_1
  		// (lengths 44 and 56), 2 algorithm list, 3 key (30 and 32), 4 a button, 5 encrypted text
  		// (44 and 236), 6 a button, 7 decrypted text, 8 and 9 buttons.
  		maske5.add(false,'A',3,16,1,44,56,"JAJN",h_1,"KLAR_TEXT$","&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&","","056","",0,0,0,0,1,-1);
  		// The algorithm field is built with h_3, the semicolon list set in __mac1, while
  		// __display5 and __setValue5 show and store the chosen entry in h_2.
  		maske5.add(false,'M',7,24,1,15,15,"JAJN",h_3,"ALGORITHMUS$","&&&&&&&&&&&&&&&","","ON00N00015N00NN               J","",0,0,0,0,2,-1);
  		maske5.add(false,'A',8,24,1,30,32,"JAJN",h_4,"SCHLUESSEL$","&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&","","032","",0,0,0,0,4,-1);
  		maske5.add(false,'B',8,62,1,16,0,"JAJN",ebus.getString(m005_004),"m005_004","&&&&&&&&&&&&&&&&","","EBUS_TYPE_05;1;;;J;J;L;A;;","",0,3,0,0,0,-1);
  		maske5.add(false,'A',10,24,1,44,236,"JAJN",h_5,"VERSCHLUESSELT$","&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&","","236","",0,0,0,0,5,-1);
  		maske5.add(false,'B',14,62,1,16,0,"JAJN",ebus.getString(m005_006),"m005_006","&&&&&&&&&&&&&&&&","","EBUS_TYPE_01;1;;;J;J;L;A;;","",0,4,0,0,0,-1);
  		maske5.add(false,'A',16,24,1,44,56,"JAJN",h_6,"ENTSCHLUESSELT$","&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&","","056","",0,0,0,0,6,-1);
  		maske5.add(false,'B',20,22,0,38,0,"JAJN",ebus.getString(m005_008),"m005_008","&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&","","EBUS_TYPE_03;;;;J;J;L;A;;","",0,5,0,0,0,-1);
  		maske5.add(false,'B',22,22,0,38,0,"JAJN",ebus.getString(m005_009),"m005_009","&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&","","EBUS_TYPE_04;;;;J;J;L;A;;","",0,6,0,0,0,-1);
  		maske5.add(3,2,13,ebus.getString("Klartext"));
  		maske5.add(7,3,20,ebus.getString("Algorithmus"));
  		maske5.add(8,3,20,ebus.getString("Schlüssel"));
  		maske5.add(10,3,20,ebus.getString("verschlüsselter Text"));
  		maske5.add(16,3,20,ebus.getString("entschlüsselter Text"));
  		// All fields are filled before startMaske so the mask opens with current values; -1
  		// selects the full range 1 to 9.
  		__display5(-1);
		ebus.startMaske(window,maske5,fieldnr);
}

	/**
	 * Stores a value entered in mask 1 field feldnr. Alpha fields go through __dalpha with the
	 * same widths __display5 uses; buttons 4, 6, 8, 9 and unknown numbers are ignored.
	 */
	private void __setValue5(int feldnr, String wert)
	{
		switch(feldnr)
		{
		case 1:
			h_1=ebusmain.__dalpha(wert,56);
			break;
		case 2:
			h_2=wert;
			break;
		// Field 3 is the key, so it writes h_4, not h_3.
		case 3:
			h_4=ebusmain.__dalpha(wert,32);
			break;
		case 5:
			h_5=ebusmain.__dalpha(wert,236);
			break;
		case 7:
			h_6=ebusmain.__dalpha(wert,56);
			break;
		default:break;
		}
	}

	/**
	 * Shows one field of mask 1, or with feldnr 0 or below all fields 1 to 9 and resets
	 * displayAll; returns at once while maske5 is still null.
	 */
	private void __display5(int feldnr)
	{
		int		i,anf,end;
		if(maske5==null) return;
		if(feldnr<=0)
		{
			anf = 1;
			end = 9;
			ebusmain.displayAll = 0;
		}
		else
		{
			anf=feldnr;
			end=feldnr;
		}

		for(i = anf;i<= end;i++)
		{
			switch(i)
			{
			case 0:
				maske5.display(0,"");
				break;
			case 1:
				maske5.display(i,h_1);
				// After display each alpha variable is passed through __dalpha again with its
				// width, so h_1 stays at width 56 for later macros.
				h_1 = ebusmain.__dalpha(h_1,56);
				break;
			case 2:
				maske5.display(i,h_2);
				break;
			case 3:
				maske5.display(i,h_4);
				h_4 = ebusmain.__dalpha(h_4,32);
				break;
			case 4:
				maske5.display(i,m005_004);
				break;
			case 5:
				maske5.display(i,h_5);
				h_5 = ebusmain.__dalpha(h_5,236);
				break;
			case 6:
				maske5.display(i,m005_006);
				break;
			case 7:
				maske5.display(i,h_6);
				h_6 = ebusmain.__dalpha(h_6,56);
				break;
			case 8:
				maske5.display(i,m005_008);
				break;
			case 9:
				maske5.display(i,m005_009);
				break;
			default:
				maske5.display(i,"");
				break;
			}
		}
	}

/**
 * Opens mask 2 in window 1 over the DINDEX record. It registers a sync entry, runs macro 7 before
 * building anything, and returns early when that macro ends the program or asks for another mask.
 */
private void __maske10(EbusSyncObject  ebus_masksync, int ebus_batch, int kz_menue, int comboBox)
{
		int	exitMacro = 0,window;
  		boolean wait;
		EbusMaskSync ems;

		exitMacro = (ebus_masksync==null) ? 0 : ebus_masksync.exitmacro;
		wait = (ebus_masksync==null) ? true : ebus_masksync.wait;

		window = 1;

		maske_window[2] = window;
  		synchronized(mask_sync)
  		{
			ems = new EbusMaskSync(10,ebus_masksync,++sync_counter,kz_menue);
	 		mask_sync.add(ems);
  		}
  		aktuelleEbusMask = 2;
  		aktuelleMaske = 2;
  		{
  			// The flags are cleared here because macro 7 is called through __macros directly, not
  			// through starteMacro.
  			gotoMaske = 0;
			this.nextfield = 0;
			this.endprog = false;
			__macros(7,0);
			// When the program is ending, __notify is called with this mask's sync id and return
			// code 1 before leaving.
			if(this.endprog)
			{
				__notify(2,sync_counter,1,kz_menue);
			}
			// In batch mode an ending program exits at once.
			if(this.endprog && ebus_batch==1)
			{
				ebusmain.exit(0,1);
			 	return;
			}
			if(this.endprog)
			{
				return;
			}
			// gotoMaske 1 with a masknr other than 2 means macro 7 asked for another mask, so this
			// one is not built.
			if(gotoMaske==1&&masknr!=2)
			{
				return;
			}
			if(kz_menue==0) ebusmain.startMaskenZugriff();
  		maske10 = new EbusMask(10,2,0,this,ebus,unterprogNr,window,13,70,ebus.wy,ebus.wx,ebus.getString("Indexdatei DINDEX"),ebus_batch,sync_counter,kz_menue,ebus.eb_box_font,ebus.eb_box_style,exitMacro,wait,
			0,
			0,
			0,
			0,
			null,
			comboBox,
			ebus.eb_hilitemode,
			ebusmain.eb_box_extent_hori,
			ebusmain.eb_box_extent_verti,
			ebusmain.eb_num_field_mode);
  		// Fields 1 to 6 are bound to I_DINDEX.feldwert 1 to 6, the last argument of each add;
  		// buttons 7 to 9 show h_7 to h_9 and button 10 shows m010_010.
  		maske10.add(false,'N',2,18,1,4,4,"J  N","",		"DINDEX.NR","$$$#","","N","",8,9,1,0,-1,1);
  		maske10.add(false,'A',4,18,1,50,56,"JAJN",I_DINDEX.feldwert[2],"DINDEX.KLARTEXT$","&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&","","056","",10,0,1,0,-1,2);
  		maske10.add(false,'A',5,18,1,30,32,"JAJN",I_DINDEX.feldwert[3],"DINDEX.SCHLUESSEL$","&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&","","032","",10,0,1,0,-1,3);
  		maske10.add(false,'A',6,18,1,10,10,"JAJN",I_DINDEX.feldwert[4],"DINDEX.ALGORITHMUS$","&&&&&&&&&&","","","",10,0,1,0,-1,4);
  		maske10.add(false,'A',7,18,1,50,236,"JAJN",I_DINDEX.feldwert[5],"DINDEX.VERSCHLUESSELT$","&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&","","236","",10,0,1,0,-1,5);
  		maske10.add(false,'N',8,18,1,3,3,"JAJN","",	"DINDEX.LAENGE.VERSCHL","$$#","","N","",10,0,1,0,-1,6);
  		maske10.add(false,'B',10,7,0,15,0,"JAJN",h_7,"BUTTON_10_WRITE$","&&&&&&&&&&&&&&&","","EBUS_TYPE_01;;;;;","",0,11,0,0,7,-1);
  		maske10.add(false,'B',10,28,0,15,0,"JAJN",h_8,"BUTTON_10_DELETE$","&&&&&&&&&&&&&&&","","EBUS_TYPE_02;;;;;","",0,12,0,0,8,-1);
  		maske10.add(false,'B',10,49,0,15,0,"JAJN",h_9,"BUTTON_10_SELECT$","&&&&&&&&&&&&&&&","","EBUS_TYPE_04;;;;J;J;L;A;;","",0,13,0,0,9,-1);
  		maske10.add(false,'B',12,28,0,15,0,"JAJN",ebus.getString(m010_010),"m010_010","&&&&&&&&&&&&&&&","","EBUS_TYPE_03;;;;J;J;L;A;;","",0,14,0,0,0,-1);
  		maske10.add(2,2,15,ebus.getString("Nr."));
  		maske10.add(4,2,15,ebus.getString("Klartext"));
  		maske10.add(5,2,15,ebus.getString("Schluessel"));
  		maske10.add(6,2,15,ebus.getString("Algorithmus"));
  		maske10.add(7,2,15,ebus.getString("Verschlüsselt"));
  		maske10.add(8,2,15,ebus.getString("Länge"));
  		}

  		// All ten fields are filled before the mask is started.
  		__display10(-1);
		ebus.startMaske(window,maske10,fieldnr);
}

	/**
	 * Writes a mask 2 value into the matching DINDEX field: numeric fields through __dnum with 4
	 * and 3 digits, alpha fields through __dalpha with widths 56, 32, 10 and 236, the sizes
	 * __gdinit1 declares.
	 */
	private void __setValue10(int feldnr, String wert)
	{
		switch(feldnr)
		{
		case 1:
			I_DINDEX.feldwert[1]=ebusmain.__dnum(wert,4,0);
			break;
		case 2:
			I_DINDEX.feldwert[2]=ebusmain.__dalpha(wert,56);
			break;
		case 3:
			I_DINDEX.feldwert[3]=ebusmain.__dalpha(wert,32);
			break;
		case 4:
			I_DINDEX.feldwert[4]=ebusmain.__dalpha(wert,10);
			break;
		case 5:
			I_DINDEX.feldwert[5]=ebusmain.__dalpha(wert,236);
			break;
		case 6:
			I_DINDEX.feldwert[6]=ebusmain.__dnum(wert,3,0);
			break;
		default:break;
		}
	}

	/**
	 * Works like __display5 for fields 1 to 10 of mask 2; fields 1 to 6 are read straight from the
	 * DINDEX record buffer, so they show whatever the last read or set left there.
	 */
	private void __display10(int feldnr)
	{
		int		i,anf,end;
		if(maske10==null) return;
		if(feldnr<=0)
		{
			anf = 1;
			end = 10;
			ebusmain.displayAll = 0;
		}
		else
		{
			anf=feldnr;
			end=feldnr;
		}

		for(i = anf;i<= end;i++)
		{
			switch(i)
			{
			case 0:
				maske10.display(0,"");
				break;
			case 1:
				maske10.display(i,I_DINDEX.feldwert[1]);
				break;
			case 2:
				maske10.display(i,I_DINDEX.feldwert[2]);
				break;
			case 3:
				maske10.display(i,I_DINDEX.feldwert[3]);
				break;
			case 4:
				maske10.display(i,I_DINDEX.feldwert[4]);
				break;
			case 5:
				maske10.display(i,I_DINDEX.feldwert[5]);
				break;
			case 6:
				maske10.display(i,I_DINDEX.feldwert[6]);
				break;
			case 7:
				maske10.display(i,h_7);
				break;
			case 8:
				maske10.display(i,h_8);
				break;
			case 9:
				maske10.display(i,h_9);
				break;
			case 10:
				maske10.display(i,m010_010);
				break;
			default:
				maske10.display(i,"");
				break;
			}
		}
	}

/**
 * Dispatches internal mask index 1 or 2 to its builder; other numbers do nothing. A pending
 * gotoMaske first wakes every waiting mask through __notifyAll, and gotoMaske is restored
 * afterwards because __maske10 clears it while running macro 7. Exceptions go to ebus.exception
 * and are not rethrown.
 */
public void __masken(int nummer, EbusSyncObject  ebus_masksync, int ebus_batch, int kz_menue, int comboBox)
{
	int save_gotoMaske = this.gotoMaske;
	if(this.gotoMaske!=0) this.__notifyAll();
	try {
		switch(nummer)
		{
			case 1:
				__maske5(ebus_masksync,ebus_batch,kz_menue, comboBox);
				break;
			case 2:
				__maske10(ebus_masksync,ebus_batch,kz_menue, comboBox);
				break;
			default:
				break;
		}
	}
	catch(Exception ex) {ebus.exception(ex);}
	this.gotoMaske = save_gotoMaske;
}

/**
 * Sets both current-mask numbers as given; __displayAll and __dform read aktuelleMaske.
 */
public void __setAktMask(int maskennr, int ebusmaskennr)
{
	aktuelleMaske = maskennr;
	aktuelleEbusMask = ebusmaskennr;
}

public void __displayAll(int feldnr)
{
	__display(aktuelleMaske,feldnr);
}

/**
 * Repaints the current mask and then redisplays all its fields; with a current mask other than 1
 * or 2 nothing is repainted or redisplayed.
 */
private void __dform()
{
  	switch(aktuelleMaske)
  	{
  	  case 1:
  	    maske5.repaint();
			break;
  	  case 2:
  	    maske10.repaint();
			break;
		}
	__displayAll(0);
}

/**
 * Wakes each thread waiting on a registered sync object with returnCode -1, then drops every entry
 * not marked menue_wait. Both passes hold the mask_sync lock, and each object is notified while
 * holding its own monitor, as Object.notify requires.
 */
public void __notifyAll()
{
  	EbusSyncObject obj;
  	EbusMaskSync ems;

	synchronized(mask_sync)
	{
		for(int i = 0;i<mask_sync.size();i++)
		{
			ems = (EbusMaskSync)mask_sync.elementAt(i);
			if(ems.object!=null && !ems.menue_wait)
			{
	  			obj = ems.object;
  				synchronized(obj)
  				{
  					obj.returnCode = -1;
  					obj.notify();
				}
  			}
  		}
	
		// The index advances only when an entry is kept, because removeElementAt shifts later
		// entries down; with entries A, B (menue_wait), C the loop removes A, keeps B at 0, then
		// removes C.
		int i = 0;
		while(i<mask_sync.size())
		{
			ems = (EbusMaskSync)mask_sync.elementAt(i);
			if(!ems.menue_wait)
			{
				mask_sync.removeElementAt(i);
			}
			else i++;
		}
	}
}

/**
 * Finds the first entry with the given mask number and sync id that is not menu-waiting, wakes its
 * object with returncode and removes it, then wakes and removes each entry sharing tabcontrolNr
 * when that number is nonzero. It returns after the first match; with no match nothing changes.
 */
public void __notify(int maskennr, int synchronisationsnummer, int returncode, int tabcontrolNr)
{
  	EbusMaskSync ems;
  	EbusMaskSync ems2;
  	EbusSyncObject obj;

	synchronized(mask_sync)
	{
		for(int i = 0;i<mask_sync.size();i++)
		{
			ems = (EbusMaskSync)mask_sync.elementAt(i);
			if(ems.masknr==maskennr && ems.id==synchronisationsnummer && !ems.menue_wait)
			{
				if(ems.object!=null)
				{
	  				obj = ems.object;
  					synchronized(obj)
  					{
  						obj.returnCode = returncode;
  						obj.notify();
					}
				}
				mask_sync.removeElementAt(i);
				// Restarting at 0 is sound because the method returns after this sweep, so the
				// outer loop index is not used again.
				i = 0;
				while(i<mask_sync.size())
				{
					ems2 = (EbusMaskSync)mask_sync.elementAt(i);
					if(tabcontrolNr!=0 && tabcontrolNr==ems2.tabcontrolNr)
					{
						if(ems2.object!=null)
						{
		  					obj = ems2.object;
  							synchronized(obj)
  							{
  								obj.returnCode = returncode;
  								obj.notify();
							}
						}
						mask_sync.removeElementAt(i);
					}
					else i++;
				}
				return;
			}
		}
	}
}

/**
 * Routes by internal mask index 1 or 2, whereas __setValue routes by the mask numbers 5 and 10
 * given to the EbusMask constructors; source_mnr maps one to the other.
 */
public void __display(int maskennr, int feldnr)
{
	switch(maskennr)
  	{
  	  case 1:
  	    __display5(feldnr);
			break;
  	  case 2:
  	    __display10(feldnr);
			break;
	}
}

public void __setValue(int maskennr, int feld, String wert)
{
	switch(maskennr)
	{
	case 5:
		__setValue5(feld,wert);
		break;
	case 10:
		__setValue10(feld,wert);
		break;
	default:
		break;
	}
}
/**
 * Opens a mask and, when wait is true, blocks until __notify or __notifyAll signals the sync
 * object, then returns its returnCode; with wait false it returns 1 right after the mask is built.
 * displayAll, e_fenr and mnr are saved first and restored after the wait.
 */
private int callMaske(boolean wait, int maskennr, int exitMacro, int comboBox)
{
  	EbusSyncObject	obj;
  	int		save_aktuelleMaske;
	int		save_aktuelleEbusMask;
	int		save_display;
	int		save_fenr;
	int		save_mnr;
	
	obj = new EbusSyncObject(exitMacro,wait);
	save_aktuelleMaske = aktuelleMaske;
	save_aktuelleEbusMask = aktuelleEbusMask;
	save_display = ebusmain.displayAll;
	save_fenr = ebusmain.e_fenr;
	save_mnr = ebusmain.mnr;
	ebusmain.displayAll = 0;
	fieldnr = 0;
	absolute_fieldnr = -1;

	try {
		// The monitor of obj is held while the mask is built, and notify needs that monitor, so a
		// notification cannot arrive before obj.wait() releases it; without this order a quick
		// release could be lost and the caller would block.
		synchronized(obj)
		{
			__masken(maskennr,obj,0,0,comboBox);
			if(!wait) return(1);
			obj.wait();
		}
		// Only a mask in a nonzero window, mask 2 in window 1, restores the previous current mask;
		// after mask 1 is released the current mask stays 1.
		if(maske_window[maskennr]!=0)
		{
			aktuelleMaske = save_aktuelleMaske;
			aktuelleEbusMask = save_aktuelleEbusMask;
		}
		ebusmain.displayAll = save_display;
		ebusmain.e_fenr = save_fenr;
		ebusmain.mnr = save_mnr;
	}
	catch(Exception ex) {ebus.exception(ex);}
	return(obj.returnCode);
}
/**
 * The whole program runs inside the constructor; the new instance is not kept.
 */
public static void main(String[] args)
{
	new Pencrypt(args);
}

/**
 * Sets the mask 1 defaults: plaintext, key, algorithm DES and the list of algorithm choices in
 * h_3, after calling __setSwitch, and then calls __opmode.
 */
private int __mac1(int ebus_mac_sync)
{
	ebusmain.__setSwitch(ebus_mac_sync,this,151,0);
	h_1=ebus.getString("Dies ist der Klartext.");
	h_4=ebus.getString("EbusEbus");
	h_2=ebus.getString("DES");
	h_3=ebus.getString("DES;DESede;AES;Blowfish");
	ebusmain.__opmode(999,1);
	return 1;
}

/**
 * Calls __set_fieldmode for VERSCHLUESSELT$ in DINDEX; a nonzero result shows the framework error
 * text. As in the other macros, -1 from __errmes is passed up as -1.
 */
private int __mac2(int ebus_mac_sync)
{
	h_10=__set_fieldmode(ebus.getString("DINDEX"),ebus.getString("VERSCHLUESSELT$"),0);
	if(h_10!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Fehler bei SET_FIELDMODE: ")+ebusmain.e_errortext)==-1) return(-1);
		// Setting gotoMaske to 0 and then testing it always ends the macro here with 1, leaving
		// the user on the current field; the same two lines follow the error messages below.
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	return 1;
}

/**
 * Encrypts: checks that plaintext and key are not blank and that the key length suits the
 * algorithm, calls EbusStatic.encrypt with algorithm h_2 and the key and text after __noblank,
 * stores the result in h_5 and its length in h_13, and shows field 5.
 */
private int __mac3(int ebus_mac_sync)
{
	if(ebusmain.__isspace(h_1)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Klartext fehlt."))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	if(ebusmain.__isspace(h_4)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel fehlt."))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	// h_11 is the key length after __noblank. DES needs 8, AES 16 and DESede 24; any other
	// algorithm, Blowfish included, goes on unchecked. The __mac1 defaults, DES with key EbusEbus,
	// give 8 when __noblank keeps those 8 characters.
	h_11=(EbusStatic.__noblank(1,h_4)).length();
	h_12=h_2;
	if(ebusmain.__vgl(h_12,1,ebus.getString("DES")))
	{
		if(h_11!=8)
		{
			if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel muß genau 8 Zeichen enthalten bei DES."))==-1) return(-1);
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	else if(ebusmain.__vgl(h_12,1,ebus.getString("AES")))
	{
		if(h_11!=16)
		{
			if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel muß genau 16 Zeichen enthalten bei AES."))==-1) return(-1);
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	else if(ebusmain.__vgl(h_12,1,ebus.getString("DESede")))
	{
		if(h_11!=24)
		{
			if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel muß genau 24 Zeichen enthalten bei DESede."))==-1) return(-1);
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	h_5=EbusStatic.encrypt(ebus,h_2,EbusStatic.__noblank(1,h_4),EbusStatic.__noblank(1,h_1));
	// h_13 keeps the length of the result for __mac4 and __mac5; a 24-character result stores 24.
	h_13=(h_5).length();
	__display(1,5);
	// A blank result is treated as failure and reported with e_errortext, after the blank value
	// has already been displayed.
	if(ebusmain.__isspace(h_5)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Fehler: ")+ebusmain.e_errortext)==-1) return(-1);
	}
	return 1;
}

/**
 * Decrypts h_5 into h_6 with the same checks as __mac3, except that the encrypted text, not the
 * plaintext, must be present, then shows field 7.
 */
private int __mac4(int ebus_mac_sync)
{
	if(ebusmain.__isspace(h_5)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Verschlüsselter Text fehlt."))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	if(ebusmain.__isspace(h_4)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel fehlt."))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	h_11=(EbusStatic.__noblank(1,h_4)).length();
	h_12=h_2;
	if(ebusmain.__vgl(h_12,1,ebus.getString("DES")))
	{
		if(h_11!=8)
		{
			if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel muß genau 8 Zeichen enthalten bei DES."))==-1) return(-1);
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	else if(ebusmain.__vgl(h_12,1,ebus.getString("AES")))
	{
		if(h_11!=16)
		{
			if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel muß genau 16 Zeichen enthalten bei AES."))==-1) return(-1);
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	else if(ebusmain.__vgl(h_12,1,ebus.getString("DESede")))
	{
		if(h_11!=24)
		{
			if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel muß genau 24 Zeichen enthalten bei DESede."))==-1) return(-1);
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	// The encrypted text is cut to h_13 characters, the length stored by the last __mac3 run, or 0
	// if neither __mac3 nor setVar has set it; with h_13 at 24 only the first 24 characters of the
	// 236-wide h_5 are passed.
	h_6=EbusStatic.decrypt(ebus,h_2,EbusStatic.__noblank(1,h_4),ebusmain.__left(h_5,(int)h_13));
	__display(1,7);
	if(ebusmain.__isspace(h_6)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Fehler: ")+ebusmain.e_errortext)==-1) return(-1);
	}
	return 1;
}

/**
 * Saves plaintext, key, algorithm, encrypted text and its length as a new DINDEX record numbered
 * one above the NR found after reading back from the top, then reports the number.
 */
private int __mac5(int ebus_mac_sync)
{
	if(ebusmain.__isspace(h_1)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Klartext fehlt."))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	if(ebusmain.__isspace(h_4)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel fehlt."))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	if(ebusmain.__isspace(h_5)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Verschlüsselter Text fehlt."))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	// The key is set to 9999, the largest value of a 4-digit field, before read and readPrevious;
	// a nonzero ok1 afterwards makes __initialize reset the record buffer. The new NR is the NR
	// then in the buffer plus 1, so 41 gives 42.
	I_DINDEX.set(1,(ebusmain.__stl(4,9999)));
	I_DINDEX.read(1,1,0,1);
	I_DINDEX.readPrevious(1,0);
	if(ebusmain.ok1!=0)
	{
		ebusmain.__initialize(1);
	}
	I_DINDEX.set(1,ebusmain.__stl(4,(I_DINDEX.value(1)+
		1)));
	I_DINDEX.set(2,h_1);
	I_DINDEX.set(3,h_4);
	I_DINDEX.set(4,h_2);
	I_DINDEX.set(5,h_5);
	// Field 6 stores h_13 as 3 digits; __mac14 uses it to cut the stored text.
	I_DINDEX.set(6,ebusmain.__stl(3,
		h_13));
	// A nonzero ok1 after write shows ok1, ok2 and the error text and ends the macro.
	I_DINDEX.write(1);
	if(ebusmain.ok1!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Fehler")+ebusmain.__str(1,ebusmain.ok1)+ebusmain.__str(1,ebusmain.ok2)+
			ebus.getString(" bei WRITE DINDEX: ")+ebusmain.e_errortext)==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Datensatz Nr.")+ebusmain.__str(1,I_DINDEX.value(1))+ebus.getString(" wurde gespeichert."))==-1) return(-1);
	return 1;
}

/**
 * Opens mask 2 at position 0, 0 and waits for it; a return code of -1 is passed up.
 */
private int __mac6(int ebus_mac_sync)
{
	ebusmain.wy = 0.0;
	ebusmain.wx = 0.0;
	if(callMaske(true,2,0,-1)==-1) return(-1);
	return 1;
}

/**
 * Runs when mask 2 is being built: sets the button labels, clears h_14, h_15 and h_16, and stores
 * the current DINDEX record in h_17 as the baseline that __mac15 compares against.
 */
private int __mac7(int ebus_mac_sync)
{
	ebusmain.__setSwitch(ebus_mac_sync,this,124,0);
	h_7=ebus.getString("&Speichern");
	h_8=ebus.getString("&Löschen");
	h_9=ebus.getString("&Auswahl");
	h_14= 0 ;
	h_15= 0 ;		/* MetaSelektion 1=aktiv */
	h_16= 0 ;
	h_17=ebusmain.__recrd(1);		/* Memory Daten Datei 1 */
	return 1;
}

/**
 * When h_14 is above 0, first runs the change check __mac15 and jumps back to field 2 on cancel.
 * It then sets key and event handlers, calls enableField with flag 0 on fields 7 and 8 when h_16
 * is 1 or the read fails, calls __nounlock and records a new baseline.
 */
private int __mac8(int ebus_mac_sync)
{
	if(h_14>0)
	{
		if(__macros(15,ebus_mac_sync)==-1) return(-1);
		if(h_18==1)
		{
			gotoMaske = 1;
			fieldnr = 2;
			absolute_fieldnr = 2;
			if(gotoMaske==1) return(-1);
		}
		h_14= 0 ;
	}
	ebusmain.__onfu(23,unterprogNr,onKey,16,"PENCRYPT.M10.ENDPROG");
	ebusmain.__setOnEvent(ebus_mac_sync,180,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,135,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,225,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,1,unterprogNr,ebusSubProgNr,17,"");
	if(h_16==1)
	{
		if(maske10!=null) maske10.enableField(0,7);
		if(maske10!=null) maske10.enableField(0,8);
	}
	else
	{
		I_DINDEX.read(0,1,0,
			1);
		if(ebusmain.ok1!=
			0)
		{
			if(maske10!=null) maske10.enableField(0,7);
			if(maske10!=null) maske10.enableField(0,8);
		}
	}
	ebusmain.__nounlock(1,0);
	h_17=ebusmain.__recrd(1);
	return 1;
}

/**
 * Reads the DINDEX record and sets mask 2 buttons and handlers from the outcome. The loop and
 * switch form two steps: step 0 reads and on success falls through into step 1; a failure other
 * than 1901 sets step 1 and loops once more; step 1 records baseline and window depth h_19 and
 * installs handlers, then the method returns 1.
 */
private int __mac9(int ebus_mac_sync)
{
	int ebus_cmd = 0;
	ebus_cmd = 0;
	while(ebus_cmd>=0)
	{
		switch(ebus_cmd)
		{
			case 0:
				if(maske10!=null) maske10.enableField(1,7);
				I_DINDEX.read(0,1,0,
					1);
				if(ebusmain.ok1==
					0)
				{
					if(maske10!=null) maske10.enableField(1,8);
				}
				else
				{
					// Status 1901 sets h_16 to 1, which __mac8 checks, and leaves with gotoMaske
					// 1, fieldnr -999 and result -1.
					if(ebusmain.ok1==1901)
					{
						h_16= 1;
						gotoMaske = 1;
						fieldnr = -999;
						if(gotoMaske==1) return(-1);
					}
					else
					{
						if(maske10!=null) maske10.enableField(0,8);
						ebus_cmd = 1;
						continue;
					}
				}
			case 1:
		h_17=ebusmain.__recrd(1);
		h_19=ebusmain.__get_wdepth(1);
		ebusmain.__onfu(23,unterprogNr,onKey,18,"PENCRYPT.M10.ESC");
		ebusmain.__setOnEvent(ebus_mac_sync,135,unterprogNr,ebusSubProgNr,19,"");
		ebusmain.__setOnEvent(ebus_mac_sync,180,unterprogNr,ebusSubProgNr,20,"");
		ebusmain.__setOnEvent(ebus_mac_sync,225,unterprogNr,ebusSubProgNr,21,"");
				break;
		}
		return(1);
	}
	return(1);
}

/**
 * Records the current field number e_fenr in h_14, which __mac8 and __mac13 test before running
 * the change check.
 */
private int __mac10(int ebus_mac_sync)
{
	h_14=ebusmain.e_fenr;
	return 1;
}

/**
 * Saves the record through __mac22 and then jumps to field 1, returning -1 together with gotoMaske
 * 1.
 */
private int __mac11(int ebus_mac_sync)
{
	if(__macros(22,ebus_mac_sync)==-1) return(-1);
	gotoMaske = 1;
	fieldnr = 1;
	absolute_fieldnr = 1;
	if(gotoMaske==1) return(-1);
	return 1;
}

/**
 * Asks for confirmation and deletes the current DINDEX record; the push depth is set to 0 for the
 * message box and restored afterwards.
 */
private int __mac12(int ebus_mac_sync)
{
	long retcode = 0;
	h_20= ebusmain.eb_push_depth;		/* Wert der Pushdepth merken */
	ebusmain.eb_push_depth= 0 ;		/* und auf 0 setzen */
	ebusmain.wy = 0.0;
	ebusmain.wx = 0.0;
	// retcode is 999 plus the box result and h_10 subtracts 999 again, so h_10 equals the result
	// and retcode is 0 only when the box returns -999; answer 2 (Nein) gives retcode 1001 and h_10
	// 2.
	h_10=(retcode=999+ebusmain.__mesbox(this,1,0,unterprogNr,ebus.getString("Löschen"),ebus.getString("Soll der Datensatz gelöscht werden ?"),ebus.getString("&Ja;&Nein"),"1;2",";",ebus.getString("stop.ico"),0, 2, 2,1.1,1.5, 12,  6,  6,0,255,0,0,-1,-1,-1))-999;
	// A result of -999 sets masknr -1 with gotoMaske 1 and returns -1 before the push depth is
	// restored.
	if(retcode==0)
	{
		gotoMaske = 1;
		masknr = -1;
		return(
			-1);
	}
	ebusmain.eb_push_depth= (int)h_20;		/* Pushdepth wieder restaurieren */
	if(h_10==2)
	{
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	I_DINDEX.delete(1);
	if(ebusmain.ok1!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Fehler")+ebusmain.__str(1,ebusmain.ok1)+ebusmain.__str(1,ebusmain.ok2)+
			ebus.getString(" beim Löschen des Datensatzes in der Datei DINDEX"))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	// After a successful delete the macro jumps to field 1.
	gotoMaske = 1;
	fieldnr = 1;
	absolute_fieldnr = 1;
	if(gotoMaske==1) return(-1);
	return 1;
}

/**
 * Opens a selection list over DINDEX. When h_14 is above 0 the change check runs first and a
 * cancel keeps the user in place; handlers for events 225 and 1 are cleared while the list is open
 * and installed again afterwards.
 */
private int __mac13(int ebus_mac_sync)
{
	long retcode = 0;
	if(h_14>0)
	{
		if(__macros(15,ebus_mac_sync)==-1) return(-1);
		if(h_18==1)
		{
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	ebusmain.__setOnEvent(ebus_mac_sync,225,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,1,0,0,0,"");
	ebusmain.wy = 3.0;
	ebusmain.wx = 0.0;
	h_21=ebus.getString(";Nr;Klartext;Schluessel;Algorithmus;Verschluesselt");
	// h_15 set to 1 makes __mac15 skip its prompt while the selection runs.
	h_15= 1 ;		/* Metasel = wahr */
	ebusmain.eb_sel_fixcolumns = 1;
	// Same 999 offset as in __mac12: retcode 0 means the call returned -999.
	h_10=(retcode=999+ebusmain.__sel(ebus,ebusmain,this,unterprogNr,ebusmain.select_ymax,
		ebusmain.select_xmax,ebusmain.eb_border,ebusmain.select_ascending_fl, ebusmain.eb_sel_checkboxchar,1,0,-1,1,
		1,I_DINDEX,0,0,ebus.getString("Auswahl DINDEX"),h_21,2,
		pnull,1,3,pnull,1,0,0,"1,0;2,0;3,0;4,0;5,0"))-999;
	if(retcode==0)
	{
		gotoMaske = 1;
		masknr = -1;
		return(
			-1);
	}
	h_15= 0 ;		/* Metasel = falsch */
	if(h_14>0)
	{
		ebusmain.__setOnEvent(ebus_mac_sync,225,unterprogNr,ebusSubProgNr,21,"");
	}
	ebusmain.__setOnEvent(ebus_mac_sync,1,unterprogNr,ebusSubProgNr,17,"");
	// Result 1 clears h_14, pushes e_curu back as input with __ungetchar and jumps to field 1;
	// result -1 shows that no data was found.
	if(h_10==1)
	{
		h_14= 0 ;
		ebusmain.__ungetchar(ebus_mac_sync,this,ebusmain.e_curu,0);
		gotoMaske = 1;
		fieldnr = 1;
		absolute_fieldnr = 1;
		if(gotoMaske==1) return(-1);
	}
	else if(h_10==-1)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Keine Daten gefunden"))==-1) return(-1);
	}
	return 1;
}

/**
 * Decrypts the stored record shown on mask 2 and shows the result in a message, using algorithm
 * field 4 and key field 3 after __noblank; the key length rules of __mac3 apply.
 */
private int __mac14(int ebus_mac_sync)
{
	if(ebusmain.__isspace(I_DINDEX.feldwert[5])!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Verschlüsselter Text fehlt."))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	if(ebusmain.__isspace(I_DINDEX.feldwert[3])!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel fehlt."))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	h_11=(EbusStatic.__noblank(1,I_DINDEX.feldwert[3])).length();
	h_12=EbusStatic.__noblank(1,I_DINDEX.feldwert[4]);
	if(ebusmain.__vgl(h_12,1,ebus.getString("DES")))
	{
		if(h_11!=8)
		{
			if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel muß genau 8 Zeichen enthalten bei DES."))==-1) return(-1);
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	else if(ebusmain.__vgl(h_12,1,ebus.getString("AES")))
	{
		if(h_11!=16)
		{
			if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel muß genau 16 Zeichen enthalten bei AES."))==-1) return(-1);
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	else if(ebusmain.__vgl(h_12,1,ebus.getString("DESede")))
	{
		if(h_11!=24)
		{
			if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Schlüssel muß genau 24 Zeichen enthalten bei DESede."))==-1) return(-1);
			gotoMaske = 0;
			if(gotoMaske==0) return(1);
		}
	}
	// Only the first value(6) characters of field 5 are decrypted, the length __mac5 stored; a
	// record saved with length 24 passes 24 characters.
	h_6=EbusStatic.decrypt(ebus,EbusStatic.__noblank(1,I_DINDEX.feldwert[4]),EbusStatic.__noblank(1,I_DINDEX.feldwert[3]),ebusmain.__left(I_DINDEX.feldwert[5],(int)I_DINDEX.value(6)));
	if(ebusmain.__isspace(h_6)!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Fehler: ")+ebusmain.e_errortext)==-1) return(-1);
	}
	else
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Entschlüsselter Text: ")+h_6)==-1) return(-1);
	}
	return 1;
}

/**
 * Change check: clears h_18, and when __vgl with mode 4 is true for baseline h_17 and the current
 * __recrd(1) while h_15 is 0, asks whether to save. Answer 1 saves through __mac22, answer 3 sets
 * h_18 to 1, which every caller tests to stop its own work, and answer 2 goes on without saving.
 */
private int __mac15(int ebus_mac_sync)
{
	long retcode = 0;
	h_18= 0 ;
	if(ebusmain.__vgl(h_17,4,ebusmain.__recrd(1)) && h_15==0)
	{
		ebusmain.wy = 0.0;
		ebusmain.wx = 0.0;
		h_20= ebusmain.eb_push_depth;		/* Wert der Pushdepth merken */
		ebusmain.eb_push_depth= 0 ;		/* und auf 0 setzen */
		h_10=(retcode=999+ebusmain.__mesbox(this,1,0,unterprogNr,ebus.getString("A C H T U N G"),ebus.getString("Daten wurden geändert.;Sollen die geänderten Daten gespeichert werden ?"),ebus.getString("&Ja;&Nein;&Abbrechen"),"1;2;3",";",ebus.getString("stop.ico"),0, 1, 2,1.0,1.5, 14,  6,  6,0,0,0,0,-1,-1,-1))-999;
		if(retcode==0)
		{
			gotoMaske = 1;
			masknr = -1;
			return(
				-1);
		}
		ebusmain.eb_push_depth= (int)h_20;		/* Pushdepth wieder restaurieren */
		if(h_10==1)
		{
			if(__macros(22,ebus_mac_sync)==-1) return(-1);
		}
		if(h_10==3)
		{
			h_18= 1 ;
		}
	}
	return 1;
}

/**
 * Clears a key handler and event 225; from a field after field 1 it jumps to field 1, otherwise it
 * ends the program. Both branches return -1.
 */
private int __mac16(int ebus_mac_sync)
{
	ebusmain.__onfu(23,unterprogNr,onKey,-1,"");
	ebusmain.__setOnEvent(ebus_mac_sync,225,0,0,0,"");
	if(ebusmain.e_fenr>1)
	{
		gotoMaske = 1;
		fieldnr = 1;
		absolute_fieldnr = 1;
		if(gotoMaske==1) return(-1);
	}
	else
	{
		endprog = true;
		if(endprog) return(-1);
	}
	return 1;
}

/**
 * Calls enableField with flag 1 on buttons 7 and 8 and records the freshly read record as the new
 * baseline.
 */
private int __mac17(int ebus_mac_sync)
{
	if(maske10!=null) maske10.enableField(1,7);
	if(maske10!=null) maske10.enableField(1,8);
	h_17=ebusmain.__recrd(1);
	return 1;
}

/**
 * When the window depth differs from h_19, recorded in __mac9, the program ends at once. Otherwise
 * it runs the change check, stays on cancel, records the baseline, clears the key handler and four
 * event handlers, and hands over to __mac16.
 */
private int __mac18(int ebus_mac_sync)
{
	if(h_19!=ebusmain.__get_wdepth(1))
	{
		endprog = true;
		if(endprog) return(-1);
	}
	if(__macros(15,ebus_mac_sync)==-1) return(-1);
	if(h_18==1)
	{
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	h_17=ebusmain.__recrd(1);
	ebusmain.__onfu(23,unterprogNr,onKey,-1,"");
	ebusmain.__setOnEvent(ebus_mac_sync,180,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,135,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,225,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,1,0,0,0,"");
	if(__macros(16,ebus_mac_sync)==-1) return(-1);
	return 1;
}

/**
 * Runs the change check; on cancel it sets eb_ndata to 0.0 and stops, otherwise it clears the key
 * handler and four event handlers.
 */
private int __mac19(int ebus_mac_sync)
{
	if(__macros(15,ebus_mac_sync)==-1) return(-1);
	if(h_18==1)
	{
		ebusmain.eb_ndata = 0.0;
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	ebusmain.__onfu(23,unterprogNr,onKey,-1,"");
	ebusmain.__setOnEvent(ebus_mac_sync,180,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,135,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,225,0,0,0,"");
	ebusmain.__setOnEvent(ebus_mac_sync,1,0,0,0,"");
	return 1;
}

/**
 * On cancel of the change check sets eb_trans to 1 and stops; otherwise nothing else happens.
 */
private int __mac20(int ebus_mac_sync)
{
	if(__macros(15,ebus_mac_sync)==-1) return(-1);
	if(h_18==1)
	{
		ebusmain.eb_trans=1;
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	return 1;
}

/**
 * On cancel sets eb_trans to 0; otherwise stores the current record as baseline, so the next check
 * finds no change.
 */
private int __mac21(int ebus_mac_sync)
{
	if(__macros(15,ebus_mac_sync)==-1) return(-1);
	if(h_18==1)
	{
		ebusmain.eb_trans=0;
	}
	else
	{
		h_17=ebusmain.__recrd(1);
	}
	return 1;
}

/**
 * Writes the DINDEX record; on failure shows ok1, ok2 and stops. On success stores the written
 * record as baseline and reads it again.
 */
private int __mac22(int ebus_mac_sync)
{
	I_DINDEX.write(1);
	if(ebusmain.ok1!=0)
	{
		if(ebusmain.__errmes(ebus_mac_sync,1,ebus.getString("Fehler")+ebusmain.__str(1,ebusmain.ok1)+ebusmain.__str(1,ebusmain.ok2)+
			ebus.getString(" beim Speichern des Datensatzes in der Datei DINDEX"))==-1) return(-1);
		gotoMaske = 0;
		if(gotoMaske==0) return(1);
	}
	h_17=ebusmain.__recrd(1);		/* Memory Daten Datei 1 */
	I_DINDEX.read(0,1,0,
		1);
	return 1;
}
/**
 * Runs one macro with cleared flags and returns a snapshot of its outcome. It saves e_fenr
 * (replaced by emd.e_fenr unless that is -1), onKey_changed and onEvent_changed and clears the
 * latter two; afterwards it packs flags and framework values into EbusMacroRetcode, clears the
 * flags again so a later direct __macros call starts clean, and restores the saved values.
 */
public EbusMacroRetcode starteMacro(int macronummer, EbusMacroData emd)
{
	EbusMacroRetcode emr;
	Vector save_onEvent=null;
	int save_fenr=ebusmain.e_fenr;
	boolean save_onKey=false;
	int retcode = 0;

	if(emd.e_fenr!=-1) ebusmain.e_fenr=emd.e_fenr;
	save_onKey=ebusmain.onKey_changed;
	ebusmain.onKey_changed=false;
	save_onEvent=ebusmain.onEvent_changed;
	ebusmain.onEvent_changed=null;
	gotoMaske = 0;
	nextfield = 0;
	endprog = false;
	masknr = 0;
	showIcons = false;

	retcode = __macros(macronummer,emd.syncKey);

	emr=new EbusMacroRetcode(retcode,
							endprog,
							gotoMaske,
							masknr,
							fieldnr,
							absolute_fieldnr,
							nextfield,
							ebusmain.eb_trans,
							ebusmain.eb_ndata,
							ebusmain.eb_adata,
							endmenue,
							ebusmain.displayAll,
							ebusmain.endselect,
							ebusmain.eb_sela);
	gotoMaske = 0;
	nextfield = 0;
	endprog = false;
	// selrefresh is moved into the result and cleared under its lock, so each pending value is
	// returned by one call only.
	synchronized(ebus.selrefresh_sync)
	{
		emr.selrefresh=ebus.selrefresh;
		ebus.selrefresh=null;
	}
	ebusmain.onKey_changed=save_onKey;
	ebusmain.onEvent_changed=save_onEvent;
	ebusmain.e_fenr=save_fenr;
	// showIcons is reset before the macro runs, so icons are shown only if the macro set it.
	if(showIcons) ebusmain.__showOnKeyIcons();
	return(emr);
}

/**** public Macros ***/

public int __macros(int ebus_macro,int ebus_mac_sync)
{
// Maps macro numbers 1 to 22, the indexes of macroNames, to __mac1 to __mac22. An unknown number
// returns 1, and an exception is passed to ebus.exception and also yields 1.
try {
	switch(ebus_macro)
	{
		case 1:
			return(__mac1(ebus_mac_sync));
		case 2:
			return(__mac2(ebus_mac_sync));
		case 3:
			return(__mac3(ebus_mac_sync));
		case 4:
			return(__mac4(ebus_mac_sync));
		case 5:
			return(__mac5(ebus_mac_sync));
		case 6:
			return(__mac6(ebus_mac_sync));
		case 7:
			return(__mac7(ebus_mac_sync));
		case 8:
			return(__mac8(ebus_mac_sync));
		case 9:
			return(__mac9(ebus_mac_sync));
		case 10:
			return(__mac10(ebus_mac_sync));
		case 11:
			return(__mac11(ebus_mac_sync));
		case 12:
			return(__mac12(ebus_mac_sync));
		case 13:
			return(__mac13(ebus_mac_sync));
		case 14:
			return(__mac14(ebus_mac_sync));
		case 15:
			return(__mac15(ebus_mac_sync));
		case 16:
			return(__mac16(ebus_mac_sync));
		case 17:
			return(__mac17(ebus_mac_sync));
		case 18:
			return(__mac18(ebus_mac_sync));
		case 19:
			return(__mac19(ebus_mac_sync));
		case 20:
			return(__mac20(ebus_mac_sync));
		case 21:
			return(__mac21(ebus_mac_sync));
		case 22:
			return(__mac22(ebus_mac_sync));
		default:
			break;
	}
} catch(Exception ex) {ebus.exception(ex);}
return(1);
}
/**** public __fclear ***/

public void __fclear(int maskennr, String feld)
{
	// Clears the fields named in a semicolon-separated list by setting each to an empty string
	// through __setValue, where maskennr is the mask number 5 or 10. Entries go through
	// Integer.decode, so "0x05" means 5 and "010" means 8; entries that fail to parse are skipped.
	int	anzahl;
	String	feldnr;

	anzahl=EbusStatic.__instcount(feld,";");
	for(int x=1;x<=anzahl;x++)
	{
		try{
			feldnr = EbusStatic.substr(feld,";",x);
			__setValue(maskennr,Integer.decode(feldnr).intValue(),"");
		}catch(Exception eb_ex){}
	}
}

/**** private Initialisierung Masken-Variablen ***/

private void __maskVarInit()
{
	// Button labels for masks 1 and 2; the add calls and the display methods read them, so this
	// must run before any mask is built.
	m005_004 = "&verschlüsseln";
	m005_006 = "&entschlüsseln";
	m005_008 = "&Speichern in Indexdatei";
	m005_009 = "&Verwalten Indexdatei";
	m010_010 = "&entschlüsseln";
}

	/**
	 * Creates index file 1 named DINDEX with six fields and registers it in indexFiles. The add
	 * order sets field numbers 1 to 6, matching the feldwert indexes used elsewhere, and addKey is
	 * given type N and length 4, as NR is declared.
	 */
	private void __gdinit1()
	{
		I_DINDEX   = new EbusIndexFile(1,ebusmain,"DINDEX",6,1,false,false,341,1,true,0,"1");
		ebusmain.indexFiles.add(I_DINDEX);
		I_DINDEX.add("NR","N",4,0);
		I_DINDEX.add("KLARTEXT$","A",56,0);
		I_DINDEX.add("SCHLUESSEL$","A",32,0);
		I_DINDEX.add("ALGORITHMUS$","A",10,0);
		I_DINDEX.add("VERSCHLUESSELT$","A",236,0);
		I_DINDEX.add("LAENGE.VERSCHL","N",3,0);

		I_DINDEX.initialize();
		I_DINDEX.addKey(0,'N',4,"1");	
	}

/**** Initialisierung Global-Datendefinition ***/
private void __gdinit()
{
// DINDEX is the only file set up here.
__gdinit1();
}

/**** Programm-Info ***/

private void progInit()
{
	// Sets window mode and the eight standardOnKey entries; the constructor calls this before
	// createMainframe, which receives both.
	ebusmain.maximized = 0;

	ebusmain.standardOnKey[0] = 1;
	ebusmain.standardOnKey[1] = 3;
	ebusmain.standardOnKey[2] = 4;
	ebusmain.standardOnKey[3] = 5;
	ebusmain.standardOnKey[4] = 6;
	ebusmain.standardOnKey[5] = 7;
	ebusmain.standardOnKey[6] = 21;
	ebusmain.standardOnKey[7] = 12;

}

/**** getOnKeyMacros ***/
public String getOnKeyMacros()
{
	// Returns the text that __getmacros builds from the onKey bindings.
	return(ebusmain.__getmacros(onKey,0));
}

/**** setOnKeyMacros ***/
public void setOnKeyMacros(String pmac)
{
	ebusmain.__putmacros(0,this, onKey,unterprogNr,pmac,0);
}

/**** getOnKeyHelptext ***/
public String getOnKeyHelptext(int ebus_keynumber)
{
	// No bounds check: ebus_keynumber must lie between 0 and onKeySize - 1, or an
	// ArrayIndexOutOfBoundsException is thrown.
	return(onKey[ebus_keynumber].helptext);
}

/**** getOnEventMacro ***/
public EbusOnEventData getOnEventMacro(int ebus_eventnumber)
{
	// Returns a new EbusOnEventData built from the handler's three values, or null when no handler
	// is set for that event.
	if(ebusmain.onEvent[ebus_eventnumber]==null) return(null);
	return (new EbusOnEventData(ebusmain.onEvent[ebus_eventnumber].unterprogNr,ebusmain.onEvent[ebus_eventnumber].macroNummer,ebusmain.onEvent[ebus_eventnumber].ebusSubProgNr));
}

/**** setOnEventMacro ***/
public void setOnEventMacro(int ebus_eventnumber, int ebus_macronumber)
{
	// Changes only the macro number of an existing handler; an unset event is ignored.
	if(ebusmain.onEvent[ebus_eventnumber]!=null)
	{
		ebusmain.onEvent[ebus_eventnumber].macroNummer = ebus_macronumber;
	}
}

/**** getVar ***/
public Object getVar(int varnr)
{
	// Returns variable varnr as numbered in varNames: String variables as they are and long
	// variables as a new Double, so h_13 holding 24 comes back as 24.0; unknown numbers give null.
	switch(varnr){
	case 1:
		return(h_1);
	case 2:
		return(h_2);
	case 3:
		return(h_3);
	case 4:
		return(h_4);
	case 5:
		return(h_5);
	case 6:
		return(h_6);
	case 7:
		return(h_7);
	case 8:
		return(h_8);
	case 9:
		return(h_9);
	case 10:
		return(new Double(h_10));
	case 11:
		return(new Double(h_11));
	case 12:
		return(h_12);
	case 13:
		return(new Double(h_13));
	case 14:
		return(new Double(h_14));
	case 15:
		return(new Double(h_15));
	case 16:
		return(new Double(h_16));
	case 17:
		return(h_17);
	case 18:
		return(new Double(h_18));
	case 19:
		return(new Double(h_19));
	case 20:
		return(new Double(h_20));
	case 21:
		return(h_21);
	default:
		return(null);
}
}

/**** setVar ***/
public void setVar(int varnr, Object wert)
{
	// Sets variable varnr; -1 and 0 write the selection edit value and key of ebus instead.
	// Numeric variables need an Integer, since the cast throws ClassCastException for a Long or
	// Double; unknown numbers are ignored.
	switch(varnr){
	case -1:
		ebus.seledit_wert = (String)wert;
		break;
	case 0:
		ebus.seledit_taste = (String)wert;
		break;
	case  1:
		h_1=(String)	wert;
		break;
	case  2:
		h_2=(String)	wert;
		break;
	case  3:
		h_3=(String)	wert;
		break;
	case  4:
		h_4=(String)	wert;
		break;
	case  5:
		h_5=(String)	wert;
		break;
	case  6:
		h_6=(String)	wert;
		break;
	case  7:
		h_7=(String)	wert;
		break;
	case  8:
		h_8=(String)	wert;
		break;
	case  9:
		h_9=(String)	wert;
		break;
	case  10:
		h_10=((Integer)	wert).longValue();
		break;
	case  11:
		h_11=((Integer)	wert).longValue();
		break;
	case  12:
		h_12=(String)	wert;
		break;
	case  13:
		h_13=((Integer)	wert).longValue();
		break;
	case  14:
		h_14=((Integer)	wert).longValue();
		break;
	case  15:
		h_15=((Integer)	wert).longValue();
		break;
	case  16:
		h_16=((Integer)	wert).longValue();
		break;
	case  17:
		h_17=(String)	wert;
		break;
	case  18:
		h_18=((Integer)	wert).longValue();
		break;
	case  19:
		h_19=((Integer)	wert).longValue();
		break;
	case  20:
		h_20=((Integer)	wert).longValue();
		break;
	case  21:
		h_21=(String)	wert;
		break;
	}
}
/**** Hauptprogrammbeschreibung ***/

private int mainsize_y = 24;
/**
 * Main window settings the constructor passes to createMainframe; field initializers have run by
 * then.
 */
private int mainsize_x = 80;
private int mainpos_x = -999;
private int mainpos_y = -999;
private int mainpixel_y = 0;
private int mainpixel_x = 0;
private int fontheight = 0;
private String progIcon = "ebusjava.gif";
private String iniFile = "";
private int noConfig = 0;
private int noIni = 0;
private int noMaxi = 0;
private int noMini = 0;
private int noThick = 0;
/**
 * Copied into ebus by the constructor; true skips createMainframe.
 */
private boolean no_mainframe = false;
private int  p_maxIcons = 24;
private int menue = 0 ;
private String mainHeader = "Pencrypt";
private String chainProg = "" ;

/**** Ende Hauptprogrammbeschreibung ***/

private String	m005_004;
private String	m005_006;
private String	m005_008;
private String	m005_009;
private String	m010_010;
/**
 * h_1 to h_21 are the program variables numbered in varNames and served by getVar and setVar;
 * Strings start empty and longs at 0.
 */
private String	h_1 = "";
private String	h_2 = "";
private String	h_3 = "";
private String	h_4 = "";
private String	h_5 = "";
private String	h_6 = "";
private String	h_7 = "";
private String	h_8 = "";
private String	h_9 = "";
private long	h_10;
private long	h_11;
private String	h_12 = "";
private long	h_13;
private long	h_14;
private long	h_15;
private long	h_16;
private String	h_17 = "";
private long	h_18;
private long	h_19;
private long	h_20;
private String	h_21 = "";
/**
 * Maps internal mask index 1 and 2 to mask numbers 5 and 10, the numbers __setValue expects.
 */
private int[]	source_mnr = {0, 5, 10};

/*** getExitCode ***/
public int getExitCode()
{
	return exitcode;
}

/*** setExitCode ***/
public void setExitCode(int kode)
{
	exitcode = kode;
}

/** Ermittlung der DatenArray-Werte aus einem ClientProzess **/

public String[] getStringArray(int variable,int index)
{
	// -2 returns varNames and -1 macroNames; index is not used and any other variable gives null.
	switch(variable)
	{
		case -2:
  			return(varNames);
		case -1:
  			return(macroNames);
		default:
			return(null);
	}
};

/**
 * No arrays of these kinds exist, so this accessor and the three setters below return null or do
 * nothing for any argument.
 */
public Double getDoubleArray(int variable,int index)
{
	switch(variable)
	{
		default:
			return(null);
	}	
}

public void setStringArray(int variable,String[] data,int index)
{
	switch(variable)
	{
		default:
			return;
	}
}   

public void setIntArray(int variable,int element,long var)
{
	switch(variable)
	{
		default:
			return;
	}
}

public void setDoubleArray(int variable,int index,double data)
{
	switch(variable)
	{
		default:
			return;
	}
}

/**
 * Entry n names macro n of __macros; entry 0 is empty so numbering starts at 1.
 */
public String[] macroNames =  
{
	"",
	"PENCRYPT.INIT",
	"PENCRYPT.INIT.NACH.OPEN",
	"PENCRYPT.VERSCHLUESSELN",
	"PENCRYPT.ENTSCHLUESSELN",
	"PENCRYPT.SPEICHERN",
	"PENCRYPT.VERWALTEN.INDEXDATEI",
	"PENCRYPT.M10",
	"PENCRYPT.M10.DISABLE",
	"PENCRYPT.M10.READ",
	"PENCRYPT.M10.FENR",
	"PENCRYPT.M10.WRITE.1",
	"PENCRYPT.M10.DELETE",
	"PENCRYPT.M10.SELECT",
	"PENCRYPT.M10.ENTSCHLUESSELN",
	"PENCRYPT.M10.SAVE",
	"PENCRYPT.M10.ENDPROG",
	"PENCRYPT.M10.ON.READ",
	"PENCRYPT.M10.ESC",
	"PENCRYPT.M10.MENUE",
	"PENCRYPT.M10.EXIT",
	"PENCRYPT.M10.ON.BEGIN.READ",
	"PENCRYPT.M10.WRITE",
};

/**
 * Entry n describes variable n: its name, its number again, and s for a String or l for a long
 * field, matching the casts in getVar and setVar.
 */
public String[] varNames =
{
	"",
	"KLAR_TEXT$;;1;s;",
	"ALGORITHMUS$;;2;s;",
	"FUELL_ALGORITHMUS$;;3;s;",
	"SCHLUESSEL$;;4;s;",
	"VERSCHLUESSELT$;;5;s;",
	"ENTSCHLUESSELT$;;6;s;",
	"BUTTON_10_WRITE$;;7;s;",
	"BUTTON_10_DELETE$;;8;s;",
	"BUTTON_10_SELECT$;;9;s;",
	"H%;;10;l;",
	"L%;;11;l;",
	"$case$;;12;s;",
	"LEN_VERSCHLUESSELT%;;13;l;",
	"FELDNR_10%;;14;l;",
	"SELECT_10%;;15;l;",
	"LOCK_10_1901%;;16;l;",
	"RECORD_DINDEX$;;17;s;",
	"ABBRUCH%;;18;l;",
	"WDEPTH_10%;;19;l;",
	"SICH_DEPTH%;;20;l;",
	"SEL_UEB$;;21;s;",
};

} // Ende Hauptklasse Pencrypt
