/*
 * Gives the rest of the app one entry point for remote calls. A single lazily created instance
 * holds the API service obtained from ServiceProvider and offers one send overload per request
 * type. Each overload passes its request unchanged to one LocalLifeApi method and returns that
 * method's ApiObservable. Callers choose the endpoint only through the static type of the request
 * object, so the response type is fixed at compile time by the request type.
 * MinePlatformInfoRequest serves several endpoints, so those get separately named methods, and no
 * state exists beyond the two service references set in the constructor.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.ApplyRefundRequest;
import com.dradalix.locallife.moduleImp.food.usecase.CancelOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.DeleteOrderRequest;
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
import com.dradalix.locallife.moduleImp.food.usecase.OrderEvaluationRequest;
import com.dradalix.locallife.moduleImp.food.usecase.OrderEvaluationResponse;
import com.dradalix.locallife.moduleImp.food.usecase.PreDiscountOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.PreDiscountOrderResponse;
import com.dradalix.locallife.moduleImp.food.usecase.PreFoodOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.PreFoodOrderResponseBean;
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
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCollectionRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListBean;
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
import com.dradalix.locallife.moduleImp.login.usecase.CheckCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.EditPwdRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.login.usecase.LoginRequest;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterBean;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserCouponRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserCouponResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoResponse;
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
import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawResponseBean;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyStatusRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyStatusResponseBean;
import com.dradalix.locallife.moduleImp.mine.usecase.UploadBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailReponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.PayOrderRequest;
import com.dradalix.locallife.moduleImp.order.usecase.PayOrderResponseBean;

/**
 * Every public method is a thin forwarder, so adding an endpoint means declaring it on
 * LocalLifeApi and adding a matching method here. Overloads are resolved by the parameter's static
 * type, so two endpoints that take the same request class cannot both be named send.
 */
public class ApiRepository {

    /**
     * Used only to fetch the API service in the constructor; no method below reads it again.
     */
    private final ServiceProvider apiManager;
    /**
     * Fetched once when the single instance is built, so every overload calls through the same
     * service object.
     */
    private final LocalLifeApi apiService;

    /**
     * Private, so the only instance is the one SingletonHolder creates. An exception thrown here
     * surfaces as an ExceptionInInitializerError on the first getInstance call, and later calls
     * then fail with NoClassDefFoundError.
     */
    private ApiRepository() {
        this.apiManager = ServiceProvider.getInstance();
        this.apiService = apiManager.getApiService();
    }

    /**
     * Reading SingletonHolder.INSTANCE starts the holder's class initialization on the first call.
     * The JVM runs that once and under a lock, so concurrent first callers all get the same
     * instance without explicit synchronization.
     */
    public static final ApiRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A bare null cannot be passed to send, because every overload would match and the call would
     * not compile. A cast picks the overload, for example send((LoginRequest) null) reaches the
     * login method and forwards the null unchanged.
     */
    public ApiObservable<HomeBannerBean> send(HomeBannerReqeustBean bean) {
        return apiService.getAdsList(bean);
    }

    public ApiObservable<RegisterBean> send(RegisterRequest request) {
        return apiService.register(request);
    }

    /**
     * Nothing is cached in this class, so each call returns a fresh observable straight from
     * getPublicKey.
     */
    public ApiObservable<GetRSAKeyBean> send(GetRSAKeyRequest request) {
        return apiService.getPublicKey(request);
    }

    public ApiObservable<GetVerifyCodeBean> send(GetVerifyCodeRequest request) {
        return apiService.getVerifyCode(request);
    }

    /**
     * This class adds nothing to the request, so every field the endpoint needs must already be
     * set by the caller before send.
     */
    public ApiObservable<LoginInfoBean> send(LoginRequest request) {
        return apiService.login(request);
    }

    /**
     * The city list and home recommendations are separate forwards. A screen that needs both must
     * combine the two observables itself, since no combined call exists here.
     */
    public ApiObservable<GetCityListBean> send(GetCityListRequest request) {
        return apiService.getCityList(request);
    }

    public ApiObservable<HomeRecommendBean> send(HomeRecommendRequest request) {
        return apiService.getHomeRecommendList(request);
    }

    public ApiObservable<FoodAreaBean> send(FoodAreaRequest request) {
        return apiService.getFoodAreaList(request);
    }

    public ApiObservable<FoodStoreTypeBean> send(FoodStoreTypeRequest request) {
        return apiService.getFoodStoreTypeList(request);
    }

    public ApiObservable<FoodListBean> send(FoodListRequest request) {
        return apiService.getFoodList(request);
    }

    public ApiObservable<FoodStoreDetailBean> send(FoodStoreDetailRequest request) {
        return apiService.getFoodStoreDetail(request);
    }

    public ApiObservable<FoodCommentListBean> send(FoodCommentListRequest request) {
        return apiService.getFoodCommentList(request);
    }

    /**
     * The food and hotel collection calls return only the generic CommonResponse, so callers get
     * no endpoint-specific payload from them. The same holds for every other overload typed with
     * CommonResponse.
     */
    public ApiObservable<CommonResponse> send(FoodCollectionRequest request) {
        return apiService.collectFood(request);
    }

    public ApiObservable<FoodGoodsListBean> send(FoodGoodsListRequest request) {
        return apiService.getFoodGoodsList(request);
    }

    public ApiObservable<HotelCommendListBean> send(HotelCommendListRequest request) {
        return apiService.getHotelCommentList(request);
    }

    public ApiObservable<HotelRoomListBean> send(HotelRoomListRequest request) {
        return apiService.getHotelRoomList(request);
    }

    /**
     * Hotel detail, room list, room detail and comment list each have their own overload and bean
     * type. A screen showing them together has to issue one send per request.
     */
    public ApiObservable<HotelDetailBean> send(HotelDetailRequest request) {
        return apiService.getHotelDetail(request);
    }

    public ApiObservable<HotelRecommendListBean> send(HotelRecommendListRequest request) {
        return apiService.getHotelRecommendList(request);
    }

    public ApiObservable<HotelListBean> send(HotelListRequest request) {
        return apiService.getHotelList(request);
    }

    public ApiObservable<HotelTypeBean> send(HotelTypeRequest request) {
        return apiService.getHotelTypeList(request);
    }

    public ApiObservable<CommonResponse> send(HotelCollectionRequest request) {
        return apiService.collectHotel(request);
    }

    public ApiObservable<HotelRoomDetailBean> send(HotelRoomDetailRequest request) {
        return apiService.getHotelRoomDetail(request);
    }

    public ApiObservable<FoodGoodsDetailBean> send(FoodGoodsDetailRequest request) {
        return apiService.getFoodGoodsDetail(request);
    }

    /**
     * The message list and message detail use different request classes mapped to getNoticeList
     * and getNoticeDetail. The overload chosen, not a field inside the request, decides which of
     * the two is fetched.
     */
    public ApiObservable<MineMessageListBean> send(MineMessageListRequest request) {
        return apiService.getNoticeList(request);
    }

    public ApiObservable<MineCollectionBean> send(MineCollectionRequest request) {
        return apiService.getCollectList(request);
    }

    public ApiObservable<MineIntegralDetailBean> send(MineIntegralDetailRequest request) {
        return apiService.getPointList(request);
    }

    public ApiObservable<MineRedenvelopDetailBean> send(MineRedenvelopDetailRequest request) {
        return apiService.getAccountList(request);
    }

    public ApiObservable<CommonResponse> send(CheckCodeRequest request) {
        return apiService.checkCode(request);
    }

    public ApiObservable<CommonResponse> send(EditPwdRequest request) {
        return apiService.editPassword(request);
    }

    /**
     * Unlike the other overloads, this one does not forward the request object itself. It hands
     * the service the parts returned by UploadRequest.getParts, so whatever that method builds is
     * exactly what gets uploaded.
     */
    public ApiObservable<UploadBean> send(UploadRequest uploadRequest) {
        return apiService.uploadImages(uploadRequest.getParts());
    }

    public ApiObservable<CommonResponse> send(MineFeedBackRequest request) {
        return apiService.submitFeedback(request);
    }

    public ApiObservable<MineBWCBean> send(MineBWCRequest request) {
        return apiService.getMineActivityList(request);
    }

    /**
     * Four coupon calls exist with distinct request classes: this one, getUserCoupon,
     * getFoodCouponList and getHotelCouponList. Building the wrong request class calls a different
     * endpoint without any error, because each type maps to exactly one service method.
     */
    public ApiObservable<MineCouponsListBean> send(MineCouponsListRequest request) {
        return apiService.getCouponList(request);
    }

    public ApiObservable<MineMessageDetailBean> send(MineMessageDetailRequest request) {
        return apiService.getNoticeDetail(request);
    }

    public ApiObservable<OrderListResponseBean> send(OrderListRequest request) {
        return apiService.getOrderList(request);
    }

    public ApiObservable<OrderDetailReponseBean> send(OrderDetailRequest request) {
        return apiService.getOrderDetail(request);
    }

    public ApiObservable<FoodOrderConfirmResponseBean> send(FoodOrderConfirmRequest request) {
        return apiService.submitFoodOrder(request);
    }

    /**
     * The food order steps init, pre and submit are three independent overloads. This class keeps
     * no state between them and enforces no order, so any sequencing must come from the callers.
     */
    public ApiObservable<InitFoodOrderResponseBean> send(InitFoodOrderRequest request) {
        return apiService.initFoodOrder(request);
    }

    public ApiObservable<PreFoodOrderResponseBean> send(PreFoodOrderRequest request) {
        return apiService.preFoodOrder(request);
    }

    public ApiObservable<FoodCouponListResponseBean> send(FoodCouponListRequest request) {
        return apiService.getFoodCouponList(request);
    }

    public ApiObservable<OrderEvaluationResponse> send(OrderEvaluationRequest request) {
        return apiService.evaluateOrder(request);
    }

    /**
     * Cancel, refund and delete map to distinct service calls but share CommonResponse as their
     * result type. A caller handling the result has to know which of the three actions it sent.
     */
    public ApiObservable<CommonResponse> send(CancelOrderRequest request) {
        return apiService.cancelOrder(request);
    }

    public ApiObservable<CommonResponse> send(ApplyRefundRequest request) {
        return apiService.applyRefund(request);
    }

    public ApiObservable<CommonResponse> send(DeleteOrderRequest request) {
        return apiService.deleteOrder(request);
    }

    /**
     * The PayOrderResponseBean comes unchanged from payOrder, so any handling of the payment
     * outcome belongs to whoever subscribes to the returned observable.
     */
    public ApiObservable<PayOrderResponseBean> send(PayOrderRequest request) {
        return apiService.payOrder(request);
    }

    public ApiObservable<StoreApplyStatusResponseBean> send(StoreApplyStatusRequest request) {
        return apiService.storeApplyStatus(request);
    }

    public ApiObservable<PointsDrawResponseBean> send(PointsDrawRequest request) {
        return apiService.pointsDraw(request);
    }

    public ApiObservable<GetUserCouponResponse> send(GetUserCouponRequest request) {
        return apiService.getUserCoupon(request);
    }

    public ApiObservable<CommonResponse> send(StoreApplyRequest request) {
        return apiService.storeApply(request);
    }

    public ApiObservable<GetUserInfoResponse> send(GetUserInfoRequest request) {
        return apiService.getUserInfo(request);
    }

    /**
     * The room order steps mirror the food ones: init, pre and submit are separate forwards with
     * no shared state or enforced order in this class.
     */
    public ApiObservable<RoomInitResponse> send(RoomInitRequest request) {
        return apiService.initRoomOrder(request);
    }

    public ApiObservable<RoomPreResponse> send(RoomPreRequest request) {
        return apiService.preRoomOrder(request);
    }

    public ApiObservable<RoomSubmitOrderResponse> send(RoomSubmitOrderRequest request) {
        return apiService.submitRoomOrder(request);
    }

    public ApiObservable<FoodSubmitDiscountResponse> send(FoodSubmitDiscountRequest request) {
        return apiService.submitDiscountFoodOrder(request);
    }

    public ApiObservable<HotelCouponListResponse> send(HotelCouponListRequest request) {
        return apiService.getHotelCouponList(request);
    }

    /**
     * Listing store activities, fetching one activity's detail and joining an activity are three
     * independent forwards. Nothing here checks that a detail was fetched before joining.
     */
    public ApiObservable<HomeBWCResponse> send(HomeBWCRequest request) {
        return apiService.getStoreActivity(request);
    }

    public ApiObservable<HomeBWCDetailResponse> send(HomeBWCDetailRequest request) {
        return apiService.getActivityDetail(request);
    }

    public ApiObservable<JoinActivityResponse> send(JoinActivityRequest request) {
        return apiService.joinActivity(request);
    }

    public ApiObservable<MineUpdateUserInfoResponse> send(MineUpdateUserInfoRequest request) {
        return apiService.updateUserInfo(request);
    }

    public ApiObservable<MinePlatformInfoResponse> send(MinePlatformInfoRequest request) {
        return apiService.getPlatformInfo(request);
    }

    /**
     * MinePlatformInfoRequest already selects the send overload above, so these three endpoints,
     * which take the same request type, need their own method names. Calling send with that
     * request always reaches getPlatformInfo and never one of these.
     */
    public ApiObservable<MinePlatformAppInfoResponse> sendPlatformAppInfo(MinePlatformInfoRequest request) {
        return apiService.getPlatformAppInfo(request);
    }

    /**
     * Named apart for the same reason as the method above: its parameter type matches the
     * getPlatformInfo overload.
     */
    public ApiObservable<MinePlatformFoodOrHotelResponse> sendPlatformFoodOrHotel(MinePlatformInfoRequest request) {
        return apiService.getPlatformFoodOrHotelInfo(request);
    }

    public ApiObservable<MineShareBWCResponse> sendPlatformShareBwc(MinePlatformInfoRequest request) {
        return apiService.getPlatformShareInfo(request);
    }

    /**
     * The discount order's pre step and its submit step, FoodSubmitDiscountRequest, are separate
     * overloads. As with the other order flows, nothing here links the two calls.
     */
    public ApiObservable<PreDiscountOrderResponse> send(PreDiscountOrderRequest request) {
        return apiService.preDiscountOrder(request);
    }

    /**
     * The count itself arrives only as the GetNoticeNumResponse emitted by the returned
     * observable.
     */
    public ApiObservable<GetNoticeNumResponse> send(GetNoticeNumRequest request) {
        return apiService.getNoticeNum(request);
    }

    /**
     * The nested class is not initialized until something reads INSTANCE, so building the
     * repository and looking up the ServiceProvider are deferred to first use.
     */
    static class SingletonHolder {
        private static final ApiRepository INSTANCE = new ApiRepository();
    }
}
