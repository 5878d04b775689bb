/*
 * Keeps a zero constant, a one-element list holding it, and the uppercase hex digits.
 */
package app.util.hex;

import java.util.ArrayList;
import java.util.List;

public class HexDefaults {

	public static final int ZERO = 0;

	private static final List<Integer> HEX_EMPTY = new ArrayList<Integer>() { 
		{
			add(ZERO);
		}
	};

	private static final char[] HEX_CHAR_SET = "0123456789ABCDEF".toCharArray();



}
