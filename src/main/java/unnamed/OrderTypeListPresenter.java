/*
 * Lists one category of the signed-in user's orders, using the TYPE argument as the order status
 * filter. onResume reads that type and asks the view to autoRefresh. refreshOrders and
 * loadMoreOrders both go through requestOrders, which pages five orders at a time from
 * OrderListUseCase and replaces or appends to the view's list. cancelOrder and deleteOrder act on
 * a single order, or open the login screen when no user is stored, and reload from page one after
 * a successful reply. reloadIfOrdersChanged lets the screen refresh after a refund made on another
 * screen.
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

import ixnovio.mvpframe.base.BaseApplication;

public class OrderTypeListPresenter extends BasePresenterImpl {

    /**
     * One-based page number shared by refresh and load-more. It is reset to 1 on refresh, advanced
     * before each load-more and stepped back when that load-more fails.
     */
    private int pageNo = 1;
    /**
     * The list's filter. The orderType parameter of cancelOrder and deleteOrder shadows this
     * field, so those requests use the caller's value.
     */
    private String orderType;

    @Override
    public void onResume() {
        // The view must have arguments, because getArguments is dereferenced directly. TYPE
        // becomes the status of every list request.
        orderType = getView().getArguments().getString("TYPE");
        ((OrderContract.OrderListView) getView()).autoRefresh();
    }

    public void refreshOrders() {
        requestOrders(false);
    }

    public void loadMoreOrders() {
        requestOrders(true);
    }

    public void reloadIfOrdersChanged() {
        // This reloads only after BaseApplication has been marked ordersChanged, which
        // RefundPresenter sets after a successful refund.
        if (BaseApplication.getInstance().isOrdersChanged()) {
            ((OrderContract.OrderListView) getView()).autoRefresh();
        }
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
                        // Only a reply flagged as successful shows the toast and reloads from page
                        // one. Any other reply leaves the list as it was.
                        if (bean.isSuccess()) {
                            ToastUtils.showCenteredToast(getView().getContext(), getView()
                                    .getContext().getString(R.string.order_cancelled));
                            // Reloading from page one drops the pages added by load-more, so the
                            // cancelled order shows its new state.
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
                        // the deleted order from this list.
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
                // The page is incremented before the request and rolled back on failure, so a
                // failed load-more asks for the same page next time.
                pageNo++;
            } else {
                pageNo = 1;
            }

            OrderListRequest req = new OrderListRequest();
            req.setPageNo(String.valueOf(pageNo));
            req.setPageSize("5");
            req.setUserId(userId);
            // The TYPE read in onResume is sent as the order status, so each screen instance shows
            // only its own category.
            req.setOrderStatus(orderType);
            new OrderListUseCase().toObservable(req).subscribe(new BaseApiObserver<OrderListResponseBean>(getView().getContext()) {
                @Override
                protected void handleResult(OrderListResponseBean bean) {
                    // The orders sit under result.orderList. loadMore is captured at request time
                    // and decides between append and replace.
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
