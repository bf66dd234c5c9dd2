package unnamed;

/**
 * Called when the user cancels the loading dialog of a request, to drop the request.
 */
public interface CancelCallback {

    void dispose();
}
