package localserver;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lets the mine tab's screen tests play the passing of time on a user's coupons and read what
 * the stand-in server kept of a merchant application and of uploads.
 */
public final class MineAccountPeek {

    private MineAccountPeek() {
    }

    /** The user's coupon of that name ran out yesterday. */
    public static void expireCoupon(LocalLifeServer server, String tel, String couponName) {
        synchronized (server) {
            for (ServerState.UserCoupon coupon : server.state.usersByTel.get(tel).coupons) {
                // Every coupon of that name is changed, not only the first one found.
                if (coupon.template.couponName.equals(couponName)) {
                    // The end time is set relative to now, so any later check finds the coupon
                    // already past its end.
                    coupon.endTime = LocalDateTime.now().minusDays(1);
                }
            }
        }
    }

    /**
     * The user's merchant application: storeName, storeType and each picture field by its
     * request name; null before any.
     */
    public static Map<String, String> application(LocalLifeServer server, String tel) {
        synchronized (server) {
            ServerState.StoreApplication application = server.state.usersByTel.get(tel).application;
            if (application == null) {
                return null;
            }
            // The fields go into a new map, so the caller never holds the server's own picture
            // map. storeName and storeType are put last and overwrite a picture field of the same
            // name.
            Map<String, String> fields = new LinkedHashMap<>(application.pictures);
            fields.put("storeName", application.storeName);
            fields.put("storeType", application.storeType);
            return fields;
        }
    }

    /** How many files were uploaded so far. */
    public static int uploadCount(LocalLifeServer server) {
        synchronized (server) {
            // Counts the entries in the server's file store.
            return server.state.files.size();
        }
    }
}
