package localserver;

/*
 * Part of the stand-in for the app's server (see LocalLifeServer): food stores, their goods and
 * reviews, collecting stores, and ordering from them (set meals and discount payments).
 */

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCollectionRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListResponseBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsDetailBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsDetailRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmResponseBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreDetailBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreDetailRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreTypeBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreTypeRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodSubmitDiscountRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodSubmitDiscountResponse;
import com.dradalix.locallife.moduleImp.food.usecase.InitFoodOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.InitFoodOrderResponseBean;
import com.dradalix.locallife.moduleImp.food.usecase.PreDiscountOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.PreDiscountOrderResponse;
import com.dradalix.locallife.moduleImp.food.usecase.PreFoodOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.PreFoodOrderResponseBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs of the food pages.
 */
final class FoodJobs extends Jobs {

    FoodJobs(LocalLifeServer server) {
        super(server);
    }

    @Override
    void register() {
        server.route("home/getAreaList", FoodAreaRequest.class, this::areas);
        server.route("fstore/getFtypeList", FoodStoreTypeRequest.class, this::types);
        server.route("fstore/getFstoreList", FoodListRequest.class, this::stores);
        server.route("fstore/getFstoreDetail", FoodStoreDetailRequest.class, this::storeDetail);
        server.route("fstore/getFstoreGoodsList", FoodGoodsListRequest.class, this::goodsList);
        server.route("fstore/getGoodsDetail", FoodGoodsDetailRequest.class, this::goodsDetail);
        server.route("fstore/getFstoreEvaluateList", FoodCommentListRequest.class, this::reviews);
        // Hotels are collected through this path too; store ids are unique across both.
        server.route("fstore/fstoreCollect", FoodCollectionRequest.class, this::collect);
        server.route("order/getFoodCoupon", FoodCouponListRequest.class, this::coupons);
        server.route("order/initFoodOrder", InitFoodOrderRequest.class, this::initOrder);
        server.route("order/preFoodOrder", PreFoodOrderRequest.class, this::preOrder);
        server.route("order/submitFoodOrder", FoodOrderConfirmRequest.class, this::submitOrder);
        server.route("order/preDiscountOrder", PreDiscountOrderRequest.class, this::preDiscountOrder);
        server.route("order/submitDiscountOrder", FoodSubmitDiscountRequest.class, this::submitDiscountOrder);
    }

    /**
     * The districts of a city with their streets; none for a city that the server does not know.
     */
    private CommonResponse areas(FoodAreaRequest request) {
        List<FoodAreaBean.ResultBean.DistrictsBeanX> districts = new ArrayList<>();
        for (Seed.City city : seed.cities) {
            if (!city.name.equals(request.getCityName())) {
                continue;
            }
            for (Seed.District district : city.districts) {
                List<FoodAreaBean.ResultBean.DistrictsBeanX.DistrictsBean> streets = new ArrayList<>();
                for (Seed.Street street : district.streets) {
                    FoodAreaBean.ResultBean.DistrictsBeanX.DistrictsBean bean = new FoodAreaBean.ResultBean.DistrictsBeanX.DistrictsBean();
                    bean.setName(street.name);
                    bean.setAdcode(street.adcode);
                    streets.add(bean);
                }
                FoodAreaBean.ResultBean.DistrictsBeanX bean = new FoodAreaBean.ResultBean.DistrictsBeanX();
                bean.setName(district.name);
                bean.setAdcode(district.adcode);
                bean.setDistricts(streets);
                districts.add(bean);
            }
        }
        FoodAreaBean.ResultBean result = new FoodAreaBean.ResultBean();
        result.setDistricts(districts);
        FoodAreaBean reply = new FoodAreaBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse types(FoodStoreTypeRequest request) {
        List<FoodStoreTypeBean.ResultBean.TypeListBean> types = new ArrayList<>();
        for (Seed.StoreType type : seed.foodTypes) {
            FoodStoreTypeBean.ResultBean.TypeListBean bean = new FoodStoreTypeBean.ResultBean.TypeListBean();
            bean.setId(type.id);
            bean.setTypeName(type.typeName);
            types.add(bean);
        }
        FoodStoreTypeBean.ResultBean result = new FoodStoreTypeBean.ResultBean();
        result.setTypeList(types);
        FoodStoreTypeBean reply = new FoodStoreTypeBean();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * One page of the food stores that pass the request's filters, in the order it asks for.
     */
    private CommonResponse stores(FoodListRequest request) throws LocalLifeServer.Refusal {
        List<Seed.FoodStore> found = new ArrayList<>();
        for (Seed.FoodStore store : state.foodStores.values()) {
            if (matches(store, request.getStoreCity(), request.getStoreArea(), request.getStoreStreet(), request.getStoreDistance(),
                    request.getTypeId(), request.getLabelName(), request.getCurrLat(), request.getCurrLng())) {
                found.add(store);
            }
        }
        sort(found, request.getOrderType(), request.getCurrLat(), request.getCurrLng(), s -> s.avgPrice);
        List<FoodListBean.ResultBean.StoreListBean> list = new ArrayList<>();
        for (Seed.FoodStore store : page(found, request.getPageNo(), request.getPageSize())) {
            FoodListBean.ResultBean.StoreListBean bean = new FoodListBean.ResultBean.StoreListBean();
            bean.setId(store.id);
            bean.setStoreName(store.storeName);
            bean.setStoreLogo(picUrl(store.storeLogo));
            bean.setStoreLabel(joined(store.labels));
            bean.setTypeName(typeName(seed.foodTypes, store.typeId));
            bean.setStoreDiscount(discountText(store));
            bean.setStoreDistance(distance(request.getCurrLat(), request.getCurrLng(), store));
            bean.setCommentNum(store.reviews.size());
            bean.setStoreScore((float) score(store));
            list.add(bean);
        }
        FoodListBean.ResultBean result = new FoodListBean.ResultBean();
        result.setStoreList(list);
        FoodListBean reply = new FoodListBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse storeDetail(FoodStoreDetailRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        Seed.FoodStore store = store(request.getStoreId());
        FoodStoreDetailBean.ResultBean.StoreItemBean item = new FoodStoreDetailBean.ResultBean.StoreItemBean();
        item.setStoreName(store.storeName);
        item.setStoreCellphone(store.tel);
        item.setStoreAddress(store.address);
        item.setStoreOpenhours(store.openHours);
        item.setStoreLabel(joined(store.labels));
        item.setStoreService(joined(store.services));
        item.setStorePics(picUrls(store.pics));
        item.setEnvironmentPics(picUrls(store.environmentPics));
        item.setFoodPics(picUrls(store.foodPics));
        item.setKitchenPics(picUrls(store.kitchenPics));
        item.setToiletPics(picUrls(store.toiletPics));
        item.setStoreLat(String.valueOf(store.lat));
        item.setStoreLng(String.valueOf(store.lng));
        item.setCommentNum(store.reviews.size());
        item.setStoreScore((float) score(store));
        FoodStoreDetailBean.ResultBean result = new FoodStoreDetailBean.ResultBean();
        result.setStoreItem(item);
        result.setIsCollcet(user.collected.contains(store.id) ? "1" : "2");
        FoodStoreDetailBean reply = new FoodStoreDetailBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse goodsList(FoodGoodsListRequest request) throws LocalLifeServer.Refusal {
        Seed.FoodStore store = store(request.getStoreId());
        List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> records = new ArrayList<>();
        for (Seed.Goods goods : page(store.goods, request.getPageNo(), request.getPageSize())) {
            FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean bean = new FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean();
            bean.setId(goods.id);
            bean.setGoodsPics(picUrls(goods.pics));
            bean.setGoodsName(goods.goodsName);
            bean.setUseTime(goods.useTime);
            bean.setSellPrice(goods.sellPrice);
            bean.setOriginPrice(goods.originPrice);
            records.add(bean);
        }
        FoodGoodsListBean.ResultBean.GoodsListBean page = new FoodGoodsListBean.ResultBean.GoodsListBean();
        page.setRecords(records);
        FoodGoodsListBean.ResultBean result = new FoodGoodsListBean.ResultBean();
        result.setGoodsList(page);
        FoodGoodsListBean reply = new FoodGoodsListBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse goodsDetail(FoodGoodsDetailRequest request) throws LocalLifeServer.Refusal {
        user(request.getUserId());
        Seed.Goods goods = goods(request.getGoodsId());
        FoodGoodsDetailBean.ResultBean.GoodsItemBean item = new FoodGoodsDetailBean.ResultBean.GoodsItemBean();
        item.setGoodsName(goods.goodsName);
        item.setGoodsDetail(goods.goodsDetail);
        item.setGoodsExplain(goods.goodsExplain);
        item.setGoodsPics(picUrls(goods.pics));
        item.setSellPrice(goods.sellPrice);
        item.setOriginPrice(goods.originPrice);
        FoodGoodsDetailBean.ResultBean result = new FoodGoodsDetailBean.ResultBean();
        result.setGoodsItem(item);
        FoodGoodsDetailBean reply = new FoodGoodsDetailBean();
        reply.setResult(result);
        return ok(reply);
    }

    /** The review list serves hotels too. */
    private CommonResponse reviews(FoodCommentListRequest request) throws LocalLifeServer.Refusal {
        Seed.Store hotel = state.hotels.get(request.getStoreId());
        return reviews(hotel != null ? hotel : store(request.getStoreId()), request.getPageNo(), request.getPageSize());
    }

    /**
     * Adds a food store or hotel to the user's collection (collcetAction "1") or takes it out
     * ("2").
     */
    private CommonResponse collect(FoodCollectionRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        String storeId = request.getStoreId();
        if (storeId == null || !(state.foodStores.containsKey(storeId) || state.hotels.containsKey(storeId))) {
            throw refuse("店铺不存在");
        }
        if ("1".equals(request.getCollcetAction())) {
            user.collected.add(storeId);
            return ok(new CommonResponse(), "收藏成功");
        }
        if ("2".equals(request.getCollcetAction())) {
            user.collected.remove(storeId);
            return ok(new CommonResponse(), "已取消收藏");
        }
        throw refuse("操作类型有误");
    }

    /** One page of the user's coupons that fit food orders. */
    private CommonResponse coupons(FoodCouponListRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        goods(request.getGoodsId());
        List<FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean> records = new ArrayList<>();
        for (ServerState.UserCoupon coupon : page(usableCoupons(user, USE_FOOD), request.getPageNo(), request.getPageSize())) {
            FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean bean = new FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean();
            bean.setId(coupon.id);
            bean.setCouponAmt(coupon.template.couponAmt);
            bean.setConsumeAmt(coupon.template.consumeAmt);
            bean.setCouponName(coupon.template.couponName);
            bean.setEndTime(coupon.endTime.format(DAY));
            records.add(bean);
        }
        FoodCouponListResponseBean.ResultBean.CouponListBean page = new FoodCouponListResponseBean.ResultBean.CouponListBean();
        page.setRecords(records);
        FoodCouponListResponseBean.ResultBean result = new FoodCouponListResponseBean.ResultBean();
        result.setCouponList(page);
        FoodCouponListResponseBean reply = new FoodCouponListResponseBean();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * The order form of {@code goodsNum} of a goods item: its prices, the balance it may use and
     * whether a coupon fits.
     */
    private CommonResponse initOrder(InitFoodOrderRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        Seed.Goods goods = goods(request.getGoodsId());
        BigDecimal price = goodsPrice(goods, request.getGoodsNum());
        InitFoodOrderResponseBean.ResultBean result = new InitFoodOrderResponseBean.ResultBean();
        result.setGoodsName(goods.goodsName);
        result.setGoodsPic(goods.pics.isEmpty() ? "" : picUrl(goods.pics.get(0)));
        result.setGoodsPrice(money(price));
        result.setUnitPrice(goods.sellPrice);
        result.setTotalPrice(money(price));
        result.setMaxReduce(money(maxReduce(user, price)));
        result.setHasCoupon(hasCoupon(user, USE_FOOD, price));
        InitFoodOrderResponseBean reply = new InitFoodOrderResponseBean();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * Prices the order again with the chosen count, coupon and balance; a coupon that no longer
     * fits fails with code "401".
     */
    private CommonResponse preOrder(PreFoodOrderRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        Seed.Goods goods = goods(request.getGoodsId());
        Price price = price(user, goodsPrice(goods, request.getGoodsNum()), request.getCouponId(), USE_FOOD, request.getIsUseAccout());
        PreFoodOrderResponseBean.ResultBean result = new PreFoodOrderResponseBean.ResultBean();
        result.setUnitPrice(goods.sellPrice);
        result.setGoodsPrice(money(price.price));
        result.setTotalPrice(money(price.total));
        result.setCurrPrice(price.price.doubleValue());
        PreFoodOrderResponseBean reply = new PreFoodOrderResponseBean();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * Places the order, unpaid. It can be used for 30 days once paid.
     */
    private CommonResponse submitOrder(FoodOrderConfirmRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        Seed.Goods goods = goods(request.getGoodsId());
        int num = count(request.getGoodsNum());
        Price price = price(user, goodsPrice(goods, request.getGoodsNum()), request.getCouponId(), USE_FOOD, request.getIsUseAccout());
        Seed.FoodStore store = state.storeOfGoods.get(goods.id);
        ServerState.Order order = placeOrder(user, ServerState.Kind.FOOD, store, price);
        order.itemId = goods.id;
        order.name = goods.goodsName;
        order.pic = goods.pics.isEmpty() ? store.storeLogo : goods.pics.get(0);
        order.desc = goods.goodsDetail;
        order.num = num;
        order.startDate = LocalDate.now().format(DAY);
        order.endDate = LocalDate.now().plusDays(30).format(DAY);
        FoodOrderConfirmResponseBean.ResultBean result = new FoodOrderConfirmResponseBean.ResultBean();
        result.setOrderId(order.id);
        result.setTotalPrice(money(order.realPay));
        FoodOrderConfirmResponseBean reply = new FoodOrderConfirmResponseBean();
        reply.setResult(result);
        return ok(reply, "下单成功");
    }

    /** The balance that a discount payment may use. */
    private CommonResponse preDiscountOrder(PreDiscountOrderRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        PreDiscountOrderResponse.ResultBean result = new PreDiscountOrderResponse.ResultBean();
        result.setMaxReduce(money(user.balance));
        PreDiscountOrderResponse reply = new PreDiscountOrderResponse();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * Places a discount payment to a store, unpaid: the store's discount applies to the amount
     * less the part that takes no discount, then the balance pays what it can if asked.
     */
    private CommonResponse submitDiscountOrder(FoodSubmitDiscountRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        Seed.FoodStore store = store(request.getStoreId());
        BigDecimal amount = decimal(request.getOrderPrice(), "消费金额");
        BigDecimal undiscounted = blank(request.getNoDiscountAmt()) ? BigDecimal.ZERO : decimal(request.getNoDiscountAmt(), "不参与优惠金额");
        if (amount.signum() <= 0 || undiscounted.signum() < 0 || undiscounted.compareTo(amount) > 0) {
            throw refuse("消费金额有误");
        }
        BigDecimal rate = store.discount > 0 && store.discount < 1 ? BigDecimal.valueOf(store.discount) : BigDecimal.ONE;
        BigDecimal due = amount.subtract(undiscounted).multiply(rate).add(undiscounted).setScale(2, RoundingMode.HALF_UP);
        Price price = price(user, due, null, USE_FOOD, request.getIsUseAccout());
        ServerState.Order order = placeOrder(user, ServerState.Kind.DISCOUNT, store, price);
        order.orderPrice = amount.setScale(2, RoundingMode.HALF_UP);
        order.name = store.storeName + "优惠买单";
        order.pic = store.storeLogo;
        order.desc = "消费¥" + money(amount) + "，不参与优惠¥" + money(undiscounted) + "，" + (discountText(store).isEmpty() ? "无折扣" : discountText(store));
        order.num = 1;
        FoodSubmitDiscountResponse.ResultBean result = new FoodSubmitDiscountResponse.ResultBean();
        result.setOrderId(order.id);
        result.setTotalPrice(money(order.realPay));
        FoodSubmitDiscountResponse reply = new FoodSubmitDiscountResponse();
        reply.setResult(result);
        return ok(reply, "下单成功");
    }

    private Seed.FoodStore store(String id) throws LocalLifeServer.Refusal {
        Seed.FoodStore store = id == null ? null : state.foodStores.get(id);
        if (store == null) {
            throw refuse("店铺不存在");
        }
        return store;
    }

    private Seed.Goods goods(String id) throws LocalLifeServer.Refusal {
        Seed.Goods goods = id == null ? null : state.goods.get(id);
        if (goods == null) {
            throw refuse("商品不存在");
        }
        return goods;
    }

    private static BigDecimal goodsPrice(Seed.Goods goods, String goodsNum) throws LocalLifeServer.Refusal {
        return new BigDecimal(goods.sellPrice).multiply(BigDecimal.valueOf(count(goodsNum)));
    }

    private static int count(String num) throws LocalLifeServer.Refusal {
        int n = number(num, 1, "数量");
        if (n < 1 || n > 99) {
            throw refuse("数量有误");
        }
        return n;
    }
}
