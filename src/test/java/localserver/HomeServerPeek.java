package localserver;

import com.google.gson.Gson;

/**
 * Lets the home tab's tests give the stand-in server more recommended stores than a page holds,
 * and an activity that has ended.
 */
public final class HomeServerPeek {

    private HomeServerPeek() {
    }

    /** Adds count recommended copies of the food store, with ids and names of their own. */
    public static void addRecommendedCopies(LocalLifeServer server, String storeId, int count) {
        // Holds the server's lock while changing its state, as every helper here does.
        synchronized (server) {
            Gson gson = new Gson();
            Seed.FoodStore model = server.state.foodStores.get(storeId);
            for (int i = 1; i <= count; i++) {
                // A JSON round trip gives an independent copy, so setting the copy's fields leaves
                // the model store unchanged.
                Seed.FoodStore copy = gson.fromJson(gson.toJson(model), Seed.FoodStore.class);
                // Ids such as "101-1" and "101-2" keep the map keys apart from the model and from
                // each other. A count of 0 adds nothing.
                copy.id = storeId + "-" + i;
                copy.storeName = model.storeName + i;
                copy.recommend = true;
                server.state.foodStores.put(copy.id, copy);
            }
        }
    }

    /** Moves the activity's end to the day before the server started. */
    public static void endActivity(LocalLifeServer server, String activityId) {
        synchronized (server) {
            server.state.activities.get(activityId).endOffsetDays = -1;
        }
    }
}
