/*
 * Lists the signed-in user's orders filtered by orderStatus, which defaults to "0". onResume asks
 * the view to autoRefresh. refreshOrders and loadMoreOrders both go through requestOrders, which
 * fetches pages of five from OrderListUseCase and replaces the view's list on refresh or appends
 * to it on load-more. cancelOrder and deleteOrder each send one request for a single order, or
 * open the login screen when no user is stored, and after a successful reply they show a toast and
 * reload from page one.
 */
package unnamed;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.CancelOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.DeleteOrderRequest;
import com.dradalix.locallife.moduleImp.login.LoginActivity;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;

import java.util.ArrayList;
import java.util.List;

public class FoodOrderListPresenter extends BasePresenterImpl {

    /**
     * One-based page number shared by refresh and load-more. It is reset to 1 on refresh, advanced
     * before a load-more and stepped back when that load-more fails.
     */
    private int pageNo = 1;
    /**
     * Sent as the order status of every list request.
     */
    protected String orderStatus = "0";

    @Override
    public void onResume() {
        getView().getArguments();
        ((OrderContract.OrderListView) getView()).autoRefresh();
    }

    public void refreshOrders() {
        requestOrders(false);
    }

    public void loadMoreOrders() {
        requestOrders(true);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId, String orderType) {
        // With no stored user the login screen opens and no cancel request is sent.
        if (LoginInfoStore.getUserInfo() == null) {
            Navigator.startActivity(getView().getContext(), LoginActivity.class);
            return;
        }
        String userId = LoginInfoStore.getUserInfo().getId();
        final CancelOrderRequest req = new CancelOrderRequest();
        req.setOrderId(orderId);
        req.setOrderType(orderType);
        req.setUserId(userId);
        new CancelOrderTask()
                .toObservable(req)
                .subscribe(new BaseApiObserver<CommonResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(CommonResponse bean) {
                        // Only a reply flagged as successful triggers the toast and the reload.
                        // Any other reply changes nothing on screen.
                        if (bean.isSuccess()) {
                            ToastUtils.showCenteredToast(getView().getContext(), getView()
                                    .getContext().getString(R.string.order_cancelled));
                            // Reloading from page one drops the pages added by load-more, so the
                            // list is rebuilt with the order's new state.
                            refreshOrders();
                        }
                    }
                });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderId, String orderType) {
        // A logged-out user gets the login screen instead of a request.
        if (LoginInfoStore.getUserInfo() == null) {
            Navigator.startActivity(getView().getContext(), LoginActivity.class);
            return;
        }
        String userId = LoginInfoStore.getUserInfo().getId();
        final DeleteOrderRequest req = new DeleteOrderRequest();
        req.setOrderId(orderId);
        req.setOrderType(orderType);
        req.setUserId(userId);
        new DeleteOrderTask()
                .toObservable(req)
                .subscribe(new BaseApiObserver<CommonResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(CommonResponse bean) {
                        // The same success check as cancelOrder. The reload from page one removes
                        // the deleted order from the list.
                        if (bean.isSuccess()) {
                            ToastUtils.showCenteredToast(getView()
                                    .getContext(), getView().getContext().getString(R.string.the_order_has_been_deleted));
                            refreshOrders();
                        }
                    }
                });
    }

    /**
     * 加载订单
     */
    private void requestOrders(final boolean loadMore) {
        final OrderContract.OrderListView view = getView();

        LoginInfoBean.ResultBean.UserInfoBean user = LoginInfoStore.getUserInfo();
        // When logged out, the list is replaced by an empty one, no request is sent and pageNo is
        // left unchanged.
        if (user == null) {
            view.showOrders(new ArrayList<OrderListResponseBean.ResultBean.OrderListBean>());
        } else {
            String userId = user.getId();
            if (loadMore) {
                // pageNo advances before the response arrives and is restored on failure.
                pageNo++;
            } else {
                pageNo = 1;
            }

            OrderListRequest req = new OrderListRequest();
            req.setPageNo(String.valueOf(pageNo));
            req.setPageSize("5");
            req.setUserId(userId);
            req.setOrderStatus(orderStatus);
            new OrderListUseCase().toObservable(req).subscribe(new BaseApiObserver<OrderListResponseBean>(getView().getContext()) {
                @Override
                protected void handleResult(OrderListResponseBean bean) {
                    // The orders sit under result.orderList. loadMore is fixed when the request is
                    // made, so a reply always goes to the path that asked for it.
                    List<OrderListResponseBean.ResultBean.OrderListBean> info = bean.getResult().getOrderList();
                    if (loadMore) {
                        view.appendOrders(info);
                    } else {
                        view.showOrders(info);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Only a failed load-more steps pageNo back; after a failed refresh it stays
                    // at 1.
                    if (loadMore) {
                        pageNo--;
                    }
                }
            });
        }
    }
}
