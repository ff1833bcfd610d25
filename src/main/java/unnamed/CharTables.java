/*
 * Hex digit lookup: an index from 0 to 15 gives the lowercase hexadecimal character.
 */
package unnamed;

public final class CharTables {
    public static final char[] TABLE = "0123456789abcdef".toCharArray();
}
