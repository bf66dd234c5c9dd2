package localserver;

/**
 * Lets the mine tab's screen tests read what the stand-in server kept of a user's feedback.
 */
public final class MineServerPeek {

    private MineServerPeek() {
    }

    /** The last feedback as {type, content, phoneNum, pics}, or null before any. */
    public static String[] lastFeedback(LocalLifeServer server) {
        synchronized (server) {
            // An empty list returns null here instead of failing on index -1 below.
            if (server.state.feedbacks.isEmpty()) {
                return null;
            }
            ServerState.Feedback feedback = server.state.feedbacks.get(server.state.feedbacks.size() - 1);
            return new String[]{feedback.type, feedback.content, feedback.phoneNum, feedback.pics};
        }
    }
}
