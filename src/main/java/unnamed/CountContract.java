/*
 * Declares a single method for anything that can report a count as an int.
 */
package unnamed;

public interface CountContract {

    interface CountProvider {
        int getCount();
    }

}
