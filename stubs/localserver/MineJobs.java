package localserver;

/*
 * Part of the stand-in for the app's server (see LocalLifeServer): the user centre. Platform
 * texts, notices, collections, coupons, points and balance, bargain sign-ups, feedback, uploads,
 * merchant applications and turning points into balance.
 */

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserCouponRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserCouponResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCouponsListBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCouponsListRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineFeedBackRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineIntegralDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineIntegralDetailRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageDetailRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageListBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageListRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformAppInfoResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformFoodOrHotelResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MineRedenvelopDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineRedenvelopDetailRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineShareBWCResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawResponseBean;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyStatusRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyStatusResponseBean;
import com.dradalix.locallife.moduleImp.mine.usecase.UploadBean;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Jobs of the user centre.
 */
final class MineJobs extends Jobs {

    MineJobs(LocalLifeServer server) {
        super(server);
    }

    @Override
    void register() {
        server.route("home/getPlatformInfo", MinePlatformInfoRequest.class, this::platformInfo);
        server.route("user/getNoticeList", MineMessageListRequest.class, this::notices);
        server.route("user/getNoticeDetail", MineMessageDetailRequest.class, this::noticeDetail);
        server.route("user/getCollectList", MineCollectionRequest.class, this::collections);
        server.route("user/getCouponList", MineCouponsListRequest.class, this::coupons);
        server.route("user/getUserCoupon", GetUserCouponRequest.class, this::platformCoupons);
        server.route("user/getPointList", MineIntegralDetailRequest.class, this::points);
        server.route("user/getAccountList", MineRedenvelopDetailRequest.class, this::balance);
        server.route("user/getActivityList", MineBWCRequest.class, this::entries);
        server.route("user/submitFeedback", MineFeedBackRequest.class, this::feedback);
        server.route("home/multiUpload", LocalLifeServer.Multipart.class, this::upload);
        server.route("user/storeApply", StoreApplyRequest.class, this::storeApply);
        server.route("user/storeApplyStatus", StoreApplyStatusRequest.class, this::storeApplyStatus);
        server.route("user/pointsDraw", PointsDrawRequest.class, this::pointsDraw);
    }

    /**
     * The platform's info of a kind: "1" its phone, "2" the app's texts and agreements, "3" the
     * order agreements, "4" the bargain share page. Agreement URLs are pages of this server.
     */
    private CommonResponse platformInfo(MinePlatformInfoRequest request) throws LocalLifeServer.Refusal {
        Seed.Platform platform = seed.platform;
        Map<String, String> pages = platform.pages;
        String type = request.getInfoType();
        if ("1".equals(type)) {
            MinePlatformInfoResponse.ResultBean result = new MinePlatformInfoResponse.ResultBean();
            result.setCompanyTel(platform.companyTel);
            MinePlatformInfoResponse reply = new MinePlatformInfoResponse();
            reply.setResult(result);
            return ok(reply);
        }
        if ("2".equals(type)) {
            MinePlatformAppInfoResponse.ResultBean result = new MinePlatformAppInfoResponse.ResultBean();
            result.setCompanyLogo(picUrl(platform.companyLogo));
            result.setAndroidVersion(platform.androidVersion);
            result.setIosVersion(platform.iosVersion);
            result.setAboutUs(pages.get("about"));
            result.setAboutUsUrl(pageUrl("about"));
            result.setUserAgreement(pages.get("user"));
            result.setUserAgreementUrl(pageUrl("user"));
            result.setServiceAgreement(pages.get("service"));
            result.setServiceAgreementUrl(pageUrl("service"));
            result.setPrivacyAgreement(pages.get("privacy"));
            result.setPrivacyAgreementUrl(pageUrl("privacy"));
            result.setStoreAgreement(pages.get("store"));
            result.setStoreAgreementUrl(pageUrl("store"));
            MinePlatformAppInfoResponse reply = new MinePlatformAppInfoResponse();
            reply.setResult(result);
            return ok(reply);
        }
        if ("3".equals(type)) {
            MinePlatformFoodOrHotelResponse.ResultBean result = new MinePlatformFoodOrHotelResponse.ResultBean();
            result.setFoodorderAgreement(pages.get("foodorder"));
            result.setFoodorderAgreementUrl(pageUrl("foodorder"));
            result.setRoomorderAgreement(pages.get("roomorder"));
            result.setRoomorderAgreementUrl(pageUrl("roomorder"));
            result.setCouponAgreement(pages.get("coupon"));
            result.setCouponAgreementUrl(pageUrl("coupon"));
            MinePlatformFoodOrHotelResponse reply = new MinePlatformFoodOrHotelResponse();
            reply.setResult(result);
            return ok(reply);
        }
        if ("4".equals(type)) {
            MineShareBWCResponse.ResultBean result = new MineShareBWCResponse.ResultBean();
            result.setAcShareUrl(pageUrl("share"));
            MineShareBWCResponse reply = new MineShareBWCResponse();
            reply.setResult(result);
            return ok(reply);
        }
        throw refuse("信息类型有误");
    }

    private String pageUrl(String key) {
        return server.baseUrl() + "page/" + key;
    }

    /** One page of the user's notices, newest first; isread "1" once opened. */
    private CommonResponse notices(MineMessageListRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        List<MineMessageListBean.ResultBean.AccountListBean.RecordsBean> records = new ArrayList<>();
        for (ServerState.UserMessage message : page(user.messages, request.getPageNo(), request.getPageSize())) {
            MineMessageListBean.ResultBean.AccountListBean.RecordsBean bean = new MineMessageListBean.ResultBean.AccountListBean.RecordsBean();
            bean.setId(message.id);
            bean.setTitle(message.title);
            bean.setContent(message.content);
            bean.setAddTime(message.addTime);
            bean.setIsread(message.read ? "1" : "0");
            records.add(bean);
        }
        MineMessageListBean.ResultBean.AccountListBean page = new MineMessageListBean.ResultBean.AccountListBean();
        page.setRecords(records);
        MineMessageListBean.ResultBean result = new MineMessageListBean.ResultBean();
        result.setAccountList(page);
        MineMessageListBean reply = new MineMessageListBean();
        reply.setResult(result);
        return ok(reply);
    }

    /** A notice of the user's, which is read from now on. */
    private CommonResponse noticeDetail(MineMessageDetailRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        for (ServerState.UserMessage message : user.messages) {
            if (message.id.equals(request.getNoticeId())) {
                message.read = true;
                MineMessageDetailBean.ResultBean.NoticeItemBean item = new MineMessageDetailBean.ResultBean.NoticeItemBean();
                item.setTitle(message.title);
                item.setContent(message.content);
                MineMessageDetailBean.ResultBean result = new MineMessageDetailBean.ResultBean();
                result.setNoticeItem(item);
                MineMessageDetailBean reply = new MineMessageDetailBean();
                reply.setResult(result);
                return ok(reply);
            }
        }
        throw refuse("消息不存在");
    }

    /**
     * One page of the user's collected food stores (type "1"), with their first goods item, or
     * hotels (type "2"), newest first.
     */
    private CommonResponse collections(MineCollectionRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        boolean hotels = "2".equals(request.getType());
        if (!hotels && !"1".equals(request.getType())) {
            throw refuse("收藏类型有误");
        }
        List<String> ids = new ArrayList<>();
        for (String id : user.collected) {
            if (hotels ? state.hotels.containsKey(id) : state.foodStores.containsKey(id)) {
                ids.add(0, id);
            }
        }
        MineCollectionBean.ResultBean result = new MineCollectionBean.ResultBean();
        if (hotels) {
            List<MineCollectionBean.ResultBean.HstoreListBean> list = new ArrayList<>();
            for (String id : page(ids, request.getPageNo(), request.getPageSize())) {
                Seed.Hotel hotel = state.hotels.get(id);
                MineCollectionBean.ResultBean.HstoreListBean bean = new MineCollectionBean.ResultBean.HstoreListBean();
                bean.setId(hotel.id);
                bean.setStoreName(hotel.storeName);
                bean.setStoreLogo(picUrl(hotel.storeLogo));
                bean.setStoreLabel(joined(hotel.labels));
                bean.setTypeName(typeName(seed.hotelTypes, hotel.typeId));
                bean.setMinPrice(money(minPrice(hotel)));
                bean.setCommentNum(hotel.reviews.size());
                bean.setStoreScore((float) score(hotel));
                list.add(bean);
            }
            result.setHstoreList(list);
            result.setFstoreList(new ArrayList<>());
        } else {
            List<MineCollectionBean.ResultBean.FstoreListBean> list = new ArrayList<>();
            for (String id : page(ids, request.getPageNo(), request.getPageSize())) {
                Seed.FoodStore store = state.foodStores.get(id);
                MineCollectionBean.ResultBean.FstoreListBean bean = new MineCollectionBean.ResultBean.FstoreListBean();
                bean.setId(store.id);
                bean.setStoreName(store.storeName);
                bean.setStoreLogo(picUrl(store.storeLogo));
                bean.setStoreLabel(joined(store.labels));
                bean.setTypeName(typeName(seed.foodTypes, store.typeId));
                bean.setCommentNum(store.reviews.size());
                bean.setStoreScore((float) score(store));
                if (!store.goods.isEmpty()) {
                    bean.setGoodsName(store.goods.get(0).goodsName);
                    bean.setSellPrice(store.goods.get(0).sellPrice);
                }
                list.add(bean);
            }
            result.setFstoreList(list);
            result.setHstoreList(new ArrayList<>());
        }
        MineCollectionBean reply = new MineCollectionBean();
        reply.setResult(result);
        return ok(reply);
    }

    /** One page of the user's coupons: couponType "1" unused, "2" used, "3" expired. */
    private CommonResponse coupons(MineCouponsListRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        String type = request.getCouponType();
        LocalDateTime now = LocalDateTime.now();
        List<ServerState.UserCoupon> found = new ArrayList<>();
        for (ServerState.UserCoupon coupon : user.coupons) {
            boolean used = coupon.orderId != null;
            boolean expired = !used && !coupon.endTime.isAfter(now);
            if ("1".equals(type) ? !used && !expired : "2".equals(type) ? used : "3".equals(type) && expired) {
                found.add(coupon);
            }
        }
        List<MineCouponsListBean.ResultBean.CouponListBean.RecordsBean> records = new ArrayList<>();
        for (ServerState.UserCoupon coupon : page(found, request.getPageNo(), request.getPageSize())) {
            MineCouponsListBean.ResultBean.CouponListBean.RecordsBean bean = new MineCouponsListBean.ResultBean.CouponListBean.RecordsBean();
            bean.setCouponAmt(coupon.template.couponAmt);
            bean.setConsumeAmt(coupon.template.consumeAmt);
            bean.setCouponName(coupon.template.couponName);
            bean.setEndTime(coupon.endTime.format(DAY));
            records.add(bean);
        }
        MineCouponsListBean.ResultBean.CouponListBean page = new MineCouponsListBean.ResultBean.CouponListBean();
        page.setRecords(records);
        MineCouponsListBean.ResultBean result = new MineCouponsListBean.ResultBean();
        result.setCouponList(page);
        MineCouponsListBean reply = new MineCouponsListBean();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * The coupons that the platform gives (the request names no user), valid from today.
     */
    private CommonResponse platformCoupons(GetUserCouponRequest request) {
        LocalDateTime now = LocalDateTime.now();
        List<GetUserCouponResponse.ResultBean.CouponListBean> list = new ArrayList<>();
        for (Seed.CouponTemplate template : seed.coupons) {
            GetUserCouponResponse.ResultBean.CouponListBean bean = new GetUserCouponResponse.ResultBean.CouponListBean();
            bean.setId(template.id);
            bean.setStartTime(now.format(DAY));
            bean.setEndTime(now.plusDays(template.validDays).format(DAY));
            bean.setCouponAmt(template.couponAmt);
            bean.setConsumeAmt(template.consumeAmt);
            bean.setCouponName(template.couponName);
            bean.setUseType(template.useType);
            bean.setCouponStatus("1");
            list.add(bean);
        }
        GetUserCouponResponse.ResultBean result = new GetUserCouponResponse.ResultBean();
        result.setCouponList(list);
        GetUserCouponResponse reply = new GetUserCouponResponse();
        reply.setResult(result);
        return ok(reply);
    }

    /** One page of the user's points history, newest first. */
    private CommonResponse points(MineIntegralDetailRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        List<MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean> records = new ArrayList<>();
        for (ServerState.PointRecord record : page(user.pointRecords, request.getPageNo(), request.getPageSize())) {
            MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean bean = new MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean();
            bean.setAddTime(record.addTime);
            bean.setPointSource(record.source);
            bean.setPointStauts(record.status);
            bean.setPointNum(String.valueOf(record.num));
            records.add(bean);
        }
        MineIntegralDetailBean.ResultBean.PointListBean page = new MineIntegralDetailBean.ResultBean.PointListBean();
        page.setRecords(records);
        MineIntegralDetailBean.ResultBean result = new MineIntegralDetailBean.ResultBean();
        result.setPointList(page);
        MineIntegralDetailBean reply = new MineIntegralDetailBean();
        reply.setResult(result);
        return ok(reply);
    }

    /** One page of the user's balance (red envelope) history, newest first. */
    private CommonResponse balance(MineRedenvelopDetailRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        List<MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean> records = new ArrayList<>();
        for (ServerState.AccountRecord record : page(user.accountRecords, request.getPageNo(), request.getPageSize())) {
            MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean bean = new MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean();
            bean.setAddTime(record.addTime);
            bean.setAccountSource(record.source);
            bean.setAccountStatus(record.status);
            bean.setAccountAmt(money(record.amount));
            records.add(bean);
        }
        MineRedenvelopDetailBean.ResultBean.AccountListBean page = new MineRedenvelopDetailBean.ResultBean.AccountListBean();
        page.setRecords(records);
        MineRedenvelopDetailBean.ResultBean result = new MineRedenvelopDetailBean.ResultBean();
        result.setAccountList(page);
        MineRedenvelopDetailBean reply = new MineRedenvelopDetailBean();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * One page of the user's bargain sign-ups: joinStatus "1" bargaining, "2" bargained down to
     * nothing (with its consume code), "3" the activity ended first.
     */
    private CommonResponse entries(MineBWCRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        List<MineBWCBean.ResultBean.CouponListBean.RecordsBean> records = new ArrayList<>();
        for (ServerState.Entry entry : page(user.entries, request.getPageNo(), request.getPageSize())) {
            LocalDateTime end = activityEnd(entry.activity);
            String status;
            if (entry.leftAmt.signum() <= 0) {
                status = "2";
                if (entry.consumeCode.isEmpty()) {
                    entry.consumeCode = state.randomDigits(8);
                }
            } else {
                status = end.isAfter(LocalDateTime.now()) ? "1" : "3";
            }
            MineBWCBean.ResultBean.CouponListBean.RecordsBean bean = new MineBWCBean.ResultBean.CouponListBean.RecordsBean();
            bean.setId(entry.id);
            bean.setAcPic(picUrl(entry.activity.acPic));
            bean.setAcTitle(entry.activity.acTitle);
            bean.setAcDesc(entry.activity.acDesc);
            bean.setAcAmt(entry.activity.acAmt);
            bean.setLeftAmt(money(entry.leftAmt));
            bean.setJoinStatus(status);
            bean.setDeadlineTime(end.format(TIME));
            bean.setConsumeCode(entry.consumeCode);
            records.add(bean);
        }
        MineBWCBean.ResultBean.CouponListBean page = new MineBWCBean.ResultBean.CouponListBean();
        page.setRecords(records);
        MineBWCBean.ResultBean result = new MineBWCBean.ResultBean();
        result.setCouponList(page);
        MineBWCBean reply = new MineBWCBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse feedback(MineFeedBackRequest request) throws LocalLifeServer.Refusal {
        user(request.getUserId());
        if (blank(request.getContent())) {
            throw refuse("请填写反馈内容");
        }
        ServerState.Feedback feedback = new ServerState.Feedback();
        feedback.userId = request.getUserId();
        feedback.type = request.getType();
        feedback.content = request.getContent().trim();
        feedback.phoneNum = request.getPhoneNum();
        feedback.pics = request.getPics();
        feedback.addTime = now();
        state.feedbacks.add(feedback);
        LocalLifeServer.LOG.info("收到反馈: " + feedback.content);
        return ok(new CommonResponse(), "感谢您的反馈");
    }

    /**
     * Keeps the uploaded files, served at files/upload/..., and answers their URLs joined by
     * commas in the order sent.
     */
    private CommonResponse upload(LocalLifeServer.Multipart parts) throws LocalLifeServer.Refusal {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> part : parts.contents.entrySet()) {
            String fileName = parts.fileNames.get(part.getKey());
            if (fileName == null || part.getValue().length == 0) {
                continue;
            }
            String extension = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
            String name = "upload/" + state.randomHex(16) + extension;
            // Uploads are kept only in memory, so after the server stops their URLs answer 404.
            state.files.put(name, part.getValue());
            urls.add(picUrl(name));
        }
        if (urls.isEmpty()) {
            throw refuse("请选择要上传的图片");
        }
        UploadBean.ResultBean result = new UploadBean.ResultBean();
        result.setFilePath(String.join(",", urls));
        UploadBean reply = new UploadBean();
        reply.setResult(result);
        return ok(reply, "上传成功");
    }

    /** Keeps a merchant application, which then waits for a review that nothing here does. */
    private CommonResponse storeApply(StoreApplyRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        if ("1".equals(user.applyStatus)) {
            throw refuse("您的申请正在审核中");
        }
        if (blank(request.getStoreName()) || blank(request.getStoreAddress()) || blank(request.getStoreType())) {
            throw refuse("请填写店铺名称、地址和类型");
        }
        ServerState.StoreApplication application = new ServerState.StoreApplication();
        application.storeName = request.getStoreName();
        application.storeAddress = request.getStoreAddress();
        application.storeType = request.getStoreType();
        application.storeCategory = request.getStoreCategory();
        application.businessScope = request.getBusinessScope();
        application.pictures.put("idcardFrontPic", request.getIdcardFrontPic());
        application.pictures.put("idcardBackPic", request.getIdcardBackPic());
        application.pictures.put("storefrontPic", request.getStorefrontPic());
        application.pictures.put("indoorPics", request.getIndoorPics());
        application.pictures.put("businessPic", request.getBusinessPic());
        application.pictures.put("businessLicensePic", request.getBusinessLicensePic());
        application.pictures.put("licensePic", request.getLicensePic());
        application.pictures.put("hygieneLicensePic", request.getHygieneLicensePic());
        application.pictures.put("liftLicencePic", request.getLiftLicencePic());
        application.pictures.put("foodLicencePic", request.getFoodLicencePic());
        application.pictures.put("healthLicencePic", request.getHealthLicencePic());
        application.pictures.put("culturalLicencePic", request.getCulturalLicencePic());
        application.pictures.put("fireLicensePic", request.getFireLicensePic());
        user.application = application;
        user.applyStatus = "1";
        return ok(new CommonResponse(), "申请已提交，请等待审核");
    }

    private CommonResponse storeApplyStatus(StoreApplyStatusRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        StoreApplyStatusResponseBean.ResultBean result = new StoreApplyStatusResponseBean.ResultBean();
        result.setApplyStatus(user.applyStatus);
        StoreApplyStatusResponseBean reply = new StoreApplyStatusResponseBean();
        reply.setResult(result);
        return ok(reply);
    }

    /**
     * Turns whole hundreds of points (seed: pointsPerYuan) into balance, a yuan for each.
     */
    private CommonResponse pointsDraw(PointsDrawRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        int yuan = user.points / seed.pointsPerYuan;
        if (yuan < 1) {
            throw refuse("积分满" + seed.pointsPerYuan + "才能提取红包");
        }
        addPoints(user, -yuan * seed.pointsPerYuan, "积分提取红包");
        BigDecimal drawn = BigDecimal.valueOf(yuan);
        addBalance(user, drawn, "积分提取红包");
        PointsDrawResponseBean.ResultBean result = new PointsDrawResponseBean.ResultBean();
        result.setAccount(money(user.balance));
        result.setDrawAccount(money(drawn));
        result.setPoint(user.points);
        PointsDrawResponseBean reply = new PointsDrawResponseBean();
        reply.setResult(result);
        return ok(reply, "提取成功");
    }
}
