package com.dradalix.locallife.moduleImp.order;

import static com.dradalix.locallife.AppTestSupport.call;

import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomSubmitOrderRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.LoginInfoStore;

/**
 * Steps shared by the order tests: orders placed and read through the app's own API.
 */
final class OrderTestSupport {

    private OrderTestSupport() {
    }

    /** Places an unpaid order of one set meal 1001 (双人套餐 at 蜀香川菜馆); answers its id. */
    static String placeFoodOrder() throws Exception {
        FoodOrderConfirmRequest request = new FoodOrderConfirmRequest();
        request.setGoodsId("1001");
        request.setGoodsNum("1");
        // One set meal, with the account option "2" used by every order the tests place.
        request.setIsUseAccout("2");
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        return call(ApiClient.getInstance().confirmFoodOrder(request)).getResult().getOrderId();
    }

    /** Books room 2001 (海景大床房) for tomorrow night, unpaid; answers the order's id. */
    static String placeRoomOrder() throws Exception {
        RoomSubmitOrderRequest request = new RoomSubmitOrderRequest();
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        request.setRoomId("2001");
        request.setRoomNum("1");
        // LocalDate prints as yyyy-MM-dd. Tomorrow to the day after makes one night.
        request.setStartDate(LocalDate.now().plusDays(1).toString());
        request.setEndDate(LocalDate.now().plusDays(2).toString());
        request.setIsUseAccout("2");
        request.setTenantMan("张三");
        request.setTenantPhone("13800000000");
        return call(ApiClient.getInstance().submitRoomOrder(request)).getResult().getOrderId();
    }

    /** The order's status as the server reports it. */
    static String status(String orderId, String orderType) throws Exception {
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderId(orderId);
        // The tests pass "1" for set-meal orders.
        request.setOrderType(orderType);
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        return call(ApiClient.getInstance().getOrderDetail(request)).getResult().getOrderItem().getOrderStatus();
    }

    /** The ids of the user's orders in this status ("0" for all), as the server lists them. */
    static List<String> listed(String orderStatus) throws Exception {
        OrderListRequest request = new OrderListRequest();
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        request.setOrderStatus(orderStatus);
        request.setPageNo("1");
        // One page of 50 is assumed to hold every order of a test user; any past 50 would be
        // missed.
        request.setPageSize("50");
        List<String> ids = new ArrayList<>();
        for (OrderListResponseBean.ResultBean.OrderListBean order : call(ApiClient.getInstance().getOrderList(request)).getResult().getOrderList()) {
            ids.add(order.getOrderId());
        }
        return ids;
    }
}
