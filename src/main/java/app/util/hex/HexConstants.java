/*
 * Holds a zero constant and the sixteen uppercase hexadecimal digit characters.
 */
package app.util.hex;

public class HexConstants {

	public static final int ZERO = 0;
	private static final char[] HEX_CHAR_SET = "0123456789ABCDEF".toCharArray();

}
