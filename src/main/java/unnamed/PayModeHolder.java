/*
 * Holds one mutable, process-wide payment mode; it stays null until some code sets it.
 */
package unnamed;

public class PayModeHolder {

    public static PayMode payMode;
}
