package unnamed;

import java.util.ArrayList;

/**
 * The events that wait while another thread emits. It is not thread-safe; SerializedObserver
 * fills and takes it under its lock and replays it outside.
 */
final class NotificationQueue<T> {

    private final ArrayList<T> items;

    NotificationQueue(int capacityHint) {
        items = new ArrayList<>(capacityHint);
    }

    void add(T item) {
        items.add(item);
    }

    /**
     * An error goes ahead of the waiting events, so it is replayed first and ends the replay.
     */
    void addError(T error) {
        // Example: add(a), add(b), addError(e) gives [e, a, b]. Of two errors, the later one ends
        // up first.
        items.add(0, error);
    }

    /**
     * Hands the entries in order to the visitor until it returns true.
     */
    void forEachWhile(Visitor<? super T> visitor) {
        // Entries are not removed, so a second call replays them again. The queue must not change
        // during a visit.
        for (T item : items) {
            if (visitor.test(item)) {
                return;
            }
        }
    }

    interface Visitor<T> {
        boolean test(T t);
    }
}
