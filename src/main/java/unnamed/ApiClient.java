/*
 * Gives callers one process-wide entry point for the app's server requests. Each public method
 * takes a typed request object and passes it unchanged to the ApiRepository captured at
 * construction. It returns that repository's ApiObservable, typed to the matching response. Most
 * methods go through the generic send; three platform methods instead route the same
 * MinePlatformInfoRequest type to dedicated repository methods. The single instance is built
 * lazily through InstanceHolder, and no method reads or changes any state beyond the service
 * reference, so this class requires no call order between methods.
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

public class ApiClient {

    /**
     * Repository that every method reaches. It is fetched once in the constructor, so a later,
     * different result from ApiRepository.getInstance would never be seen by this client.
     */
    private ApiRepository service;
    /**
     * Held for the lifetime of the singleton; none of its methods read it.
     */
    private LocalStore localStore;

    /**
     * Private so that only InstanceHolder can build the object. It runs once, on the first
     * getInstance call, and both singletons it fetches stay fixed for the client's life.
     */
    private ApiClient() {
        service = ApiRepository.getInstance();
        localStore = LocalStore.getInstance();
    }

    /**
     * The first access to InstanceHolder.INSTANCE loads the holder class and runs the constructor.
     * The JVM's class-initialisation locking makes that happen exactly once, even under concurrent
     * first calls, with no synchronisation written here.
     */
    public static final ApiClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    //首页banner
    public ApiObservable<HomeBannerBean> getHomeBanner(HomeBannerReqeustBean request) {
        // Pure forwarding: the request object goes through as-is, so any defaults or checks must
        // already be in it. The response type is fixed only by this signature and send's generics.
        return service.send(request);
    }


    //登录———————————————————————————————————————————————————————————————————————
    //注册
    public ApiObservable<RegisterBean> register(RegisterRequest request) {
        // Registration, RSA key, verification code and login are independent calls here. Login
        // does not fetch a key or a code itself, so any sequencing between them belongs to the
        // caller.
        return service.send(request);
    }

    //获取秘钥
    public ApiObservable<GetRSAKeyBean> getRsaKey(GetRSAKeyRequest getRSAKeyRequest) {
        // The key bean is returned without being kept. This class stores nothing from responses,
        // so callers must hold on to any result they need for later requests.
        return service.send(getRSAKeyRequest);
    }

    //获取验证码
    public ApiObservable<GetVerifyCodeBean> getVerifyCode(GetVerifyCodeRequest getVerifyCodeRequest) {
        // Like every method here, it neither catches nor checks anything, so whatever send does
        // with an incomplete request is exactly what the caller receives.
        return service.send(getVerifyCodeRequest);
    }

    //登录
    public ApiObservable<LoginInfoBean> login(LoginRequest loginRequest) {
        return service.send(loginRequest);
    }

    //城市列表
    public ApiObservable<GetCityListBean> getCityList(GetCityListRequest getCityListRequest) {
        // This class caches nothing, so repeated calls for the city list each go back to the
        // repository.
        return service.send(getCityListRequest);
    }

    //首页推荐位
    public ApiObservable<HomeRecommendBean> getHomeRecommend(HomeRecommendRequest request) {
        // Home recommendations take the same generic path as the banner, but they are a separate
        // call with a separate response bean.
        return service.send(request);
    }

    /**********************************************************
     ***************************美食***************************
     *********************************************************/
    //美食-商圈
    public ApiObservable<FoodAreaBean> getFoodArea(FoodAreaRequest foodAreaRequest) {
        // Each method in the food group is a one-line forward that differs from its neighbours
        // only in request and response types.
        return service.send(foodAreaRequest);
    }

    //美食门店分类
    public ApiObservable<FoodStoreTypeBean> getFoodStoreType(FoodStoreTypeRequest foodStoreTypeRequest) {
        return service.send(foodStoreTypeRequest);
    }

    //美食门店列表数据
    public ApiObservable<FoodListBean> getFoodList(FoodListRequest foodListRequest) {
        // Any paging or filtering is carried inside FoodListRequest; this method adds no
        // parameters of its own.
        return service.send(foodListRequest);
    }

    //美食门店详情
    public ApiObservable<FoodStoreDetailBean> getFoodStoreDetail(FoodStoreDetailRequest foodStoreDetailRequest) {
        return service.send(foodStoreDetailRequest);
    }

    //美食门店点评列表
    public ApiObservable<FoodCommentListBean> getFoodCommentList(FoodCommentListRequest foodCommentListRequest) {
        return service.send(foodCommentListRequest);
    }

    //美食门店收藏
    public ApiObservable<CommonResponse> collectFood(FoodCollectionRequest foodCollectionRequest) {
        // Collecting a food store yields only the shared CommonResponse rather than a dedicated
        // bean. The same holds for hotel collection, code check, password edit, feedback, store
        // application, and order cancel, delete and refund.
        return service.send(foodCollectionRequest);
    }

    //美食门店商品列表
    public ApiObservable<FoodGoodsListBean> getFoodGoodsList(FoodGoodsListRequest foodGoodsListRequest) {
        return service.send(foodGoodsListRequest);
    }

    //美食商品详情
    public ApiObservable<FoodGoodsDetailBean> getFoodGoodsDetail(FoodGoodsDetailRequest request) {
        return service.send(request);
    }

    //美食优惠买单，请求生成订单
    public ApiObservable<PreDiscountOrderResponse> preDiscountOrder(PreDiscountOrderRequest request) {
        // The food order steps (pre-discount, pre-order, init, coupon list, discount submit, and
        // later confirmFoodOrder and payOrder) are separate forwards. Nothing here passes one
        // call's result into the next, so callers must carry order data between the steps.
        return service.send(request);
    }

    //确认订单页面，请求快速创建订单
    public ApiObservable<PreFoodOrderResponseBean> preFoodOrder(PreFoodOrderRequest request) {
        return service.send(request);
    }

    //确认订单页面，请求创建订单
    public ApiObservable<InitFoodOrderResponseBean> initFoodOrder(InitFoodOrderRequest request) {
        return service.send(request);
    }

    //商品确认订单，奖券列表
    public ApiObservable<FoodCouponListResponseBean> getFoodCouponList(FoodCouponListRequest request) {
        // Food and hotel coupon lists use distinct request and response types,
        // FoodCouponListResponseBean here versus HotelCouponListResponse, so each order flow must
        // call its own method.
        return service.send(request);
    }

    public ApiObservable<FoodSubmitDiscountResponse> submitFoodDiscount(FoodSubmitDiscountRequest request) {
        return service.send(request);
    }

    /**********************************************************
     ***************************酒店***************************
     *********************************************************/
    //酒店推荐列表
    public ApiObservable<HotelCommendListBean> getHotelCommendList(HotelCommendListRequest request) {
        // The hotel group mirrors the food group and is equally stateless: each method hands its
        // request straight to send.
        return service.send(request);
    }

    //酒店首页列表
    public ApiObservable<HotelListBean> getHotelList(HotelListRequest request) {
        return service.send(request);
    }

    //酒店分类列表
    public ApiObservable<HotelTypeBean> getHotelType(HotelTypeRequest request) {
        return service.send(request);
    }

    //收藏
    public ApiObservable<CommonResponse> collectHotel(HotelCollectionRequest request) {
        // Hotel collection returns CommonResponse like collectFood but takes its own request
        // class, so the two methods cannot be swapped.
        return service.send(request);
    }

    //酒店推荐详情
    public ApiObservable<HotelRecommendListBean> getHotelRecommendList(HotelRecommendListRequest request) {
        return service.send(request);
    }

    //酒店房间列表
    public ApiObservable<HotelRoomListBean> getHotelRoomList(HotelRoomListRequest request) {
        return service.send(request);
    }

    //酒店房间详情
    public ApiObservable<HotelRoomDetailBean> getHotelRoomDetail(HotelRoomDetailRequest request) {
        return service.send(request);
    }

    public ApiObservable<HotelDetailBean> getHotelDetail(HotelDetailRequest hotelDetailRequest) {
        return service.send(hotelDetailRequest);
    }

    //酒店确认订单
    public ApiObservable<RoomInitResponse> initRoom(RoomInitRequest request) {
        // initRoom, preRoom and submitRoomOrder are independent here, as in the food flow. This
        // class does not require initRoom before submitRoomOrder or keep anything between the
        // calls.
        return service.send(request);
    }

    //酒店下单
    public ApiObservable<RoomSubmitOrderResponse> submitRoomOrder(RoomSubmitOrderRequest request) {
        return service.send(request);
    }

    public ApiObservable<RoomPreResponse> preRoom(RoomPreRequest request) {
        return service.send(request);
    }

    public ApiObservable<HotelCouponListResponse> getHotelCouponList(HotelCouponListRequest request) {
        return service.send(request);
    }

    /*****************************************************************
     ***********************************我的****************************
     ****************************************************************/

    public ApiObservable<MinePlatformInfoResponse> getPlatformInfo(MinePlatformInfoRequest request) {
        // Uses the generic send with MinePlatformInfoRequest, while the next three methods take
        // that same request type but call dedicated repository methods. Which repository call is
        // made therefore depends on the method chosen, not on the request object.
        return service.send(request);
    }

    public ApiObservable<MinePlatformAppInfoResponse> getPlatformAppInfo(MinePlatformInfoRequest request) {
        // Routed through sendPlatformAppInfo rather than send, and typed to
        // MinePlatformAppInfoResponse.
        return service.sendPlatformAppInfo(request);
    }

    public ApiObservable<MinePlatformFoodOrHotelResponse> getPlatformFoodOrHotel(MinePlatformInfoRequest request) {
        // The request class alone cannot tell the repository which of the four platform variants
        // is meant. The method name selects sendPlatformFoodOrHotel here.
        return service.sendPlatformFoodOrHotel(request);
    }

    public ApiObservable<MineShareBWCResponse> getShareBwc(MinePlatformInfoRequest request) {
        // Although it takes MinePlatformInfoRequest, this call yields a MineShareBWCResponse via
        // sendPlatformShareBwc.
        return service.sendPlatformShareBwc(request);
    }



    //——————————————————————————————————消息中心————————————————————————————————
    //消息中心列表
    public ApiObservable<MineMessageListBean> getMineMessageList(MineMessageListRequest mineMessageListRequest) {
        return service.send(mineMessageListRequest);
    }

    //消息中心消息列表
    public ApiObservable<MineMessageDetailBean> getMineMessageDetail(MineMessageDetailRequest mineMessageDetailRequest) {
        return service.send(mineMessageDetailRequest);
    }

    //收藏列表数据
    public ApiObservable<MineCollectionBean> getMineCollection(MineCollectionRequest mineCollectionRequest) {
        return service.send(mineCollectionRequest);
    }

    //获取个人用户信息
    public ApiObservable<GetUserInfoResponse> getUserInfo(GetUserInfoRequest request) {
        return service.send(request);
    }

    //修改个人用户信息
    public ApiObservable<MineUpdateUserInfoResponse> updateUserInfo(MineUpdateUserInfoRequest request) {
        // The update returns its own response bean. This client neither refreshes nor caches the
        // result of getUserInfo afterwards, so callers must fetch again if they need the new
        // values.
        return service.send(request);
    }

    //获取用户积分详情
    public ApiObservable<MineBWCBean> getMineBwc(MineBWCRequest bwcRequest) {
        return service.send(bwcRequest);
    }

    //获取系统余额明细
    public ApiObservable<MineRedenvelopDetailBean> getRedenvelopDetail(MineRedenvelopDetailRequest mineRedenvelopDetailRequest) {
        return service.send(mineRedenvelopDetailRequest);
    }

    //获取积分收入明细
    public ApiObservable<MineIntegralDetailBean> getIntegralDetail(MineIntegralDetailRequest mineIntegralDetailRequest) {
        return service.send(mineIntegralDetailRequest);
    }
    //获取用户优惠券列表
    public ApiObservable<MineCouponsListBean> getMineCouponsList(MineCouponsListRequest mineCouponsListRequest) {
        return service.send(mineCouponsListRequest);
    }
    //校验验证码
    public ApiObservable<CommonResponse> checkCode(CheckCodeRequest checkCodeRequest) {
        // checkCode and editPassword are separate forwards. This class neither requires nor
        // remembers a successful check before a password edit.
        return service.send(checkCodeRequest);
    }
    //修改密码
    public ApiObservable<CommonResponse> editPassword(EditPwdRequest editPwdRequest) {
        return service.send(editPwdRequest);
    }
    //上传文件
    public ApiObservable<UploadBean> uploadFile(UploadRequest uploadRequest) {
        // UploadRequest is the only request type resolved from this package rather than imported.
        // How the file content is packed is up to that class and the repository.
        return service.send(uploadRequest);
    }
    //反馈中心
    public ApiObservable<CommonResponse> submitFeedback(MineFeedBackRequest mineFeedBackRequest) {
        return service.send(mineFeedBackRequest);
    }

    //获取会员店申请状态
    public ApiObservable<StoreApplyStatusResponseBean> getStoreApplyStatus(StoreApplyStatusRequest request) {
        return service.send(request);
    }

    //会员申请提现
    public ApiObservable<PointsDrawResponseBean> drawPoints(PointsDrawRequest request) {
        return service.send(request);
    }

    public ApiObservable<GetUserCouponResponse> getUserCoupon(GetUserCouponRequest request) {
        return service.send(request);
    }

    //申请会员店
    public ApiObservable<CommonResponse> applyStore(StoreApplyRequest request) {
        return service.send(request);
    }

    public ApiObservable<HomeBWCResponse> getHomeBwc(HomeBWCRequest request) {
        // These home activity calls sit after the mine group but use the same generic send as
        // everything else.
        return service.send(request);
    }

    public ApiObservable<HomeBWCDetailResponse> getHomeBwcDetail(HomeBWCDetailRequest request) {
        return service.send(request);
    }

    public ApiObservable<JoinActivityResponse> joinActivity(JoinActivityRequest request) {
        return service.send(request);
    }

    //——————————————————————————————————订单中心————————————————————————————————
    //获取订单详情
    public ApiObservable<OrderDetailReponseBean> getOrderDetail(OrderDetailRequest orderDetailRequest) {
        // No state here links an order list entry to a later detail call; the caller supplies
        // whatever identifies the order inside the request.
        return service.send(orderDetailRequest);
    }

    //获取订单列表
    public ApiObservable<OrderListResponseBean> getOrderList(OrderListRequest orderListRequest) {
        return service.send(orderListRequest);
    }

    //确认订单页，提交订单
    public ApiObservable<FoodOrderConfirmResponseBean> confirmFoodOrder(FoodOrderConfirmRequest request) {
        // This takes a food request even though it sits with the order methods. Its result is not
        // handed to payOrder by this class.
        return service.send(request);
    }

    //取消订单
    public ApiObservable<CommonResponse> cancelOrder(CancelOrderRequest request) {
        return service.send(request);
    }

    //删除订单
    public ApiObservable<CommonResponse> deleteOrder(DeleteOrderRequest request) {
        return service.send(request);
    }

    //申请退款
    public ApiObservable<CommonResponse> applyRefund(ApplyRefundRequest request) {
        return service.send(request);
    }

    //提交订单评论
    public ApiObservable<OrderEvaluationResponse> submitOrderEvaluation(OrderEvaluationRequest request) {
        return service.send(request);
    }


    //订单支付
    public ApiObservable<PayOrderResponseBean> payOrder(PayOrderRequest request) {
        // Each call is passed straight to the repository; this class keeps no record of earlier
        // payOrder calls.
        return service.send(request);
    }

    //获取消息数量
    public ApiObservable<GetNoticeNumResponse> getNoticeNum(GetNoticeNumRequest request) {
        // Notice counts come from the repository on every call, since this class caches no
        // response.
        return service.send(request);
    }


    /**
     * Package-visible, yet only INSTANCE's initialiser creates the client. Because the holder is
     * loaded on the first getInstance call, creation is lazy.
     */
    static class InstanceHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }
}
