package localserver;

/*
 * Part of the stand-in for the app's server (see LocalLifeServer): everything it keeps in memory,
 * the seed data with its lookups and what users, orders and uploads add to it.
 */

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's state. Every call runs while holding the server's lock, so nothing here locks.
 */
final class ServerState {

    final SecureRandom random = new SecureRandom();
    /** The day the server started; activities are placed relative to it. */
    final LocalDate startDay = LocalDate.now();

    final Map<String, Seed.FoodStore> foodStores = new LinkedHashMap<>();
    final Map<String, Seed.Hotel> hotels = new LinkedHashMap<>();
    final Map<String, Seed.Goods> goods = new HashMap<>();
    final Map<String, Seed.FoodStore> storeOfGoods = new HashMap<>();
    final Map<String, Seed.Room> rooms = new HashMap<>();
    final Map<String, Seed.Hotel> hotelOfRoom = new HashMap<>();
    final Map<String, Seed.Activity> activities = new LinkedHashMap<>();

    /** Users by id; the id is also what the app sends as its login. */
    final Map<String, User> users = new HashMap<>();
    final Map<String, User> usersByTel = new HashMap<>();
    /** Orders by id, oldest first. */
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Uploaded files by name, served at files/{name}. */
    final Map<String, byte[]> files = new HashMap<>();
    final List<Feedback> feedbacks = new ArrayList<>();

    private int nextId = 5001;

    ServerState(Seed seed) {
        for (Seed.FoodStore store : seed.foodStores) {
            foodStores.put(store.id, store);
            for (Seed.Goods g : store.goods) {
                goods.put(g.id, g);
                storeOfGoods.put(g.id, store);
            }
        }
        for (Seed.Hotel hotel : seed.hotels) {
            hotels.put(hotel.id, hotel);
            for (Seed.Room room : hotel.rooms) {
                rooms.put(room.id, room);
                hotelOfRoom.put(room.id, hotel);
            }
        }
        for (Seed.Activity activity : seed.activities) {
            activities.put(activity.id, activity);
        }
    }

    /** A new id for an order, a coupon, a message or a sign-up; unique across them. */
    String newId() {
        return String.valueOf(nextId++);
    }

    /** {@code length} random hex digits. */
    String randomHex(int length) {
        StringBuilder s = new StringBuilder();
        while (s.length() < length) {
            s.append(Integer.toHexString(random.nextInt(16)));
        }
        return s.toString();
    }

    /** {@code length} random decimal digits. */
    String randomDigits(int length) {
        StringBuilder s = new StringBuilder();
        while (s.length() < length) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    static final class User {
        String id;
        String tel;
        String salt;
        String passwordHash;
        String nickname;
        String avatar = "";
        String sex = "";
        String addr = "";
        String birthday = "";
        String signature = "";
        int points;
        BigDecimal balance = BigDecimal.ZERO;
        final List<UserCoupon> coupons = new ArrayList<>();
        /** Collected food stores and hotels, by id, in the order collected. */
        final Set<String> collected = new LinkedHashSet<>();
        final List<UserMessage> messages = new ArrayList<>();
        final List<PointRecord> pointRecords = new ArrayList<>();
        final List<AccountRecord> accountRecords = new ArrayList<>();
        final List<Entry> entries = new ArrayList<>();
        /** Merchant application: "0" none, "1" waiting for review. */
        String applyStatus = "0";
        StoreApplication application;
    }

    static final class UserCoupon {
        String id;
        Seed.CouponTemplate template;
        LocalDateTime startTime;
        LocalDateTime endTime;
        /** The order that uses it, or null while unused. */
        String orderId;
    }

    static final class UserMessage {
        String id;
        String title;
        String content;
        String addTime;
        boolean read;
    }

    static final class PointRecord {
        String addTime;
        String source;
        /** "1" earned, "2" spent. */
        String status;
        int num;
    }

    static final class AccountRecord {
        String addTime;
        String source;
        /** "1" in, "2" out. */
        String status;
        BigDecimal amount;
    }

    /** A user's sign-up to a bargain activity. */
    static final class Entry {
        String id;
        Seed.Activity activity;
        BigDecimal leftAmt;
        String consumeCode = "";
    }

    static final class StoreApplication {
        String storeName;
        String storeAddress;
        String storeType;
        String storeCategory;
        String businessScope;
        Map<String, String> pictures = new LinkedHashMap<>();
    }

    static final class Feedback {
        String userId;
        String type;
        String content;
        String phoneNum;
        String pics;
        String addTime;
    }

    enum Kind {
        /** A goods item (set meal) of a food store. */
        FOOD,
        /** A typed amount paid to a food store at its discount. */
        DISCOUNT,
        /** Rooms of a hotel for some nights. */
        ROOM
    }

    static final class Order {
        String id;
        String orderNo;
        String userId;
        Kind kind;
        String storeId;
        /** The goods item or room ordered; null for a discount payment. */
        String itemId;
        String name;
        String pic;
        String desc;
        int num;
        /** Price before coupon and balance. */
        BigDecimal orderPrice;
        BigDecimal couponAmt = BigDecimal.ZERO;
        BigDecimal accountAmt = BigDecimal.ZERO;
        BigDecimal realPay;
        String couponId;
        /**
         * "1" unpaid, "2" paid and not used, "3" used and not reviewed, "4" cancelled, "5" done,
         * "6" refund asked.
         */
        String status = "1";
        String time;
        String consumeCode = "";
        boolean deleted;
        String startDate = "";
        String endDate = "";
        String comeTime = "";
        String personNum = "";
        String tenantMan = "";
        String tenantPhone = "";
        String tenantOther = "";
        String refundReason;
    }
}
