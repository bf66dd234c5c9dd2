package com.dradalix.locallife.moduleImp.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomSubmitOrderRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.LoginRequest;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import localserver.LocalLifeServer;

import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.LoginInfoStore;
import unnamed.RsaEncryptor;
import unnamed.RxDisposable;
import unnamed.RxObserver;

/**
 * Steps shared by the order tests: a logged-in user of the stand-in server, orders placed and read
 * through the app's own API, clicking and waiting for the worker thread.
 */
final class OrderTestSupport {

    private OrderTestSupport() {
    }

    /** Registers tel on the server and saves its login as the login screen does. */
    static void logIn(LocalLifeServer server, String tel) throws Exception {
        GetVerifyCodeRequest code = new GetVerifyCodeRequest();
        code.setUserTel(tel);
        code.setCodeType("1");
        call(ApiClient.getInstance().getVerifyCode(code));
        RegisterRequest register = new RegisterRequest();
        register.setUserTel(tel);
        register.setCode(server.lastVerifyCode(tel));
        register.setSource("1");
        register.setUserPassword(password(tel));
        call(ApiClient.getInstance().register(register));
        LoginRequest login = new LoginRequest();
        login.setUserTel(tel);
        login.setUserPassword(password(tel));
        LoginInfoStore.saveUserInfo(call(ApiClient.getInstance().login(login)).getResult().getUserInfo());
    }

    private static String password(String tel) throws Exception {
        GetRSAKeyRequest request = new GetRSAKeyRequest();
        request.setUserTel(tel);
        return RsaEncryptor.encryptWithPublicKey("secret1", call(ApiClient.getInstance().getRsaKey(request)).getResult().getPublicKey());
    }

    /** Places an unpaid order of one set meal 1001 (双人套餐 at 蜀香川菜馆); answers its id. */
    static String placeFoodOrder() throws Exception {
        FoodOrderConfirmRequest request = new FoodOrderConfirmRequest();
        request.setGoodsId("1001");
        request.setGoodsNum("1");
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
        request.setPageSize("50");
        List<String> ids = new ArrayList<>();
        for (OrderListResponseBean.ResultBean.OrderListBean order : call(ApiClient.getInstance().getOrderList(request)).getResult().getOrderList()) {
            ids.add(order.getOrderId());
        }
        return ids;
    }

    /** Runs a call on this thread and answers its reply, or throws its error. */
    @SuppressWarnings("unchecked")
    static <T> T call(ApiObservable<T> observable) throws Exception {
        final Object[] outcome = new Object[2];
        observable.subscribe(new RxObserver<T>() {
            @Override
            public void onSubscribe(RxDisposable d) {
            }

            @Override
            public void onNext(T value) {
                outcome[0] = value;
            }

            @Override
            public void onError(Throwable e) {
                outcome[1] = e;
            }

            @Override
            public void onComplete() {
            }
        });
        if (outcome[1] != null) {
            throw (Exception) outcome[1];
        }
        return (T) outcome[0];
    }

    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_content)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while the calls run on their worker thread. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out; last toast: " + lastToast(), condition.call());
    }
}
