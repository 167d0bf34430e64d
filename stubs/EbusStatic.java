/* Stand-in for the EBUS runtime's EbusStatic class, which can't be had: the text helpers and ciphers that Pencrypt calls. */
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EbusStatic
{
	public static String __noblank(int n, String s)
	{
		return(s.strip());
	}

	public static int __instcount(String s, String sep)
	{
		return((s.length()-s.replace(sep,"").length())/sep.length());
	}

	/* The n-th piece of s between seps, from 1. */
	public static String substr(String s, String sep, int n)
	{
		String[] teile = s.split(Pattern.quote(sep),-1);
		return(n<=teile.length ? teile[n-1] : "");
	}

	/* text enciphered under key, as Base64; "" and e_errortext when it fails. */
	public static String encrypt(Ebus ebus, String algorithm, String key, String text)
	{
		try
		{
			return(Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE,algorithm,key).doFinal(text.getBytes(StandardCharsets.UTF_8))));
		}
		catch(Exception ex)
		{
			ebus.e_errortext = ex.getMessage();
			return("");
		}
	}

	public static String decrypt(Ebus ebus, String algorithm, String key, String text)
	{
		try
		{
			return(new String(cipher(Cipher.DECRYPT_MODE,algorithm,key).doFinal(Base64.getDecoder().decode(text)),StandardCharsets.UTF_8));
		}
		catch(Exception ex)
		{
			ebus.e_errortext = ex.getMessage();
			return("");
		}
	}

	private static Cipher cipher(int mode, String algorithm, String key) throws Exception
	{
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(mode,new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8),algorithm));
		return(cipher);
	}
}
