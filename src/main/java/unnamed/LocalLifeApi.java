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

/**
 * Tip:
 *use CommonResponse as the response data if nothing will return but the common info
 */

public interface LocalLifeApi {
    /*#################################   订单 - 退款  #################################*/
    //申请退款
    @bad(a = "order/applyRefund")
    asv<CommonResponse> applyRefund(@azp ApplyRefundRequest reqeustBean);

    /*#################################   订单 - 取消订单  #################################*/
    //取消订单
    @bad(a = "order/cancelOrder")
    asv<CommonResponse> cancelOrder(@azp CancelOrderRequest reqeustBean);

    /*#################################   订单 - 删除订单  #################################*/
    //删除订单
    @bad(a = "order/deleteOrder")
    asv<CommonResponse> deleteOrder(@azp DeleteOrderRequest reqeustBean);

    /*#################################   美食 - 获取商圈列表  #################################*/
    //获取商圈列表
    @bad(a = "home/getAreaList")
    asv<FoodAreaBean> getFoodAreaList(@azp FoodAreaRequest reqeustBean);

    /*#################################   美食 - 收藏美食店铺  #################################*/
    //收藏美食店铺
    @bad(a = "fstore/fstoreCollect")
    asv<CommonResponse> collectFood(@azp FoodCollectionRequest reqeustBean);

    /*#################################   美食 - 美食店铺评论 #################################*/
    //美食店铺评论列表
    @bad(a = "fstore/getFstoreEvaluateList")
    asv<FoodCommentListBean> getFoodCommentList(@azp FoodCommentListRequest reqeustBean);

    /*#################################   美食 - 获取优惠券  #################################*/
    @bad(a = "order/getFoodCoupon")
    asv<FoodCouponListResponseBean> getFoodCouponList(@azp FoodCouponListRequest reqeustBean);

    /*#################################   美食 - 获取商品详情  #################################*/
    //获取商品详情
    @bad(a = "fstore/getGoodsDetail")
    asv<FoodGoodsDetailBean> getFoodGoodsDetail(@azp FoodGoodsDetailRequest reqeustBean);

    /*#################################   美食 - 获取商品列表  #################################*/
    //获取商品列表
    @bad(a = "fstore/getFstoreGoodsList")
    asv<FoodGoodsListBean> getFoodGoodsList(@azp FoodGoodsListRequest reqeustBean);

    /*#################################   美食 - 获取店铺列表  #################################*/
    //获取店铺列表
    @bad(a = "fstore/getFstoreList")
    asv<FoodListBean> getFoodList(@azp FoodListRequest reqeustBean);

    /*#################################   美食 - 正常下单  #################################*/
    //提交下单
    @bad(a = "order/submitFoodOrder")
    asv<FoodOrderConfirmResponseBean> submitFoodOrder(@azp FoodOrderConfirmRequest reqeustBean);

    /*#################################   美食 - 获取店铺详情  #################################*/
    //获取店铺详情
    @bad(a = "fstore/getFstoreDetail")
    asv<FoodStoreDetailBean> getFoodStoreDetail(@azp FoodStoreDetailRequest reqeustBean);

    /*#################################   美食 - 获取店铺类型  #################################*/
    //获取店铺类型
    @bad(a = "fstore/getFtypeList")
    asv<FoodStoreTypeBean> getFoodStoreTypeList(@azp FoodStoreTypeRequest reqeustBean);

    /*#################################   美食 - 优惠下单  #################################*/
    //提交下单
    @bad(a = "order/submitDiscountOrder")
    asv<FoodSubmitDiscountResponse> submitDiscountFoodOrder(@azp FoodSubmitDiscountRequest reqeustBean);

    /*#################################   美食 - 正常下单 - 初始化  #################################*/
    //初始化下单，获取下单所需信息
    @bad(a = "order/initFoodOrder")
    asv<InitFoodOrderResponseBean> initFoodOrder(@azp InitFoodOrderRequest reqeustBean);

    /*#################################   美食 - 评价订单  #################################*/
    //评价
    @bad(a = "order/orderEvaluate")
    asv<OrderEvaluationResponse> evaluateOrder(@azp OrderEvaluationRequest reqeustBean);

    /*#################################   美食 - 优惠下单 - 预下单  #################################*/
    //预下单
    @bad(a = "order/preDiscountOrder")
    asv<PreDiscountOrderResponse> preDiscountOrder(@azp PreDiscountOrderRequest reqeustBean);

    /*#################################   美食 - 正常下单 - 预下单  #################################*/
    //预下单
    @bad(a = "order/preFoodOrder")
    asv<PreFoodOrderResponseBean> preFoodOrder(@azp PreFoodOrderRequest reqeustBean);

    /*#################################   首页 - 城市列表  #################################*/
    //首页-城市列表
    @bad(a = "home/getCityList")
    asv<GetCityListBean> getCityList(@azp GetCityListRequest reqeustBean);


    /*#################################   首页 - 通知数  #################################*/
    //获取消息数量
    @bad(a = "user/getNoticeNum")
    asv<GetNoticeNumResponse> getNoticeNum(@azp GetNoticeNumRequest reqeustBean);

    /*#################################   首页 - 活动详情  #################################*/
    //获取活动详情
    @bad(a = "home/getActivityDetail")
    asv<HomeBWCDetailResponse> getActivityDetail(@azp HomeBWCDetailRequest reqeustBean);

    /*#################################   首页 - 获取活动  #################################*/
    //获取活动
    @bad(a = "home/getStoreActivity")
    asv<HomeBWCResponse> getStoreActivity(@azp HomeBWCRequest reqeustBean);

    /*#################################   首页 - Banner列表  #################################*/
    //获取首页Banner
    @bad(a = "home/getAdsList")
    asv<HomeBannerBean> getAdsList(@azp HomeBannerReqeustBean reqeustBean);

    /*#################################   首页 - 推荐列表  #################################*/
    //首页推荐列表
    @bad(a = "home/getRecommendList")
    asv<HomeRecommendBean> getHomeRecommendList(@azp HomeRecommendRequest reqeustBean);

    /*#################################   首页 - 参加活动  #################################*/
    //参加活动
    @bad(a = "user/joinActivity")
    asv<JoinActivityResponse> joinActivity(@azp JoinActivityRequest reqeustBean);

    /*#################################   酒店 - 酒店收藏  #################################*/
    //酒店收藏
    @bad(a = "fstore/fstoreCollect")
    asv<CommonResponse> collectHotel(@azp HotelCollectionRequest reqeustBean);

    /*#################################   酒店 - 获取评论列表 #################################*/
    //评论列表
    @bad(a = "hstore/getHstoreEvaluateList")
    asv<HotelCommendListBean> getHotelCommentList(@azp HotelCommendListRequest reqeustBean);

    /*#################################   酒店 - 获取优惠券  #################################*/
    @bad(a = "order/getRoomCoupon")
    asv<HotelCouponListResponse> getHotelCouponList(@azp HotelCouponListRequest reqeustBean);

    /*#################################   酒店 - 获取店铺详情  #################################*/
    //获取店铺详情
    @bad(a = "hstore/getHstoreDetail")
    asv<HotelDetailBean> getHotelDetail(@azp HotelDetailRequest reqeustBean);

    /*#################################   酒店 - 获取店铺列表  #################################*/
    //获取店铺列表
    @bad(a = "hstore/getHstoreList")
    asv<HotelListBean> getHotelList(@azp HotelListRequest reqeustBean);

    /*#################################   酒店 - 获取推荐店铺列表  #################################*/
    //获取推荐店铺列表
    @bad(a = "hstore/getRecommendList")
    asv<HotelRecommendListBean> getHotelRecommendList(@azp HotelRecommendListRequest reqeustBean);

    /*#################################   酒店 - 获取酒店房间详情  #################################*/
    @bad(a = "hstore/getRoomDetail")
    asv<HotelRoomDetailBean> getHotelRoomDetail(@azp HotelRoomDetailRequest reqeustBean);

    /*#################################   酒店 - 获取酒店房间列表  #################################*/
    //获取酒店房间列表
    @bad(a = "hstore/getHstoreRoomList")
    asv<HotelRoomListBean> getHotelRoomList(@azp HotelRoomListRequest reqeustBean);

    /*#################################   酒店 - 获取酒店类型列表  #################################*/
    //获取酒店类型列表
    @bad(a = "hstore/getHtypeList")
    asv<HotelTypeBean> getHotelTypeList(@azp HotelTypeRequest reqeustBean);

    /*#################################   酒店 - 初始化下单  #################################*/
    //初始化下单
    @bad(a = "order/initRoomOrder")
    asv<RoomInitResponse> initRoomOrder(@azp RoomInitRequest reqeustBean);

    /*#################################   酒店 - 预下单  #################################*/
    //预下单
    @bad(a = "order/preRoomOrder")
    asv<RoomPreResponse> preRoomOrder(@azp RoomPreRequest reqeustBean);

    /*#################################   酒店- 下单  #################################*/
    //下单
    @bad(a = "order/submitRoomOrder")
    asv<RoomSubmitOrderResponse> submitRoomOrder(@azp RoomSubmitOrderRequest reqeustBean);

    /*#################################   登录 - 校验验证码  #################################*/
    //验证码效验
    @bad(a = "user/checkCode")
    asv<CommonResponse> checkCode(@azp CheckCodeRequest reqeustBean);

    /*#################################   登录 - 修改密码  #################################*/
    //修改密码
    @bad(a = "user/editPassword")
    asv<CommonResponse> editPassword(@azp EditPwdRequest reqeustBean);

    /*#################################   登录 - 获取RSA秘钥  #################################*/
    //获取RSA秘钥
    @bad(a = "user/getPublicKey")
    asv<GetRSAKeyBean> getPublicKey(@azp GetRSAKeyRequest reqeustBean);

    /*#################################   登录 - 获取验证码  #################################*/
    //获取验证码
    @bad(a = "user/getCode")
    asv<GetVerifyCodeBean> getVerifyCode(@azp GetVerifyCodeRequest reqeustBean);

    /*#################################   登录 - 登录  #################################*/
    //用户登录
    @bad(a = "user/login")
    asv<LoginInfoBean> login(@azp LoginRequest reqeustBean);

    /*#################################   登录 - 注册  #################################*/
    //注册
    @bad(a = "user/register")
    asv<RegisterBean> register(@azp RegisterRequest reqeustBean);

    /*#################################   我的优惠券  #################################*/
    //我的优惠券
    @bad(a = "user/getUserCoupon")
    asv<GetUserCouponResponse> getUserCoupon(@azp GetUserCouponRequest reqeustBean);

    /*#################################   获取我的信息  #################################*/
    //获取我的信息
    @bad(a = "user/getUserInfo")
    asv<GetUserInfoResponse> getUserInfo(@azp GetUserInfoRequest reqeustBean);

    /*# 我的页面------吧我参列表--------------------------------------------------------------------------------------*/
    /*#################################   获取我参加的活动  #################################*/
    //获取我参加的活动
    @bad(a = "user/getActivityList")
    asv<MineBWCBean> getMineActivityList(@azp MineBWCRequest reqeustBean);

    /*# 我的页面------收藏列表--------------------------------------------------------------------------------------*/
    /*#################################   获取账户收藏列表  #################################*/
    //获取账户收藏列表
    @bad(a = "user/getCollectList")
    asv<MineCollectionBean> getCollectList(@azp MineCollectionRequest reqeustBean);

    /*#################################   获取账户优惠券列表  #################################*/
    //获取账户优惠券列表
    @bad(a = "user/getCouponList")
    asv<MineCouponsListBean> getCouponList(@azp MineCouponsListRequest reqeustBean);

    /*#################################   提交用户意见  #################################*/
    //提交用户意见
    @bad(a = "user/submitFeedback")
    asv<CommonResponse> submitFeedback(@azp MineFeedBackRequest reqeustBean);

    /*# 我的页面------积分明细--------------------------------------------------------------------------------------*/
    /*#################################   获取账户积分列表  #################################*/
    //获取账户积分列表
    @bad(a = "user/getPointList")
    asv<MineIntegralDetailBean> getPointList(@azp MineIntegralDetailRequest reqeustBean);

    /*# 我的页面------消息通知--------------------------------------------------------------------------------------*/
    /*#################################   获取账户消息详情  #################################*/
    //获取账户消息详情
    @bad(a = "user/getNoticeDetail")
    asv<MineMessageDetailBean> getNoticeDetail(@azp MineMessageDetailRequest reqeustBean);

    /*#################################   获取账户消息通知列表  #################################*/
    //获取账户消息通知列表
    @bad(a = "user/getNoticeList")
    asv<MineMessageListBean> getNoticeList(@azp MineMessageListRequest reqeustBean);

    /*#################################   获取平台信息  #################################*/
    //获取平台信息
    @bad(a = "home/getPlatformInfo")
    asv<MinePlatformInfoResponse> getPlatformInfo(@azp MinePlatformInfoRequest reqeustBean);

    /*# 我的页面------我的红包--------------------------------------------------------------------------------------*/
    /*#################################   获取财务明细  #################################*/
    //获取财务明细
    @bad(a = "user/getAccountList")
    asv<MineRedenvelopDetailBean> getAccountList(@azp MineRedenvelopDetailRequest reqeustBean);

    /*# 我的页面------编辑个人信息--------------------------------------------------------------------------------------*/
    /*#################################   更新用户信息  #################################*/
    //更新用户信息
    @bad(a = "user/updateUserInfo")
    asv<MineUpdateUserInfoResponse> updateUserInfo(@azp MineUpdateUserInfoRequest reqeustBean);

    /*# 我的页面------积分兑换--------------------------------------------------------------------------------------*/
    /*#################################   积分提现  #################################*/
    //积分提现
    @bad(a = "user/pointsDraw")
    asv<PointsDrawResponseBean> pointsDraw(@azp PointsDrawRequest reqeustBean);

    /*# 我的页面------我要入驻--------------------------------------------------------------------------------------*/
    /*#################################   入驻 - 申请入驻  #################################*/
    //入驻 - 申请入驻
    @bad(a = "user/storeApply")
    asv<CommonResponse> storeApply(@azp StoreApplyRequest reqeustBean);

    /*#################################   入驻 - 申请入驻状态  #################################*/
    //入驻 - 申请入驻状态
    @bad(a = "user/storeApplyStatus")
    asv<StoreApplyStatusResponseBean> storeApplyStatus(@azp StoreApplyStatusRequest reqeustBean);

    /*# 我的页面------我的订单--------------------------------------------------------------------------------------*/
    /*#################################   订单 - 全部订单 - 获取订单详情  #################################*/
    //获取订单详情
    @bad(a = "order/getOrderDetail")
    asv<OrderDetailReponseBean> getOrderDetail(@azp OrderDetailRequest reqeustBean);

    /*#################################   订单 - 全部订单 - 获取订单列表  #################################*/
    //获取订单列表
    @bad(a = "order/getOrderList")
    asv<OrderListResponseBean> getOrderList(@azp OrderListRequest reqeustBean);

    /*#################################   订单 - 全部订单 - 支付订单  #################################*/
    //上传图片
    @baa
    @bad(a = "home/multiUpload")
    asv<UploadBean> uploadImages(@bag Map<String, RequestBody> params);
    //支付订单
    @bad(a = "order/payOrder")
    asv<PayOrderResponseBean> payOrder(@azp PayOrderRequest reqeustBean);

    /*#################################   获取平台信息  #################################*/
    //获取平台信息
    @bad(a = "home/getPlatformInfo")
    asv<MinePlatformAppInfoResponse> getPlatformAppInfo(@azp MinePlatformInfoRequest reqeustBean);
    /*#################################   获取平台信息  #################################*/
    //获取平台信息
    @bad(a = "home/getPlatformInfo")
    asv<MinePlatformFoodOrHotelResponse> getPlatformFoodOrHotelInfo(@azp MinePlatformInfoRequest reqeustBean);
    /*#################################   获取平台的分享信息  #################################*/
    //获取平台的分享信息
    @bad(a = "home/getPlatformInfo")
    asv<MineShareBWCResponse> getPlatformShareInfo(@azp MinePlatformInfoRequest reqeustBean);
}
