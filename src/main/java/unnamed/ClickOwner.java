/*
 * Holds one global static flag set through setFlag.
 */
package unnamed;

public class ClickOwner {
    public static boolean flag;

    /**
     * Unboxing a null Boolean here throws NullPointerException.
     */
    public static void setFlag(Boolean value) {
        flag = value;
    }
}
