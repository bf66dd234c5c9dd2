package localserver;

/**
 * Lets the hotel screen tests read how many orders the stand-in server holds.
 */
public final class HotelServerPeek {

    private HotelServerPeek() {
    }

    /**
     * Returns the number of orders the server holds, read under its lock.
     */
    public static int orderCount(LocalLifeServer server) {
        synchronized (server) {
            return server.state.orders.size();
        }
    }
}
