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

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Tip:
 *use CommonResponse as the response data if nothing will return but the common info
 */

public interface LocalLifeApi {
    /*#################################   订单 - 退款  #################################*/
    //申请退款
    @POST("order/applyRefund")
    ApiObservable<CommonResponse> applyRefund(@Body ApplyRefundRequest reqeustBean);

    /*#################################   订单 - 取消订单  #################################*/
    //取消订单
    @POST("order/cancelOrder")
    ApiObservable<CommonResponse> cancelOrder(@Body CancelOrderRequest reqeustBean);

    /*#################################   订单 - 删除订单  #################################*/
    //删除订单
    @POST("order/deleteOrder")
    ApiObservable<CommonResponse> deleteOrder(@Body DeleteOrderRequest reqeustBean);

    /*#################################   美食 - 获取商圈列表  #################################*/
    //获取商圈列表
    @POST("home/getAreaList")
    ApiObservable<FoodAreaBean> getFoodAreaList(@Body FoodAreaRequest reqeustBean);

    /*#################################   美食 - 收藏美食店铺  #################################*/
    //收藏美食店铺
    @POST("fstore/fstoreCollect")
    ApiObservable<CommonResponse> collectFood(@Body FoodCollectionRequest reqeustBean);

    /*#################################   美食 - 美食店铺评论 #################################*/
    //美食店铺评论列表
    @POST("fstore/getFstoreEvaluateList")
    ApiObservable<FoodCommentListBean> getFoodCommentList(@Body FoodCommentListRequest reqeustBean);

    /*#################################   美食 - 获取优惠券  #################################*/
    @POST("order/getFoodCoupon")
    ApiObservable<FoodCouponListResponseBean> getFoodCouponList(@Body FoodCouponListRequest reqeustBean);

    /*#################################   美食 - 获取商品详情  #################################*/
    //获取商品详情
    @POST("fstore/getGoodsDetail")
    ApiObservable<FoodGoodsDetailBean> getFoodGoodsDetail(@Body FoodGoodsDetailRequest reqeustBean);

    /*#################################   美食 - 获取商品列表  #################################*/
    //获取商品列表
    @POST("fstore/getFstoreGoodsList")
    ApiObservable<FoodGoodsListBean> getFoodGoodsList(@Body FoodGoodsListRequest reqeustBean);

    /*#################################   美食 - 获取店铺列表  #################################*/
    //获取店铺列表
    @POST("fstore/getFstoreList")
    ApiObservable<FoodListBean> getFoodList(@Body FoodListRequest reqeustBean);

    /*#################################   美食 - 正常下单  #################################*/
    //提交下单
    @POST("order/submitFoodOrder")
    ApiObservable<FoodOrderConfirmResponseBean> submitFoodOrder(@Body FoodOrderConfirmRequest reqeustBean);

    /*#################################   美食 - 获取店铺详情  #################################*/
    //获取店铺详情
    @POST("fstore/getFstoreDetail")
    ApiObservable<FoodStoreDetailBean> getFoodStoreDetail(@Body FoodStoreDetailRequest reqeustBean);

    /*#################################   美食 - 获取店铺类型  #################################*/
    //获取店铺类型
    @POST("fstore/getFtypeList")
    ApiObservable<FoodStoreTypeBean> getFoodStoreTypeList(@Body FoodStoreTypeRequest reqeustBean);

    /*#################################   美食 - 优惠下单  #################################*/
    //提交下单
    @POST("order/submitDiscountOrder")
    ApiObservable<FoodSubmitDiscountResponse> submitDiscountFoodOrder(@Body FoodSubmitDiscountRequest reqeustBean);

    /*#################################   美食 - 正常下单 - 初始化  #################################*/
    //初始化下单，获取下单所需信息
    @POST("order/initFoodOrder")
    ApiObservable<InitFoodOrderResponseBean> initFoodOrder(@Body InitFoodOrderRequest reqeustBean);

    /*#################################   美食 - 评价订单  #################################*/
    //评价
    @POST("order/orderEvaluate")
    ApiObservable<OrderEvaluationResponse> evaluateOrder(@Body OrderEvaluationRequest reqeustBean);

    /*#################################   美食 - 优惠下单 - 预下单  #################################*/
    //预下单
    @POST("order/preDiscountOrder")
    ApiObservable<PreDiscountOrderResponse> preDiscountOrder(@Body PreDiscountOrderRequest reqeustBean);

    /*#################################   美食 - 正常下单 - 预下单  #################################*/
    //预下单
    @POST("order/preFoodOrder")
    ApiObservable<PreFoodOrderResponseBean> preFoodOrder(@Body PreFoodOrderRequest reqeustBean);

    /*#################################   首页 - 城市列表  #################################*/
    //首页-城市列表
    @POST("home/getCityList")
    ApiObservable<GetCityListBean> getCityList(@Body GetCityListRequest reqeustBean);


    /*#################################   首页 - 通知数  #################################*/
    //获取消息数量
    @POST("user/getNoticeNum")
    ApiObservable<GetNoticeNumResponse> getNoticeNum(@Body GetNoticeNumRequest reqeustBean);

    /*#################################   首页 - 活动详情  #################################*/
    //获取活动详情
    @POST("home/getActivityDetail")
    ApiObservable<HomeBWCDetailResponse> getActivityDetail(@Body HomeBWCDetailRequest reqeustBean);

    /*#################################   首页 - 获取活动  #################################*/
    //获取活动
    @POST("home/getStoreActivity")
    ApiObservable<HomeBWCResponse> getStoreActivity(@Body HomeBWCRequest reqeustBean);

    /*#################################   首页 - Banner列表  #################################*/
    //获取首页Banner
    @POST("home/getAdsList")
    ApiObservable<HomeBannerBean> getAdsList(@Body HomeBannerReqeustBean reqeustBean);

    /*#################################   首页 - 推荐列表  #################################*/
    //首页推荐列表
    @POST("home/getRecommendList")
    ApiObservable<HomeRecommendBean> getHomeRecommendList(@Body HomeRecommendRequest reqeustBean);

    /*#################################   首页 - 参加活动  #################################*/
    //参加活动
    @POST("user/joinActivity")
    ApiObservable<JoinActivityResponse> joinActivity(@Body JoinActivityRequest reqeustBean);

    /*#################################   酒店 - 酒店收藏  #################################*/
    //酒店收藏
    @POST("fstore/fstoreCollect")
    ApiObservable<CommonResponse> collectHotel(@Body HotelCollectionRequest reqeustBean);

    /*#################################   酒店 - 获取评论列表 #################################*/
    //评论列表
    @POST("hstore/getHstoreEvaluateList")
    ApiObservable<HotelCommendListBean> getHotelCommentList(@Body HotelCommendListRequest reqeustBean);

    /*#################################   酒店 - 获取优惠券  #################################*/
    @POST("order/getRoomCoupon")
    ApiObservable<HotelCouponListResponse> getHotelCouponList(@Body HotelCouponListRequest reqeustBean);

    /*#################################   酒店 - 获取店铺详情  #################################*/
    //获取店铺详情
    @POST("hstore/getHstoreDetail")
    ApiObservable<HotelDetailBean> getHotelDetail(@Body HotelDetailRequest reqeustBean);

    /*#################################   酒店 - 获取店铺列表  #################################*/
    //获取店铺列表
    @POST("hstore/getHstoreList")
    ApiObservable<HotelListBean> getHotelList(@Body HotelListRequest reqeustBean);

    /*#################################   酒店 - 获取推荐店铺列表  #################################*/
    //获取推荐店铺列表
    @POST("hstore/getRecommendList")
    ApiObservable<HotelRecommendListBean> getHotelRecommendList(@Body HotelRecommendListRequest reqeustBean);

    /*#################################   酒店 - 获取酒店房间详情  #################################*/
    @POST("hstore/getRoomDetail")
    ApiObservable<HotelRoomDetailBean> getHotelRoomDetail(@Body HotelRoomDetailRequest reqeustBean);

    /*#################################   酒店 - 获取酒店房间列表  #################################*/
    //获取酒店房间列表
    @POST("hstore/getHstoreRoomList")
    ApiObservable<HotelRoomListBean> getHotelRoomList(@Body HotelRoomListRequest reqeustBean);

    /*#################################   酒店 - 获取酒店类型列表  #################################*/
    //获取酒店类型列表
    @POST("hstore/getHtypeList")
    ApiObservable<HotelTypeBean> getHotelTypeList(@Body HotelTypeRequest reqeustBean);

    /*#################################   酒店 - 初始化下单  #################################*/
    //初始化下单
    @POST("order/initRoomOrder")
    ApiObservable<RoomInitResponse> initRoomOrder(@Body RoomInitRequest reqeustBean);

    /*#################################   酒店 - 预下单  #################################*/
    //预下单
    @POST("order/preRoomOrder")
    ApiObservable<RoomPreResponse> preRoomOrder(@Body RoomPreRequest reqeustBean);

    /*#################################   酒店- 下单  #################################*/
    //下单
    @POST("order/submitRoomOrder")
    ApiObservable<RoomSubmitOrderResponse> submitRoomOrder(@Body RoomSubmitOrderRequest reqeustBean);

    /*#################################   登录 - 校验验证码  #################################*/
    //验证码效验
    @POST("user/checkCode")
    ApiObservable<CommonResponse> checkCode(@Body CheckCodeRequest reqeustBean);

    /*#################################   登录 - 修改密码  #################################*/
    //修改密码
    @POST("user/editPassword")
    ApiObservable<CommonResponse> editPassword(@Body EditPwdRequest reqeustBean);

    /*#################################   登录 - 获取RSA秘钥  #################################*/
    //获取RSA秘钥
    @POST("user/getPublicKey")
    ApiObservable<GetRSAKeyBean> getPublicKey(@Body GetRSAKeyRequest reqeustBean);

    /*#################################   登录 - 获取验证码  #################################*/
    //获取验证码
    @POST("user/getCode")
    ApiObservable<GetVerifyCodeBean> getVerifyCode(@Body GetVerifyCodeRequest reqeustBean);

    /*#################################   登录 - 登录  #################################*/
    //用户登录
    @POST("user/login")
    ApiObservable<LoginInfoBean> login(@Body LoginRequest reqeustBean);

    /*#################################   登录 - 注册  #################################*/
    //注册
    @POST("user/register")
    ApiObservable<RegisterBean> register(@Body RegisterRequest reqeustBean);

    /*#################################   我的优惠券  #################################*/
    //我的优惠券
    @POST("user/getUserCoupon")
    ApiObservable<GetUserCouponResponse> getUserCoupon(@Body GetUserCouponRequest reqeustBean);

    /*#################################   获取我的信息  #################################*/
    //获取我的信息
    @POST("user/getUserInfo")
    ApiObservable<GetUserInfoResponse> getUserInfo(@Body GetUserInfoRequest reqeustBean);

    /*# 我的页面------吧我参列表--------------------------------------------------------------------------------------*/
    /*#################################   获取我参加的活动  #################################*/
    //获取我参加的活动
    @POST("user/getActivityList")
    ApiObservable<MineBWCBean> getMineActivityList(@Body MineBWCRequest reqeustBean);

    /*# 我的页面------收藏列表--------------------------------------------------------------------------------------*/
    /*#################################   获取账户收藏列表  #################################*/
    //获取账户收藏列表
    @POST("user/getCollectList")
    ApiObservable<MineCollectionBean> getCollectList(@Body MineCollectionRequest reqeustBean);

    /*#################################   获取账户优惠券列表  #################################*/
    //获取账户优惠券列表
    @POST("user/getCouponList")
    ApiObservable<MineCouponsListBean> getCouponList(@Body MineCouponsListRequest reqeustBean);

    /*#################################   提交用户意见  #################################*/
    //提交用户意见
    @POST("user/submitFeedback")
    ApiObservable<CommonResponse> submitFeedback(@Body MineFeedBackRequest reqeustBean);

    /*# 我的页面------积分明细--------------------------------------------------------------------------------------*/
    /*#################################   获取账户积分列表  #################################*/
    //获取账户积分列表
    @POST("user/getPointList")
    ApiObservable<MineIntegralDetailBean> getPointList(@Body MineIntegralDetailRequest reqeustBean);

    /*# 我的页面------消息通知--------------------------------------------------------------------------------------*/
    /*#################################   获取账户消息详情  #################################*/
    //获取账户消息详情
    @POST("user/getNoticeDetail")
    ApiObservable<MineMessageDetailBean> getNoticeDetail(@Body MineMessageDetailRequest reqeustBean);

    /*#################################   获取账户消息通知列表  #################################*/
    //获取账户消息通知列表
    @POST("user/getNoticeList")
    ApiObservable<MineMessageListBean> getNoticeList(@Body MineMessageListRequest reqeustBean);

    /*#################################   获取平台信息  #################################*/
    //获取平台信息
    @POST("home/getPlatformInfo")
    ApiObservable<MinePlatformInfoResponse> getPlatformInfo(@Body MinePlatformInfoRequest reqeustBean);

    /*# 我的页面------我的红包--------------------------------------------------------------------------------------*/
    /*#################################   获取财务明细  #################################*/
    //获取财务明细
    @POST("user/getAccountList")
    ApiObservable<MineRedenvelopDetailBean> getAccountList(@Body MineRedenvelopDetailRequest reqeustBean);

    /*# 我的页面------编辑个人信息--------------------------------------------------------------------------------------*/
    /*#################################   更新用户信息  #################################*/
    //更新用户信息
    @POST("user/updateUserInfo")
    ApiObservable<MineUpdateUserInfoResponse> updateUserInfo(@Body MineUpdateUserInfoRequest reqeustBean);

    /*# 我的页面------积分兑换--------------------------------------------------------------------------------------*/
    /*#################################   积分提现  #################################*/
    //积分提现
    @POST("user/pointsDraw")
    ApiObservable<PointsDrawResponseBean> pointsDraw(@Body PointsDrawRequest reqeustBean);

    /*# 我的页面------我要入驻--------------------------------------------------------------------------------------*/
    /*#################################   入驻 - 申请入驻  #################################*/
    //入驻 - 申请入驻
    @POST("user/storeApply")
    ApiObservable<CommonResponse> storeApply(@Body StoreApplyRequest reqeustBean);

    /*#################################   入驻 - 申请入驻状态  #################################*/
    //入驻 - 申请入驻状态
    @POST("user/storeApplyStatus")
    ApiObservable<StoreApplyStatusResponseBean> storeApplyStatus(@Body StoreApplyStatusRequest reqeustBean);

    /*# 我的页面------我的订单--------------------------------------------------------------------------------------*/
    /*#################################   订单 - 全部订单 - 获取订单详情  #################################*/
    //获取订单详情
    @POST("order/getOrderDetail")
    ApiObservable<OrderDetailReponseBean> getOrderDetail(@Body OrderDetailRequest reqeustBean);

    /*#################################   订单 - 全部订单 - 获取订单列表  #################################*/
    //获取订单列表
    @POST("order/getOrderList")
    ApiObservable<OrderListResponseBean> getOrderList(@Body OrderListRequest reqeustBean);

    /*#################################   订单 - 全部订单 - 支付订单  #################################*/
    //上传图片
    @Multipart
    @POST("home/multiUpload")
    ApiObservable<UploadBean> uploadImages(@PartMap Map<String, RequestBody> params);
    //支付订单
    @POST("order/payOrder")
    ApiObservable<PayOrderResponseBean> payOrder(@Body PayOrderRequest reqeustBean);

    /*#################################   获取平台信息  #################################*/
    //获取平台信息
    @POST("home/getPlatformInfo")
    ApiObservable<MinePlatformAppInfoResponse> getPlatformAppInfo(@Body MinePlatformInfoRequest reqeustBean);
    /*#################################   获取平台信息  #################################*/
    //获取平台信息
    @POST("home/getPlatformInfo")
    ApiObservable<MinePlatformFoodOrHotelResponse> getPlatformFoodOrHotelInfo(@Body MinePlatformInfoRequest reqeustBean);
    /*#################################   获取平台的分享信息  #################################*/
    //获取平台的分享信息
    @POST("home/getPlatformInfo")
    ApiObservable<MineShareBWCResponse> getPlatformShareInfo(@Body MinePlatformInfoRequest reqeustBean);
}
