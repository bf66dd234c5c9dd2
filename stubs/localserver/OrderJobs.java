package localserver;

/*
 * Part of the stand-in for the app's server (see LocalLifeServer): the user's orders, by state,
 * and what can be done with them. Payment is Alipay's, which is not here: pay hands out the H5
 * payment URL that the Alipay stand-in takes, and the order stays unpaid.
 */

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.ApplyRefundRequest;
import com.dradalix.locallife.moduleImp.food.usecase.CancelOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.DeleteOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.OrderEvaluationRequest;
import com.dradalix.locallife.moduleImp.food.usecase.OrderEvaluationResponse;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailReponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.PayOrderRequest;
import com.dradalix.locallife.moduleImp.order.usecase.PayOrderResponseBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs of the order pages. Order states: "1" unpaid, "2" paid and not used, "3" used and not
 * reviewed, "4" cancelled, "5" done, "6" refund asked.
 */
final class OrderJobs extends Jobs {

    OrderJobs(LocalLifeServer server) {
        super(server);
    }

    @Override
    void register() {
        server.route("order/getOrderList", OrderListRequest.class, this::orders);
        server.route("order/getOrderDetail", OrderDetailRequest.class, this::orderDetail);
        server.route("order/cancelOrder", CancelOrderRequest.class, this::cancel);
        server.route("order/deleteOrder", DeleteOrderRequest.class, this::delete);
        server.route("order/applyRefund", ApplyRefundRequest.class, this::refund);
        server.route("order/orderEvaluate", OrderEvaluationRequest.class, this::review);
        server.route("order/payOrder", PayOrderRequest.class, this::pay);
    }

    /**
     * One page of the user's orders in state {@code orderStatus} ("0" or none for all), newest
     * first; deleted orders are left out.
     */
    private CommonResponse orders(OrderListRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        String status = request.getOrderStatus();
        List<ServerState.Order> found = new ArrayList<>();
        for (ServerState.Order order : state.orders.values()) {
            if (order.userId.equals(user.id) && !order.deleted && (blank(status) || "0".equals(status) || status.equals(order.status))) {
                found.add(0, order);
            }
        }
        List<OrderListResponseBean.ResultBean.OrderListBean> list = new ArrayList<>();
        for (ServerState.Order order : page(found, request.getPageNo(), request.getPageSize())) {
            OrderListResponseBean.ResultBean.OrderListBean bean = new OrderListResponseBean.ResultBean.OrderListBean();
            bean.setOrderId(order.id);
            bean.setOrderType(orderType(order));
            bean.setOrderStatus(order.status);
            bean.setStoreName(store(order).storeName);
            bean.setOrderName(order.name);
            bean.setOrderPic(picUrl(order.pic));
            bean.setOrderNum(order.num);
            bean.setOrderPrice(money(order.realPay));
            bean.setOrderTime(order.time);
            list.add(bean);
        }
        OrderListResponseBean.ResultBean result = new OrderListResponseBean.ResultBean();
        result.setOrderList(list);
        OrderListResponseBean reply = new OrderListResponseBean();
        reply.setResult(result);
        return ok(reply);
    }

    private CommonResponse orderDetail(OrderDetailRequest request) throws LocalLifeServer.Refusal {
        ServerState.Order order = order(user(request.getUserId()), request.getOrderId());
        Seed.Store store = store(order);
        OrderDetailReponseBean.ResultBean.OrderItemBean item = new OrderDetailReponseBean.ResultBean.OrderItemBean();
        item.setOrderType(orderType(order));
        item.setCouponAmt(money(order.couponAmt));
        item.setOrderNo(order.orderNo);
        item.setRealPay(money(order.realPay));
        item.setAccountAmt(money(order.accountAmt));
        item.setStoreLat(String.valueOf(store.lat));
        item.setStoreLng(String.valueOf(store.lng));
        item.setOrderStatus(order.status);
        item.setOrderNum(order.num);
        item.setConsumeCode(order.consumeCode);
        item.setOrderPic(picUrl(order.pic));
        item.setOrderTime(order.time);
        item.setStoreAddress(store.address);
        item.setStoreName(store.storeName);
        item.setOrderPrice(money(order.orderPrice));
        item.setOrderDesc(order.desc);
        item.setOrderName(order.name);
        item.setTenantMan(order.tenantMan);
        item.setTenantPhone(order.tenantPhone);
        item.setComeTime(order.comeTime);
        item.setStartDate(order.startDate);
        item.setEndDate(order.endDate);
        item.setStoreId(store.id);
        OrderDetailReponseBean.ResultBean result = new OrderDetailReponseBean.ResultBean();
        result.setOrderItem(item);
        OrderDetailReponseBean reply = new OrderDetailReponseBean();
        reply.setResult(result);
        return ok(reply);
    }

    /** Cancels an unpaid order; its coupon and the balance it used go back to the user. */
    private CommonResponse cancel(CancelOrderRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        ServerState.Order order = order(user, request.getOrderId());
        if (!"1".equals(order.status)) {
            throw refuse("只有待付款的订单可以取消");
        }
        order.status = "4";
        for (ServerState.UserCoupon coupon : user.coupons) {
            if (order.id.equals(coupon.orderId)) {
                coupon.orderId = null;
            }
        }
        addBalance(user, order.accountAmt, "订单取消退回");
        return ok(new CommonResponse(), "订单已取消");
    }

    /**
     * Takes an order out of the user's lists; an unpaid one must be cancelled first, and a paid
     * one that was not used refunded.
     */
    private CommonResponse delete(DeleteOrderRequest request) throws LocalLifeServer.Refusal {
        ServerState.Order order = order(user(request.getUserId()), request.getOrderId());
        if ("1".equals(order.status)) {
            throw refuse("待付款的订单请先取消");
        }
        if ("2".equals(order.status)) {
            throw refuse("未使用的订单请先申请退款");
        }
        order.deleted = true;
        return ok(new CommonResponse(), "订单已删除");
    }

    /** Asks for the money of a paid order that was not used back. */
    private CommonResponse refund(ApplyRefundRequest request) throws LocalLifeServer.Refusal {
        ServerState.Order order = order(user(request.getUserId()), request.getOrderId());
        if (!"2".equals(order.status)) {
            throw refuse("该订单不能申请退款");
        }
        order.status = "6";
        order.refundReason = request.getRefundReason() == null ? "" : request.getRefundReason();
        return ok(new CommonResponse(), "退款申请已提交");
    }

    /**
     * Reviews a used order: the review goes to the store, and the user earns points.
     */
    private CommonResponse review(OrderEvaluationRequest request) throws LocalLifeServer.Refusal {
        ServerState.User user = user(request.getUserId());
        ServerState.Order order = order(user, request.getOrderId());
        if (!"3".equals(order.status)) {
            throw refuse("该订单不能评价");
        }
        // The app sends the stars as a decimal ("4.0", "3.5").
        float score;
        try {
            score = blank(request.getScore()) ? 0 : Float.parseFloat(request.getScore().trim());
        } catch (NumberFormatException e) {
            throw refuse("评分有误");
        }
        if (score < 1 || score > 5) {
            throw refuse("请选择评分");
        }
        if (blank(request.getContent())) {
            throw refuse("请填写评价内容");
        }
        Seed.Review review = new Seed.Review();
        review.userName = user.nickname;
        review.userAvatar = user.avatar;
        review.addTime = now();
        review.score = score == (int) score ? String.valueOf((int) score) : String.valueOf(score);
        review.comment = request.getContent().trim();
        review.pics = blank(request.getPics()) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(request.getPics().split(",")));
        review.reply = "";
        store(order).reviews.add(review);
        order.status = "5";
        addPoints(user, seed.reviewPoints, "评价订单");
        OrderEvaluationResponse.ResultBean result = new OrderEvaluationResponse.ResultBean();
        result.setPoint(String.valueOf(seed.reviewPoints));
        OrderEvaluationResponse reply = new OrderEvaluationResponse();
        reply.setResult(result);
        return ok(reply, "评价成功");
    }

    /**
     * Answers an unpaid order with the H5 payment URL for Alipay (result.payUrl); the order stays
     * unpaid, as no payment reaches this server.
     */
    private CommonResponse pay(PayOrderRequest request) throws LocalLifeServer.Refusal {
        ServerState.Order order = order(user(request.getUserId()), request.getOrderId());
        if (!"1".equals(order.status)) {
            throw refuse("该订单无需支付");
        }
        String payUrl;
        try {
            payUrl = server.baseUrl() + "alipay/h5pay?out_trade_no=" + order.orderNo
                    + "&total_amount=" + money(order.realPay)
                    + "&subject=" + URLEncoder.encode(order.name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        PayOrderResponseBean.ResultBean result = new PayOrderResponseBean.ResultBean();
        result.setPayUrl(payUrl);
        PayOrderResponseBean reply = new PayOrderResponseBean();
        reply.setResult(result);
        return ok(reply, "请在支付宝完成支付");
    }

    /** What a test does for Alipay's notice of a payment: the order is paid and gets its code. */
    void markPaid(String orderId) {
        ServerState.Order order = state.orders.get(orderId);
        if (order == null || !"1".equals(order.status)) {
            throw new IllegalStateException("订单不是待付款状态: " + orderId);
        }
        order.status = "2";
        order.consumeCode = state.randomDigits(8);
    }

    /** What a test does for the store's check of the consume code: the order is used. */
    void markUsed(String orderId) {
        ServerState.Order order = state.orders.get(orderId);
        if (order == null || !"2".equals(order.status)) {
            throw new IllegalStateException("订单不是待使用状态: " + orderId);
        }
        order.status = "3";
    }

    /** "1" for orders at food stores (set meals and discount payments), "2" for rooms. */
    private static String orderType(ServerState.Order order) {
        return order.kind == ServerState.Kind.ROOM ? "2" : "1";
    }

    private Seed.Store store(ServerState.Order order) {
        return order.kind == ServerState.Kind.ROOM ? state.hotels.get(order.storeId) : state.foodStores.get(order.storeId);
    }

    private ServerState.Order order(ServerState.User user, String orderId) throws LocalLifeServer.Refusal {
        ServerState.Order order = orderId == null ? null : state.orders.get(orderId);
        if (order == null || order.deleted || !order.userId.equals(user.id)) {
            throw refuse("订单不存在");
        }
        return order;
    }
}
