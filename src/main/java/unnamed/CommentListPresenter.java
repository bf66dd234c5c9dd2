/*
 * Pages through a store's comments five at a time. onResume reads the store id from the view's
 * arguments and loads the first page, and later calls to loadComments(true) fetch the pages after
 * it. pageNo is the state these calls share: it moves before each request and steps back when a
 * load-more request fails, so the next attempt asks for the same page again.
 */
package unnamed;

import android.os.Bundle;

import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListRequest;

import java.util.List;

public class CommentListPresenter extends BasePresenterImpl {

    private String storeId;
    private int pageNo=1;

    @Override
    public void onResume() {
        Bundle args = getView().getArguments();
        if (args!=null) {
            // Without arguments, storeId keeps its previous value, which is null on the first
            // resume, and the request is still sent.
            storeId = args.getString("STORE_ID");
        }
        loadComments(false);
    }

    public void loadComments(final boolean loadMore) {
        final StoreContract.CommentListView view= getView();
        // A refresh resets to page 1 and turns load-more back on. A load-more advances first, e.g.
        // from 2 to 3, so the request carries the new number.
        if (loadMore) {
            pageNo++;
        } else {
            pageNo = 1;
            view.setHasMore(true);
        }
        FoodCommentListRequest req = new FoodCommentListRequest();
        req.setPageNo(String.valueOf(pageNo));
        req.setPageSize("5");
        req.setStoreId(storeId);
        FoodCommentListTask task = new FoodCommentListTask();
        task.toObservable(req).subscribe(new BaseApiObserver<FoodCommentListBean>(getView().getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadMore) {
                    // A failed page 3 drops the counter back to 2, so the next load-more asks for
                    // page 3 again. A failed refresh leaves page 1 as it is.
                    pageNo--;
                }
            }

            @Override
            protected void handleResult(FoodCommentListBean result) {
                List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> records = result
                        .getResult().getEvaluateList().getRecords();
                if (loadMore) {
                    view.appendComments(records);
                    // Only an empty load-more page turns load-more off. A refresh never does, even
                    // if it returns no records.
                    if (records.size() == 0) {

                        view.setHasMore(false);
                    }
                } else {
                    view.showComments(records);
                }
            }
        });
    }
}
