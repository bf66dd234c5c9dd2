package unnamed;

import com.dradalix.locallife.R;

/**
 * The arrow icon for the action of a route step, as AMap's route search names it (e.g. "左转",
 * "向右前方行驶", "左转调头", "直行").
 */
public class DirectionIcons {

    public static int getIconForAction(String action) {
        if (action == null) {
            return R.drawable.dir_straight;
        }
        // Tested before left and right, because a U-turn such as "左转调头" also contains "左" and
        // would otherwise get the left arrow.
        if (action.contains("调头")) {
            return R.drawable.dir_turn_around;
        }
        if (action.contains("左")) {
            return R.drawable.dir_left;
        }
        if (action.contains("右")) {
            return R.drawable.dir_right;
        }
        return R.drawable.dir_straight;
    }
}
