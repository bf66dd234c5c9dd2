package localserver;

/*
 * Part of the stand-in for the app's server (see LocalLifeServer): the shape of its seed data file,
 * stubs/localserver/seed.json, read with Gson. Reviews and activity sign-ups change while it runs.
 */

import java.util.List;
import java.util.Map;

/**
 * Cities with their districts and streets, store types, food stores with their goods, hotels with
 * their rooms, bargain activities, coupons, messages, ads and platform texts.
 */
final class Seed {

    List<City> cities;
    List<StoreType> foodTypes;
    List<StoreType> hotelTypes;
    List<FoodStore> foodStores;
    List<Hotel> hotels;
    List<Activity> activities;
    /** Coupons that every new account gets. */
    List<CouponTemplate> coupons;
    /** Notices that every new account gets. */
    List<Message> messages;
    NewUser newUser;
    /** Points that a points withdrawal turns into one yuan of balance. */
    int pointsPerYuan;
    /** Points that a review of an order earns. */
    int reviewPoints;
    List<Ad> ads;
    Platform platform;

    static final class City {
        String name;
        List<District> districts;
    }

    static final class District {
        String name;
        String adcode;
        List<Street> streets;
    }

    static final class Street {
        String name;
        String adcode;
    }

    static final class StoreType {
        String id;
        String typeName;
    }

    /**
     * What food stores and hotels share. Picture fields hold paths below the server's files/.
     */
    static class Store {
        String id;
        String storeName;
        String storeLogo;
        String typeId;
        String city;
        String area;
        String street;
        String address;
        String tel;
        double lat;
        double lng;
        List<String> labels;
        List<String> services;
        List<String> pics;
        List<String> environmentPics;
        List<String> toiletPics;
        boolean recommend;
        List<Review> reviews;
    }

    static final class FoodStore extends Store {
        String openHours;
        /** Rate of a discount payment, e.g. 0.9; 0 when the store gives none. */
        double discount;
        /** Spending per person, for the price sorts. */
        double avgPrice;
        List<String> foodPics;
        List<String> kitchenPics;
        List<Goods> goods;
    }

    static final class Hotel extends Store {
        List<String> roomPics;
        String facilities;
        String orderExplain;
        List<Room> rooms;
    }

    static final class Goods {
        String id;
        String goodsName;
        String goodsDetail;
        String goodsExplain;
        String useTime;
        List<String> pics;
        String sellPrice;
        String originPrice;
    }

    static final class Room {
        String id;
        String roomName;
        List<String> pics;
        String roomArea;
        String bedType;
        String roomBreakfast;
        String liveNum;
        String roomFloor;
        String roomWindow;
        String roomBath;
        String roomNetwork;
        String roomMedia;
        String roomExplain;
        String sellPrice;
        String originPrice;
        /** Rooms of this type that the hotel has each night. */
        int count;
    }

    static final class Review {
        String userName;
        String userAvatar;
        String addTime;
        String score;
        String comment;
        List<String> pics;
        String reply;
    }

    static final class Activity {
        String id;
        String storeId;
        String acTitle;
        String acPic;
        String acDesc;
        String acDetail;
        String acAmt;
        int limitNum;
        int joinNum;
        /** Start and end, in days from the server's start (at midnight). */
        int startOffsetDays;
        int endOffsetDays;
        String useRule;
        String useExplain;
    }

    static final class CouponTemplate {
        String id;
        String couponName;
        String couponAmt;
        String consumeAmt;
        /** "0" any order, "1" food orders, "2" room orders. */
        String useType;
        int validDays;
    }

    static final class Message {
        String title;
        String content;
    }

    static final class NewUser {
        int points;
        String account;
    }

    static final class Ad {
        String adsType;
        String adsPosition;
        String adsPicurl;
        String turnType;
        String turnId;
    }

    static final class Platform {
        String companyTel;
        String companyLogo;
        String androidVersion;
        String iosVersion;
        /** Agreement and info texts by key; each is also served as a page at page/{key}. */
        Map<String, String> pages;
    }
}
