package localserver;

/*
 * Part of the stand-in for the app's server (see LocalLifeServer): the home tab, its ads,
 * recommended stores, cities, the count of unread notices and the bargain activities.
 */

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.home.usecase.GetCityListBean;
import com.dradalix.locallife.moduleImp.home.usecase.GetCityListRequest;
import com.dradalix.locallife.moduleImp.home.usecase.GetNoticeNumRequest;
import com.dradalix.locallife.moduleImp.home.usecase.GetNoticeNumResponse;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCDetailRequest;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCDetailResponse;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCRequest;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCResponse;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerReqeustBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendRequest;
import com.dradalix.locallife.moduleImp.home.usecase.JoinActivityRequest;
import com.dradalix.locallife.moduleImp.home.usecase.JoinActivityResponse;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Jobs of the home tab.
 */
final class HomeJobs extends Jobs {

    HomeJobs(LocalLifeServer server) {
        super(server);
    }

    @Override
    void register() {
        server.route("home/getAdsList", HomeBannerReqeustBean.class, this::ads);
        server.route("home/getRecommendList", HomeRecommendRequest.class, this::recommendations);
        server.route("home/getCityList", GetCityListRequest.class, request -> ok(new GetCityListBean()));
        server.route("user/getNoticeNum", GetNoticeNumRequest.class, this::noticeNum);
        server.route("home/getStoreActivity", HomeBWCRequest.class, this::activities);
        server.route("home/getActivityDetail", HomeBWCDetailRequest.class, this::activityDetail);
        server.route("user/joinActivity", JoinActivityRequest.class, this::joinActivity);
    }

    private CommonResponse ads(HomeBannerReqeustBean request) {
        List<HomeBannerBean.ResultBean.AdsListBean> ads = new ArrayList<>();
        for (Seed.Ad ad : seed.ads) {
            if (ad.adsPosition.equals(request.getAdsPosition())
                    && (blank(request.getAdsType()) || ad.adsType.equals(request.getAdsType()))) {
                HomeBannerBean.ResultBean.AdsListBean bean = new HomeBannerBean.ResultBean.AdsListBean();
                bean.setAdsPicurl(picUrl(ad.adsPicurl));
                bean.setTurnType(ad.turnType);
                bean.setAdsTurnurl("");
                bean.setTurnId(ad.turnId);
                ads.add(bean);
            }
        }
        HomeBannerBean.ResultBean result = new HomeBannerBean.ResultBean();
        result.setAdsList(ads);
        HomeBannerBean reply = new HomeBannerBean();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * The recommended food stores of the city, nearest first.
     */
    private CommonResponse recommendations(HomeRecommendRequest request) throws LocalLifeServer.Refusal {
        List<Seed.FoodStore> stores = new ArrayList<>();
        for (Seed.FoodStore store : state.foodStores.values()) {
            if (store.recommend && (blank(request.getCityName()) || store.city.equals(request.getCityName()))) {
                stores.add(store);
            }
        }
        stores.sort(Comparator.comparingDouble(s -> distance(request.getCurrLat(), request.getCurrLng(), s)));
        List<HomeRecommendBean.ResultBean.RecommendListBean> list = new ArrayList<>();
        for (Seed.FoodStore store : page(stores, request.getPageNo(), request.getPageSize())) {
            HomeRecommendBean.ResultBean.RecommendListBean bean = new HomeRecommendBean.ResultBean.RecommendListBean();
            bean.setId(store.id);
            bean.setStoreName(store.storeName);
            bean.setStoreLogo(picUrl(store.storeLogo));
            bean.setStoreLabel(joined(store.labels));
            bean.setStoreDistance(distance(request.getCurrLat(), request.getCurrLng(), store));
            bean.setCommentNum(store.reviews.size());
            bean.setTypeName(typeName(seed.foodTypes, store.typeId));
            bean.setStoreScore((float) score(store));
            bean.setStoreDiscount(discountText(store));
            list.add(bean);
        }
        HomeRecommendBean.ResultBean result = new HomeRecommendBean.ResultBean();
        result.setRecommendList(list);
        HomeRecommendBean reply = new HomeRecommendBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse noticeNum(GetNoticeNumRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        int unread = 0;
        for (ServerState.UserMessage message : user.messages) {
            if (!message.read) {
                unread++;
            }
        }
        GetNoticeNumResponse.ResultBean result = new GetNoticeNumResponse.ResultBean();
        result.setNoticeNum(unread);
        GetNoticeNumResponse reply = new GetNoticeNumResponse();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * The activities that have not ended, the one ending first first.
     */
    private CommonResponse activities(HomeBWCRequest request) throws LocalLifeServer.Refusal {
        List<Seed.Activity> running = new ArrayList<>();
        for (Seed.Activity activity : state.activities.values()) {
            if (activityEnd(activity).isAfter(LocalDateTime.now())) {
                running.add(activity);
            }
        }
        running.sort(Comparator.comparing(this::activityEnd));
        List<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> records = new ArrayList<>();
        for (Seed.Activity activity : page(running, request.getPageNo(), request.getPageSize())) {
            HomeBWCResponse.ResultBean.ActivityBean.RecordsBean bean = new HomeBWCResponse.ResultBean.ActivityBean.RecordsBean();
            bean.setId(activity.id);
            bean.setAcPic(picUrl(activity.acPic));
            bean.setAcTitle(activity.acTitle);
            bean.setAcDesc(activity.acDesc);
            bean.setAcAmt(activity.acAmt);
            records.add(bean);
        }
        HomeBWCResponse.ResultBean.ActivityBean page = new HomeBWCResponse.ResultBean.ActivityBean();
        page.setRecords(records);
        HomeBWCResponse.ResultBean result = new HomeBWCResponse.ResultBean();
        result.setActivity(page);
        HomeBWCResponse reply = new HomeBWCResponse();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse activityDetail(HomeBWCDetailRequest request) throws LocalLifeServer.Refusal {
        Seed.Activity activity = activity(request.getActivityId());
        Seed.FoodStore store = state.foodStores.get(activity.storeId);
        HomeBWCDetailResponse.ResultBean.ActivityItemBean item = new HomeBWCDetailResponse.ResultBean.ActivityItemBean();
        item.setAcTitle(activity.acTitle);
        item.setAcPic(picUrl(activity.acPic));
        item.setAcAmt(activity.acAmt);
        item.setAcDetail(activity.acDetail);
        item.setLimitNum(activity.limitNum);
        item.setJoinNum(activity.joinNum);
        item.setStartTime(activityStart(activity).format(TIME));
        item.setEndTime(activityEnd(activity).format(TIME));
        item.setUseRule(activity.useRule);
        item.setUseExplain(activity.useExplain);
        item.setStoreName(store.storeName);
        item.setStoreTel(store.tel);
        item.setStoreAddres(store.address);
        item.setStorelat(String.valueOf(store.lat));
        item.setStoreLng(String.valueOf(store.lng));
        HomeBWCDetailResponse.ResultBean result = new HomeBWCDetailResponse.ResultBean();
        result.setActivityItem(item);
        HomeBWCDetailResponse reply = new HomeBWCDetailResponse();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * Signs the user up, while the activity runs and has places; the sign-up starts with the whole
     * amount left to bargain away.
     */
    private CommonResponse joinActivity(JoinActivityRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        Seed.Activity activity = activity(request.getActivityId());
        LocalDateTime now = LocalDateTime.now();
        if (activityStart(activity).isAfter(now)) {
            throw refuse("活动未开始");
        }
        if (activityEnd(activity).isBefore(now)) {
            throw refuse("活动已结束");
        }
        for (ServerState.Entry entry : user.entries) {
            if (entry.activity == activity) {
                throw refuse("您已参加过该活动");
            }
        }
        if (activity.joinNum >= activity.limitNum) {
            throw refuse("名额已满");
        }
        ServerState.Entry entry = new ServerState.Entry();
        entry.id = state.newId();
        entry.activity = activity;
        entry.leftAmt = new BigDecimal(activity.acAmt);
        user.entries.add(0, entry);
        activity.joinNum++;
        JoinActivityResponse.ResultBean result = new JoinActivityResponse.ResultBean();
        result.setUserAcId(entry.id);
        JoinActivityResponse reply = new JoinActivityResponse();
        reply.setResult(result);
        return ok(reply, "报名成功");
    }

    private Seed.Activity activity(String id) throws LocalLifeServer.Refusal {
        Seed.Activity activity = id == null ? null : state.activities.get(id);
        if (activity == null) {
            throw refuse("活动不存在");
        }
        return activity;
    }
}
