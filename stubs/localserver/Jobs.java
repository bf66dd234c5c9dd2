package localserver;

/*
 * Part of the stand-in for the app's server (see LocalLifeServer): what the groups of its jobs
 * share, the login check, the reply envelope, paging, prices, distances and picture URLs.
 */

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base of a group of jobs; {@link #register()} adds its routes to the server.
 */
abstract class Jobs {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Code of a refused call that has no code of its own. */
    static final String CODE_FAILED = "400";

    final LocalLifeServer server;
    final Seed seed;
    final ServerState state;

    Jobs(LocalLifeServer server) {
        this.server = server;
        this.seed = server.seed;
        this.state = server.state;
    }

    abstract void register();

    /**
     * The user whose id the app sent as its login; a missing or unknown one must log in again.
     */
    ServerState.User user(String userId) throws LocalLifeServer.Refusal {
        ServerState.User user = userId == null ? null : state.users.get(userId);
        if (user == null) {
            throw new LocalLifeServer.Refusal(LocalLifeServer.CODE_LOGIN_AGAIN, "登录已失效，请重新登录");
        }
        return user;
    }

    static <T extends CommonResponse> T ok(T reply, String message) {
        reply.setSuccess(true);
        reply.setCode("200");
        reply.setMessage(message);
        return reply;
    }

    static <T extends CommonResponse> T ok(T reply) {
        return ok(reply, "成功");
    }

    static LocalLifeServer.Refusal refuse(String message) {
        return new LocalLifeServer.Refusal(CODE_FAILED, message);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The URL of a picture below the server's files/ (a full URL stays as it is), or "" for none. */
    String picUrl(String name) {
        if (blank(name)) {
            return "";
        }
        return name.startsWith("http://") || name.startsWith("https://") ? name : server.baseUrl() + "files/" + name;
    }

    /** The URLs of pictures joined by commas, as the beans carry them. */
    String picUrls(List<String> names) {
        List<String> urls = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                urls.add(picUrl(name));
            }
        }
        return String.join(",", urls);
    }

    static String joined(List<String> values) {
        return values == null ? "" : String.join(",", values);
    }

    /** A price as text: "98", "12.5", "0". */
    static String money(BigDecimal amount) {
        BigDecimal scaled = amount.setScale(2, RoundingMode.HALF_UP);
        return scaled.signum() == 0 ? "0" : scaled.stripTrailingZeros().toPlainString();
    }

    static BigDecimal decimal(String value, String what) throws LocalLifeServer.Refusal {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            throw refuse(what + "有误");
        }
    }

    /** A whole number sent as text; {@code fallback} when none is sent. */
    static int number(String value, int fallback, String what) throws LocalLifeServer.Refusal {
        if (blank(value)) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw refuse(what + "有误");
        }
    }

    /** One page of a store's reviews, newest first, as the food and hotel review lists answer it. */
    CommonResponse reviews(Seed.Store store, String pageNo, String pageSize) throws LocalLifeServer.Refusal {
        List<Seed.Review> newestFirst = new ArrayList<>(store.reviews);
        newestFirst.sort((a, b) -> b.addTime.compareTo(a.addTime));
        List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> records = new ArrayList<>();
        for (Seed.Review review : page(newestFirst, pageNo, pageSize)) {
            FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean bean = new FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean();
            bean.setUserAvatar(picUrl(review.userAvatar));
            bean.setUserName(review.userName);
            bean.setAddTime(review.addTime);
            bean.setScore(review.score);
            bean.setComment(review.comment);
            bean.setPics(picUrls(review.pics));
            bean.setReply(review.reply == null ? "" : review.reply);
            records.add(bean);
        }
        FoodCommentListBean.ResultBean.EvaluateListBean page = new FoodCommentListBean.ResultBean.EvaluateListBean();
        page.setRecords(records);
        FoodCommentListBean.ResultBean result = new FoodCommentListBean.ResultBean();
        result.setEvaluateList(page);
        FoodCommentListBean reply = new FoodCommentListBean();
        reply.setResult(result);
        return ok(reply);
    }

    /** Page {@code pageNo} (from 1) of {@code pageSize} items; 10 a page when no size is sent. */
    static <T> List<T> page(List<T> all, String pageNo, String pageSize) throws LocalLifeServer.Refusal {
        int no = Math.max(1, number(pageNo, 1, "页码"));
        int size = Math.max(1, number(pageSize, 10, "每页条数"));
        long from = (long) (no - 1) * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /**
     * Kilometres from the given position to a store, to two places; 0 when no position is sent.
     */
    static double distance(String currLat, String currLng, Seed.Store store) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(currLat);
            lng = Double.parseDouble(currLng);
        } catch (RuntimeException e) {
            return 0;
        }
        double dLat = Math.toRadians(store.lat - lat);
        double dLng = Math.toRadians(store.lng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(store.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return Math.round(km * 100) / 100.0;
    }

    /**
     * Whether a store passes the filters of a list request; a filter left out (null or empty)
     * passes all. The area is a district's name or adcode, the street a street's name or adcode
     * ("全部" for all of the district), the distance a radius in kilometres around the position.
     */
    boolean matches(Seed.Store store, String city, String area, String street, String radius,
                    String typeId, String label, String currLat, String currLng) throws LocalLifeServer.Refusal {
        if (!blank(city) && !store.city.equals(city)) {
            return false;
        }
        if (!blank(area) && !(store.area.equals(area) || area.equals(adcode(store.area)))) {
            return false;
        }
        if (!blank(street) && !"全部".equals(street) && !(store.street.equals(street) || street.equals(adcode(store.street)))) {
            return false;
        }
        if (!blank(radius) && !blank(currLat) && !blank(currLng)
                && distance(currLat, currLng, store) > decimal(radius, "距离").doubleValue()) {
            return false;
        }
        if (!blank(typeId) && !store.typeId.equals(typeId)) {
            return false;
        }
        return blank(label) || store.labels.contains(label);
    }

    /** The adcode of a district or street, by its name. */
    private String adcode(String name) {
        for (Seed.City city : seed.cities) {
            for (Seed.District district : city.districts) {
                if (district.name.equals(name)) {
                    return district.adcode;
                }
                for (Seed.Street street : district.streets) {
                    if (street.name.equals(name)) {
                        return street.adcode;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sorts stores as a list request asks: "1" nearest, "2" best score, "3" most reviews, "4"
     * cheapest, "5" dearest, "6" best score then most reviews then nearest; otherwise as seeded.
     */
    static <S extends Seed.Store> void sort(List<S> stores, String orderType, String currLat, String currLng,
                                             java.util.function.ToDoubleFunction<S> price) {
        Comparator<S> nearest = Comparator.comparingDouble(s -> distance(currLat, currLng, s));
        Comparator<S> best = Comparator.comparingDouble((S s) -> score(s)).reversed();
        Comparator<S> most = Comparator.comparingInt((S s) -> s.reviews.size()).reversed();
        if ("1".equals(orderType)) {
            stores.sort(nearest);
        } else if ("2".equals(orderType)) {
            stores.sort(best);
        } else if ("3".equals(orderType)) {
            stores.sort(most);
        } else if ("4".equals(orderType)) {
            stores.sort(Comparator.comparingDouble(price));
        } else if ("5".equals(orderType)) {
            stores.sort(Comparator.comparingDouble(price).reversed());
        } else if ("6".equals(orderType)) {
            stores.sort(best.thenComparing(most).thenComparing(nearest));
        }
    }

    /** The average score of a store's reviews, to one place; 0 with none. */
    static double score(Seed.Store store) {
        if (store.reviews.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (Seed.Review review : store.reviews) {
            sum += Double.parseDouble(review.score);
        }
        return Math.round(sum / store.reviews.size() * 10) / 10.0;
    }

    /** The store's discount as the lists show it, e.g. "9折"; "" when it gives none. */
    static String discountText(Seed.FoodStore store) {
        if (store.discount <= 0 || store.discount >= 1) {
            return "";
        }
        return BigDecimal.valueOf(store.discount * 10).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "折";
    }

    static String typeName(List<Seed.StoreType> types, String typeId) {
        for (Seed.StoreType type : types) {
            if (type.id.equals(typeId)) {
                return type.typeName;
            }
        }
        return "";
    }

    /** The lowest room price of a hotel. */
    static BigDecimal minPrice(Seed.Hotel hotel) {
        BigDecimal min = null;
        for (Seed.Room room : hotel.rooms) {
            BigDecimal price = new BigDecimal(room.sellPrice);
            if (min == null || price.compareTo(min) < 0) {
                min = price;
            }
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    /**
     * Adds a line to the user's points history and changes the points.
     */
    static void addPoints(ServerState.User user, int num, String source) {
        ServerState.PointRecord record = new ServerState.PointRecord();
        record.addTime = now();
        record.source = source;
        record.status = num >= 0 ? "1" : "2";
        record.num = Math.abs(num);
        user.pointRecords.add(0, record);
        user.points += num;
    }

    /**
     * Adds a line to the user's balance history and changes the balance.
     */
    static void addBalance(ServerState.User user, BigDecimal amount, String source) {
        if (amount.signum() == 0) {
            return;
        }
        ServerState.AccountRecord record = new ServerState.AccountRecord();
        record.addTime = now();
        record.source = source;
        record.status = amount.signum() > 0 ? "1" : "2";
        record.amount = amount.abs();
        user.accountRecords.add(0, record);
        user.balance = user.balance.add(amount);
    }

    LocalDateTime activityStart(Seed.Activity activity) {
        return state.startDay.plusDays(activity.startOffsetDays).atStartOfDay();
    }

    LocalDateTime activityEnd(Seed.Activity activity) {
        return state.startDay.plusDays(activity.endOffsetDays).atStartOfDay();
    }

    // ------------------------------------------------------------------ prices of orders

    /** Coupons of useType "1" fit food orders, "2" room orders, "0" both. */
    static final String USE_FOOD = "1";
    static final String USE_ROOM = "2";

    /** What an order comes to: its price, less a coupon, less what the balance pays. */
    static final class Price {
        BigDecimal price;
        ServerState.UserCoupon coupon;
        BigDecimal couponAmt = BigDecimal.ZERO;
        BigDecimal accountAmt = BigDecimal.ZERO;
        BigDecimal total;
    }

    /** The user's unused coupons that have not expired and fit orders of {@code useType}. */
    static List<ServerState.UserCoupon> usableCoupons(ServerState.User user, String useType) {
        List<ServerState.UserCoupon> usable = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (ServerState.UserCoupon coupon : user.coupons) {
            String type = coupon.template.useType;
            if (coupon.orderId == null && coupon.endTime.isAfter(now) && ("0".equals(type) || type.equals(useType))) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    /** "1" when a usable coupon's minimum spend is within {@code price}, else "2". */
    static String hasCoupon(ServerState.User user, String useType, BigDecimal price) {
        for (ServerState.UserCoupon coupon : usableCoupons(user, useType)) {
            if (new BigDecimal(coupon.template.consumeAmt).compareTo(price) <= 0) {
                return "1";
            }
        }
        return "2";
    }

    /** The most of the user's balance that an order of {@code price} can use. */
    static BigDecimal maxReduce(ServerState.User user, BigDecimal price) {
        return user.balance.min(price).max(BigDecimal.ZERO);
    }

    /**
     * Prices an order: the coupon {@code couponId} (none when blank) must be usable and its
     * minimum spend met, or the call fails with code "401"; with {@code isUseAccout} "1" the
     * balance pays what it can of the rest.
     */
    static Price price(ServerState.User user, BigDecimal price, String couponId, String useType, String isUseAccout)
            throws LocalLifeServer.Refusal {
        Price p = new Price();
        p.price = price.setScale(2, RoundingMode.HALF_UP);
        if (!blank(couponId)) {
            for (ServerState.UserCoupon coupon : usableCoupons(user, useType)) {
                if (coupon.id.equals(couponId) && new BigDecimal(coupon.template.consumeAmt).compareTo(p.price) <= 0) {
                    p.coupon = coupon;
                }
            }
            if (p.coupon == null) {
                throw new LocalLifeServer.Refusal("401", "该优惠券不可用");
            }
            p.couponAmt = new BigDecimal(p.coupon.template.couponAmt).min(p.price);
        }
        BigDecimal rest = p.price.subtract(p.couponAmt);
        if ("1".equals(isUseAccout)) {
            p.accountAmt = maxReduce(user, rest);
        }
        p.total = rest.subtract(p.accountAmt);
        return p;
    }

    /**
     * Places an unpaid order at {@code price}: the coupon is taken and the balance part paid from
     * the balance at once; cancelling gives both back. The caller fills in what was ordered.
     */
    ServerState.Order placeOrder(ServerState.User user, ServerState.Kind kind, Seed.Store store, Price price) {
        ServerState.Order order = new ServerState.Order();
        order.id = state.newId();
        order.orderNo = "LL" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + order.id;
        order.userId = user.id;
        order.kind = kind;
        order.storeId = store.id;
        order.orderPrice = price.price;
        order.couponAmt = price.couponAmt;
        order.accountAmt = price.accountAmt;
        order.realPay = price.total;
        order.time = now();
        if (price.coupon != null) {
            price.coupon.orderId = order.id;
            order.couponId = price.coupon.id;
        }
        addBalance(user, price.accountAmt.negate(), "订单抵扣");
        state.orders.put(order.id, order);
        return order;
    }

    /** Sends the user a notice. */
    void sendNotice(ServerState.User user, String title, String content) {
        ServerState.UserMessage message = new ServerState.UserMessage();
        message.id = state.newId();
        message.title = title;
        message.content = content;
        message.addTime = now();
        user.messages.add(0, message);
    }
}
