/*
 * Runs the LocalLifeServer's request handling end to end through the app's ApiClient.
 * AppTestSupport.call waits for each ApiObservable's result, and refused() turns an expected
 * rejection into its ApiException. One server serves the whole class, so seeded stores, activity
 * join counts and room stock carry from test to test. Each test that needs a user registers its
 * own phone number through register(). That method requests a verify code, reads the code back
 * from the server, sends an RSA-encrypted password and logs in. The tests then check logins,
 * activity joins, paged food lists, room stock, order states, points and collections.
 */
package localserver;

import static com.dradalix.locallife.AppTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradalix.locallife.moduleImp.food.usecase.CancelOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.DeleteOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCollectionRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmRequest;
import com.dradalix.locallife.moduleImp.food.usecase.InitFoodOrderRequest;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCDetailRequest;
import com.dradalix.locallife.moduleImp.home.usecase.JoinActivityRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomInitRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomSubmitOrderRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.login.usecase.LoginRequest;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawResponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListRequest;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ApiClient;
import unnamed.ApiException;
import unnamed.ApiObservable;
import unnamed.RsaEncryptor;
import unnamed.ServiceProvider;

/**
 * The stand-in server's jobs, called through the app's own ApiClient. One server serves the class;
 * each test registers its own phone number.
 */
public class ServerJobsTest {

    private static LocalLifeServer server;
    /**
     * The shared ApiClient reaches the server through the base URL that startServer sets in
     * ServiceProvider.
     */
    private final ApiClient api = ApiClient.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class on a free port; the stopServer method below shuts it down
        // after the last test.
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void registeredUserLogsInWithTheEncryptedPasswordAndNotWithAWrongOne() throws Exception {
        String userId = register("13800000001", "secret123");

        // The id from register() must lead back to the same phone. A wrong password gets the
        // message "密码错误", and an unknown user id gets code "10000".
        assertEquals("13800000001", call(api.getUserInfo(userInfoRequest(userId))).getResult().getUserInfo().getUserTel());
        assertEquals("密码错误", refused(api.login(loginRequest("13800000001", "wrong123"))).getMsg());
        assertEquals("10000", refused(api.getUserInfo(userInfoRequest("no-such-user"))).getCode());
    }

    @Test
    public void joiningAnActivityTakesAPlaceOnce() throws Exception {
        String userId = register("13800000002", "secret123");
        HomeBWCDetailRequest detail = new HomeBWCDetailRequest();
        detail.setActivityId("301");
        // The count is read first, so the check compares against the server's current count rather
        // than a fixed number.
        int joined = call(api.getHomeBwcDetail(detail)).getResult().getActivityItem().getJoinNum();
        JoinActivityRequest join = new JoinActivityRequest();
        join.setActivityId("301");
        join.setUserId(userId);

        call(api.joinActivity(join));

        assertEquals(joined + 1, call(api.getHomeBwcDetail(detail)).getResult().getActivityItem().getJoinNum());
        // A second join by the same user is refused with the message shown, and the count is not
        // checked again.
        assertEquals("您已参加过该活动", refused(api.joinActivity(join)).getMsg());
    }

    @Test
    public void foodListFilteredByAreaHoldsOnlyThatAreasStoresPaged() throws Exception {
        List<String> ids = new ArrayList<>();
        // Three pages of size 2 over the three stores in "南山区": page 1 holds 2, page 2 holds 1 and
        // page 3 holds none, as the ternary below expects.
        for (int page = 1; page <= 3; page++) {
            FoodListRequest request = new FoodListRequest();
            request.setStoreCity("深圳");
            request.setStoreArea("南山区");
            request.setPageNo(String.valueOf(page));
            request.setPageSize("2");
            List<FoodListBean.ResultBean.StoreListBean> stores = call(api.getFoodList(request)).getResult().getStoreList();
            assertEquals(page == 1 ? 2 : page == 2 ? 1 : 0, stores.size());
            for (FoodListBean.ResultBean.StoreListBean store : stores) {
                ids.add(store.getId());
            }
        }
        // The seed's stores in 南山区; 104 and 105 are in 福田区, 106 in 广州.
        assertEquals(new HashSet<>(Arrays.asList("101", "102", "103")), new HashSet<>(ids));
        // Together with the set check, the size rules out a store repeated across pages.
        assertEquals(3, ids.size());
    }

    @Test
    public void bookedRoomsAreNoLongerFreeForThoseNights() throws Exception {
        String userId = register("13800000003", "secret123");
        RoomInitRequest init = new RoomInitRequest();
        init.setUserId(userId);
        init.setRoomId("2002");
        init.setRoomNum("1");
        // The stay runs from tomorrow to three days on, sent as ISO dates from
        // LocalDate.toString().
        init.setStartDate(LocalDate.now().plusDays(1).toString());
        init.setEndDate(LocalDate.now().plusDays(3).toString());
        // The same query is sent twice: the first result is read for remaining rooms, the second
        // for total price.
        assertEquals("3", call(api.initRoom(init)).getResult().getRemainRoom());
        assertEquals("996", call(api.initRoom(init)).getResult().getTotalPrice());

        // Books 2 rooms from day 2 to day 4, which overlaps the queried stay, so the rooms left
        // drop from 3 to 1.
        call(api.submitRoomOrder(booking(userId, "2")));

        assertEquals("1", call(api.initRoom(init)).getResult().getRemainRoom());
        // Asking for 2 more when 1 is left is refused. Only the message's start is checked.
        assertTrue(refused(api.submitRoomOrder(booking(userId, "2"))).getMsg().startsWith("房间不足"));
    }

    @Test
    public void submittedOrderIsUnpaidUntilCancelledAndGoneOnceDeleted() throws Exception {
        String userId = register("13800000004", "secret123");
        InitFoodOrderRequest init = new InitFoodOrderRequest();
        init.setUserId(userId);
        init.setGoodsId("1001");
        init.setGoodsNum("1");
        assertEquals("98", call(api.initFoodOrder(init)).getResult().getTotalPrice());
        FoodOrderConfirmRequest submit = new FoodOrderConfirmRequest();
        submit.setUserId(userId);
        submit.setGoodsId("1001");
        submit.setGoodsNum("1");
        submit.setIsUseAccout("2");
        String orderId = call(api.confirmFoodOrder(submit)).getResult().getOrderId();
        // Right after submit, the new order is the only one listed under status "1".
        assertEquals(Arrays.asList(orderId), orderIds(userId, "1"));

        CancelOrderRequest cancel = new CancelOrderRequest();
        cancel.setUserId(userId);
        cancel.setOrderId(orderId);
        cancel.setOrderType("1");
        call(api.cancelOrder(cancel));
        // Cancelling moves the order out of status "1" and into status "4".
        assertTrue(orderIds(userId, "1").isEmpty());
        assertEquals(Arrays.asList(orderId), orderIds(userId, "4"));

        DeleteOrderRequest delete = new DeleteOrderRequest();
        delete.setUserId(userId);
        delete.setOrderId(orderId);
        delete.setOrderType("1");
        call(api.deleteOrder(delete));
        // After deletion, the list for status "0" is empty too.
        assertTrue(orderIds(userId, "0").isEmpty());
    }

    @Test
    public void pointsTurnIntoBalanceByTheHundredAndCollectedStoresAreListed() throws Exception {
        String userId = register("13800000005", "secret123");
        PointsDrawRequest draw = new PointsDrawRequest();
        draw.setUserId(userId);

        PointsDrawResponseBean.ResultBean drawn = call(api.drawPoints(draw)).getResult();

        // A new user's first draw leaves 0 points, with drawAccount and account both "1".
        assertEquals(0, drawn.getPoint());
        assertEquals("1", drawn.getDrawAccount());
        assertEquals("1", drawn.getAccount());
        // A second draw is refused; only a non-empty message is required.
        assertFalse(refused(api.drawPoints(draw)).getMsg().isEmpty());

        FoodCollectionRequest collect = new FoodCollectionRequest();
        collect.setUserId(userId);
        collect.setStoreId("104");
        // Collects store 104 with action "1"; the listing of type "1" must then start with 104.
        collect.setCollcetAction("1");
        call(api.collectFood(collect));
        MineCollectionRequest collections = new MineCollectionRequest();
        collections.setUserId(userId);
        collections.setType("1");
        assertEquals("104", call(api.getMineCollection(collections)).getResult().getFstoreList().get(0).getId());
    }

    /** Registers through the app's calls, with the code that the server logged, and logs in. */
    private String register(String tel, String password) throws Exception {
        GetVerifyCodeRequest code = new GetVerifyCodeRequest();
        code.setUserTel(tel);
        code.setCodeType("1");
        call(api.getVerifyCode(code));
        RegisterRequest request = new RegisterRequest();
        request.setUserTel(tel);
        // lastVerifyCode reads the code the server issued for this phone, so the test can send it
        // back as a user would.
        request.setCode(server.lastVerifyCode(tel));
        request.setSource("1");
        // The password is encrypted with the public key just fetched for this phone, as the app
        // would send it.
        request.setUserPassword(RsaEncryptor.encryptWithPublicKey(password, publicKey(tel)));
        call(api.register(request));
        // The id from the login reply is what the tests pass as userId in later requests.
        LoginInfoBean login = call(api.login(loginRequest(tel, password)));
        return login.getResult().getUserInfo().getId();
    }

    private String publicKey(String tel) throws Exception {
        GetRSAKeyRequest request = new GetRSAKeyRequest();
        request.setUserTel(tel);
        return call(api.getRsaKey(request)).getResult().getPublicKey();
    }

    /**
     * A fresh key is fetched on each call, so building a request makes a server call and can
     * throw.
     */
    private LoginRequest loginRequest(String tel, String password) throws Exception {
        LoginRequest request = new LoginRequest();
        request.setUserTel(tel);
        request.setUserPassword(RsaEncryptor.encryptWithPublicKey(password, publicKey(tel)));
        return request;
    }

    private static GetUserInfoRequest userInfoRequest(String userId) {
        GetUserInfoRequest request = new GetUserInfoRequest();
        request.setUserId(userId);
        return request;
    }

    private static RoomSubmitOrderRequest booking(String userId, String rooms) {
        RoomSubmitOrderRequest request = new RoomSubmitOrderRequest();
        request.setUserId(userId);
        request.setRoomId("2002");
        request.setRoomNum(rooms);
        request.setStartDate(LocalDate.now().plusDays(2).toString());
        request.setEndDate(LocalDate.now().plusDays(4).toString());
        request.setIsUseAccout("2");
        request.setTenantMan("张三");
        // The tenant phone is fixed, whichever user makes the booking.
        request.setTenantPhone("13800000003");
        return request;
    }

    /**
     * Only page 1 of size 10 is read, which is enough for the few orders one test makes.
     */
    private List<String> orderIds(String userId, String status) throws Exception {
        OrderListRequest request = new OrderListRequest();
        request.setUserId(userId);
        request.setOrderStatus(status);
        request.setPageNo("1");
        request.setPageSize("10");
        List<String> ids = new ArrayList<>();
        for (OrderListResponseBean.ResultBean.OrderListBean order : call(api.getOrderList(request)).getResult().getOrderList()) {
            ids.add(order.getOrderId());
        }
        return ids;
    }

    /**
     * Returns the ApiException if the call throws one, and lets any other exception propagate.
     * fail throws if the call succeeds, so the return after it only satisfies the compiler.
     */
    private static ApiException refused(ApiObservable<?> observable) throws Exception {
        try {
            call(observable);
        } catch (ApiException e) {
            return e;
        }
        fail("the server accepted the call");
        return null;
    }
}
