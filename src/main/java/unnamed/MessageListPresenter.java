/*
 * Pages through the user's messages ten at a time. refresh loads page 1 and replaces the list;
 * loadMore advances pageNo and appends the results, stepping back on failure.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageListBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageListRequest;

import java.util.List;

/**
 * <p>Description:消息列表 presenter 类<p>
 */

public class MessageListPresenter extends BasePresenterImpl {
    private String userId;
    private int pageNo = 1;

    @Override
    public void onResume() {
        // The user id is taken only when a cached user exists. Otherwise it keeps its previous
        // value, null on the first resume, and the request is sent with that.
        if (LoginInfoStore.getUserInfo() != null) {
            userId = LoginInfoStore.getUserInfo().getId();
        }
        // Every resume reloads from page 1.
        refresh();
    }

    private void fetchMessages(boolean loadMore) {
        if (loadMore) {
            // Advanced before the request and rolled back if it fails, so a failed load-more
            // asks for the same page next time.
            pageNo++;
        } else {
            pageNo = 1;
        }

        MineMessageListRequest request = new MineMessageListRequest();
        request.setPageNo(String.valueOf(pageNo));
        // Page size is fixed at ten.
        request.setPageSize("10");
        request.setUserId(userId);

        new MineMessageListTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MineMessageListBean>(getView().getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh leaves pageNo at 1; only load-more steps back.
                        if (loadMore) {
                            pageNo--;
                        }
                    }

                    @Override
                    protected void handleResult(MineMessageListBean bean) {
                        // Records go to the view unchanged, with no month grouping.
                        List<MineMessageListBean.ResultBean.AccountListBean.RecordsBean> records = bean.getResult().getAccountList().getRecords();
                        MineContract.MessagesView view = getView();
                        if (loadMore) {
                            view.appendMessages(records);
                        } else {
                            view.showMessages(records);
                        }
                    }
                });
    }

    public void refresh() {
        fetchMessages(false);
    }

    public void loadMore() {
        fetchMessages(true);
    }
}
