package localserver;

/*
 * Part of the stand-in for the app's server (see LocalLifeServer): hotels, their rooms and reviews,
 * and booking rooms for a range of nights.
 */

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCouponListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCouponListResponse;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelDetailBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelDetailRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomDetailBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomDetailRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelTypeBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelTypeRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomInitRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomInitResponse;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomPreRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomPreResponse;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomSubmitOrderRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomSubmitOrderResponse;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Jobs of the hotel pages.
 */
final class HotelJobs extends Jobs {

    HotelJobs(LocalLifeServer server) {
        super(server);
    }

    @Override
    void register() {
        server.route("hstore/getHtypeList", HotelTypeRequest.class, this::types);
        server.route("hstore/getHstoreList", HotelListRequest.class, this::hotels);
        server.route("hstore/getRecommendList", HotelRecommendListRequest.class, this::recommendations);
        server.route("hstore/getHstoreDetail", HotelDetailRequest.class, this::hotelDetail);
        server.route("hstore/getHstoreRoomList", HotelRoomListRequest.class, this::rooms);
        server.route("hstore/getRoomDetail", HotelRoomDetailRequest.class, this::roomDetail);
        server.route("hstore/getHstoreEvaluateList", HotelCommendListRequest.class, this::reviews);
        server.route("order/getRoomCoupon", HotelCouponListRequest.class, this::coupons);
        server.route("order/initRoomOrder", RoomInitRequest.class, this::initOrder);
        server.route("order/preRoomOrder", RoomPreRequest.class, this::preOrder);
        server.route("order/submitRoomOrder", RoomSubmitOrderRequest.class, this::submitOrder);
    }

    private CommonResponse types(HotelTypeRequest request) {
        List<HotelTypeBean.ResultBean.TypeListBean> types = new ArrayList<>();
        for (Seed.StoreType type : seed.hotelTypes) {
            HotelTypeBean.ResultBean.TypeListBean bean = new HotelTypeBean.ResultBean.TypeListBean();
            bean.setId(type.id);
            bean.setTypeName(type.typeName);
            types.add(bean);
        }
        HotelTypeBean.ResultBean result = new HotelTypeBean.ResultBean();
        result.setTypeList(types);
        HotelTypeBean reply = new HotelTypeBean();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * One page of the hotels that pass the request's filters, in the order it asks for; the price
     * sorts go by the cheapest room.
     */
    private CommonResponse hotels(HotelListRequest request) throws LocalLifeServer.Refusal {
        List<Seed.Hotel> found = new ArrayList<>();
        for (Seed.Hotel hotel : state.hotels.values()) {
            if (matches(hotel, request.getStoreCity(), request.getStoreArea(), request.getStoreStreet(), request.getStoreDistance(),
                    request.getTypeId(), request.getLabelName(), request.getCurrLat(), request.getCurrLng())) {
                found.add(hotel);
            }
        }
        sort(found, request.getOrderType(), request.getCurrLat(), request.getCurrLng(), h -> minPrice(h).doubleValue());
        List<HotelListBean.ResultBean.StoreListBean> list = new ArrayList<>();
        for (Seed.Hotel hotel : page(found, request.getPageNo(), request.getPageSize())) {
            HotelListBean.ResultBean.StoreListBean bean = new HotelListBean.ResultBean.StoreListBean();
            bean.setId(hotel.id);
            bean.setStoreName(hotel.storeName);
            bean.setStoreLogo(picUrl(hotel.storeLogo));
            bean.setStoreLabel(joined(hotel.labels));
            bean.setTypeName(typeName(seed.hotelTypes, hotel.typeId));
            bean.setMinPrice(money(minPrice(hotel)));
            bean.setStoreDistance(distance(request.getCurrLat(), request.getCurrLng(), hotel));
            bean.setCommentNum(hotel.reviews.size());
            bean.setStoreScore(score(hotel));
            list.add(bean);
        }
        HotelListBean.ResultBean result = new HotelListBean.ResultBean();
        result.setStoreList(list);
        HotelListBean reply = new HotelListBean();
        reply.setResult(result);
        return ok(reply);
    }

    /** The recommended hotels of the city (of the type, if one is sent), nearest first. */
    private CommonResponse recommendations(HotelRecommendListRequest request) throws LocalLifeServer.Refusal {
        List<Seed.Hotel> found = new ArrayList<>();
        for (Seed.Hotel hotel : state.hotels.values()) {
            if (hotel.recommend && (blank(request.getCityName()) || hotel.city.equals(request.getCityName()))
                    && (blank(request.getTypeId()) || hotel.typeId.equals(request.getTypeId()))) {
                found.add(hotel);
            }
        }
        found.sort(Comparator.comparingDouble(h -> distance(request.getCurrLat(), request.getCurrLng(), h)));
        List<HotelRecommendListBean.ResultBean.RecommendListBean> list = new ArrayList<>();
        for (Seed.Hotel hotel : page(found, request.getPageNo(), request.getPageSize())) {
            HotelRecommendListBean.ResultBean.RecommendListBean bean = new HotelRecommendListBean.ResultBean.RecommendListBean();
            bean.setId(hotel.id);
            bean.setStoreName(hotel.storeName);
            bean.setStoreLogo(picUrl(hotel.storeLogo));
            bean.setStoreLabel(joined(hotel.labels));
            bean.setTypeName(typeName(seed.hotelTypes, hotel.typeId));
            bean.setMinPrice(money(minPrice(hotel)));
            bean.setStoreDistance(distance(request.getCurrLat(), request.getCurrLng(), hotel));
            bean.setCommentNum(hotel.reviews.size());
            bean.setStoreScore(score(hotel));
            list.add(bean);
        }
        HotelRecommendListBean.ResultBean result = new HotelRecommendListBean.ResultBean();
        result.setRecommendList(list);
        HotelRecommendListBean reply = new HotelRecommendListBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse hotelDetail(HotelDetailRequest request) throws LocalLifeServer.Refusal {
        Seed.Hotel hotel = hotel(request.getStoreId());
        HotelDetailBean.ResultBean.StoreItemBean item = new HotelDetailBean.ResultBean.StoreItemBean();
        item.setStoreName(hotel.storeName);
        item.setStoreCellphone(hotel.tel);
        item.setStoreAddress(hotel.address);
        item.setStoreLabel(joined(hotel.labels));
        item.setStoreService(joined(hotel.services));
        item.setStorePics(picUrls(hotel.pics));
        item.setEnvironmentPics(picUrls(hotel.environmentPics));
        item.setRoomPics(picUrls(hotel.roomPics));
        item.setToiletPics(picUrls(hotel.toiletPics));
        item.setStoreLat(String.valueOf(hotel.lat));
        item.setStoreLng(String.valueOf(hotel.lng));
        item.setCommentNum(hotel.reviews.size());
        item.setStoreScore(score(hotel));
        HotelDetailBean.ResultBean result = new HotelDetailBean.ResultBean();
        result.setStoreItem(item);
        // A logged-out user sends no userId and sees the hotel as not collected.
        boolean collected = request.getUserId() != null && user(request.getUserId()).collected.contains(hotel.id);
        result.setIsCollcet(collected ? "1" : "2");
        HotelDetailBean reply = new HotelDetailBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse rooms(HotelRoomListRequest request) throws LocalLifeServer.Refusal {
        Seed.Hotel hotel = hotel(request.getStoreId());
        List<HotelRoomListBean.ResultBean.RoomListBean> list = new ArrayList<>();
        for (Seed.Room room : page(hotel.rooms, request.getPageNo(), request.getPageSize())) {
            HotelRoomListBean.ResultBean.RoomListBean bean = new HotelRoomListBean.ResultBean.RoomListBean();
            bean.setId(room.id);
            bean.setRoomName(room.roomName);
            bean.setRoomPics(picUrls(room.pics));
            bean.setRoomArea(room.roomArea);
            bean.setBedType(room.bedType);
            bean.setRoomBreakfast(room.roomBreakfast);
            bean.setSellPrice(room.sellPrice);
            bean.setOriginPrice(room.originPrice);
            list.add(bean);
        }
        HotelRoomListBean.ResultBean result = new HotelRoomListBean.ResultBean();
        result.setRoomList(list);
        HotelRoomListBean reply = new HotelRoomListBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse roomDetail(HotelRoomDetailRequest request) throws LocalLifeServer.Refusal {
        user(request.getUserId());
        Seed.Room room = room(request.getRoomId());
        HotelRoomDetailBean.ResultBean.RoomItemBean item = new HotelRoomDetailBean.ResultBean.RoomItemBean();
        item.setRoomPics(picUrls(room.pics));
        item.setBedType(room.bedType);
        item.setRoomArea(room.roomArea);
        item.setLiveNum(room.liveNum);
        item.setRoomFloor(room.roomFloor);
        item.setRoomWindow(room.roomWindow);
        item.setRoomBath(room.roomBath);
        item.setRoomNetwork(room.roomNetwork);
        item.setRoomMedia(room.roomMedia);
        item.setRoomExplain(room.roomExplain);
        item.setSellPrice(room.sellPrice);
        HotelRoomDetailBean.ResultBean result = new HotelRoomDetailBean.ResultBean();
        result.setRoomItem(item);
        HotelRoomDetailBean reply = new HotelRoomDetailBean();
        reply.setResult(result);
        return ok(reply);
    }

    /** One page of a hotel's reviews, newest first. */
    private CommonResponse reviews(HotelCommendListRequest request) throws LocalLifeServer.Refusal {
        return reviews(hotel(request.getStoreId()), request.getPageNo(), request.getPageSize());
    }

    /** One page of the user's coupons that fit room orders. */
    private CommonResponse coupons(HotelCouponListRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        room(request.getRoomId());
        List<HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean> records = new ArrayList<>();
        for (ServerState.UserCoupon coupon : page(usableCoupons(user, USE_ROOM), request.getPageNo(), request.getPageSize())) {
            HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean bean = new HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean();
            bean.setId(coupon.id);
            bean.setCouponAmt(coupon.template.couponAmt);
            bean.setConsumeAmt(coupon.template.consumeAmt);
            bean.setCouponName(coupon.template.couponName);
            bean.setEndTime(coupon.endTime.format(DAY));
            records.add(bean);
        }
        HotelCouponListResponse.ResultBean.CouponListBean page = new HotelCouponListResponse.ResultBean.CouponListBean();
        page.setRecords(records);
        HotelCouponListResponse.ResultBean result = new HotelCouponListResponse.ResultBean();
        result.setCouponList(page);
        HotelCouponListResponse reply = new HotelCouponListResponse();
        reply.setResult(result);
        return ok(reply);
    }

    /** The booking form: price of the rooms for the nights, rooms left, balance and coupons. */
    private CommonResponse initOrder(RoomInitRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        Seed.Room room = room(request.getRoomId());
        Stay stay = stay(request.getStartDate(), request.getEndDate());
        BigDecimal price = roomPrice(room, stay, request.getRoomNum());
        Seed.Hotel hotel = state.hotelOfRoom.get(room.id);
        RoomInitResponse.ResultBean result = new RoomInitResponse.ResultBean();
        result.setHasCoupon(hasCoupon(user, USE_ROOM, price));
        result.setTotalPrice(money(price));
        result.setRemainRoom(String.valueOf(remaining(room, stay)));
        result.setMaxReduce(money(maxReduce(user, price)));
        result.setFacilities(hotel.facilities);
        result.setOrderExplain(hotel.orderExplain);
        result.setRoomName(room.roomName);
        RoomInitResponse reply = new RoomInitResponse();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * Prices the booking again with the chosen rooms, coupon and balance; a coupon that no longer
     * fits fails with code "401".
     */
    private CommonResponse preOrder(RoomPreRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        Seed.Room room = room(request.getRoomId());
        Stay stay = stay(request.getStartDate(), request.getEndDate());
        BigDecimal roomsPrice = roomPrice(room, stay, request.getRoomNum());
        Price price = price(user, roomsPrice, request.getCouponId(), USE_ROOM, request.getIsUseAccout());
        RoomPreResponse.ResultBean result = new RoomPreResponse.ResultBean();
        result.setHasCoupon(hasCoupon(user, USE_ROOM, roomsPrice));
        result.setTotalPrice(money(price.total));
        result.setRemainRoom(String.valueOf(remaining(room, stay)));
        result.setMaxReduce(money(maxReduce(user, roomsPrice)));
        result.setCurrPrice(price.price.doubleValue());
        RoomPreResponse reply = new RoomPreResponse();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * Books the rooms, unpaid, if enough are left for every night of the stay.
     */
    private CommonResponse submitOrder(RoomSubmitOrderRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        Seed.Room room = room(request.getRoomId());
        Stay stay = stay(request.getStartDate(), request.getEndDate());
        int num = roomCount(request.getRoomNum());
        if (num > remaining(room, stay)) {
            throw refuse("房间不足，请减少房间数或更换日期");
        }
        if (blank(request.getTenantMan())) {
            throw refuse("请填写入住人");
        }
        if (blank(request.getTenantPhone())) {
            throw refuse("请填写联系电话");
        }
        Price price = price(user, roomPrice(room, stay, request.getRoomNum()), request.getCouponId(), USE_ROOM, request.getIsUseAccout());
        Seed.Hotel hotel = state.hotelOfRoom.get(room.id);
        ServerState.Order order = placeOrder(user, ServerState.Kind.ROOM, hotel, price);
        order.itemId = room.id;
        order.name = room.roomName;
        order.pic = room.pics.isEmpty() ? hotel.storeLogo : room.pics.get(0);
        order.desc = stay.start.format(DAY) + "至" + stay.end.format(DAY) + "，共" + stay.nights() + "晚";
        order.num = num;
        order.startDate = stay.start.format(DAY);
        order.endDate = stay.end.format(DAY);
        order.comeTime = request.getComeTime() == null ? "" : request.getComeTime();
        order.personNum = request.getPersonNum() == null ? "" : request.getPersonNum();
        order.tenantMan = request.getTenantMan();
        order.tenantPhone = request.getTenantPhone();
        order.tenantOther = request.getTenantOther() == null ? "" : request.getTenantOther();
        RoomSubmitOrderResponse.ResultBean result = new RoomSubmitOrderResponse.ResultBean();
        result.setOrderId(order.id);
        result.setTotalPrice(money(order.realPay));
        RoomSubmitOrderResponse reply = new RoomSubmitOrderResponse();
        reply.setResult(result);
        return ok(reply, "预订成功");
    }

    /** The nights from the start day to the day of leaving. */
    private static final class Stay {
        LocalDate start;
        LocalDate end;

        long nights() {
            return ChronoUnit.DAYS.between(start, end);
        }
    }

    private static Stay stay(String startDate, String endDate) throws LocalLifeServer.Refusal {
        Stay stay = new Stay();
        try {
            stay.start = LocalDate.parse(startDate.trim(), DAY);
            stay.end = LocalDate.parse(endDate.trim(), DAY);
        } catch (DateTimeParseException | NullPointerException e) {
            throw refuse("入住日期有误");
        }
        if (stay.start.isBefore(LocalDate.now())) {
            throw refuse("入住日期不能早于今天");
        }
        if (!stay.end.isAfter(stay.start)) {
            throw refuse("离店日期须晚于入住日期");
        }
        return stay;
    }

    private static BigDecimal roomPrice(Seed.Room room, Stay stay, String roomNum) throws LocalLifeServer.Refusal {
        return new BigDecimal(room.sellPrice).multiply(BigDecimal.valueOf(stay.nights() * roomCount(roomNum)));
    }

    private static int roomCount(String roomNum) throws LocalLifeServer.Refusal {
        int n = number(roomNum, 1, "房间数");
        if (n < 1) {
            throw refuse("房间数有误");
        }
        return n;
    }

    /**
     * Rooms of this type free on every night of the stay: the hotel's count less the rooms of
     * unpaid and paid bookings on the busiest night.
     */
    private int remaining(Seed.Room room, Stay stay) {
        int busiest = 0;
        for (LocalDate night = stay.start; night.isBefore(stay.end); night = night.plusDays(1)) {
            int booked = 0;
            for (ServerState.Order order : state.orders.values()) {
                if (room.id.equals(order.itemId) && ("1".equals(order.status) || "2".equals(order.status))
                        && !night.isBefore(LocalDate.parse(order.startDate, DAY)) && night.isBefore(LocalDate.parse(order.endDate, DAY))) {
                    booked += order.num;
                }
            }
            busiest = Math.max(busiest, booked);
        }
        return Math.max(0, room.count - busiest);
    }

    private Seed.Hotel hotel(String id) throws LocalLifeServer.Refusal {
        Seed.Hotel hotel = id == null ? null : state.hotels.get(id);
        if (hotel == null) {
            throw refuse("酒店不存在");
        }
        return hotel;
    }

    private Seed.Room room(String id) throws LocalLifeServer.Refusal {
        Seed.Room room = id == null ? null : state.rooms.get(id);
        if (room == null) {
            throw refuse("房间不存在");
        }
        return room;
    }
}
