/*
 * Lists a store's comments under a single refresh layout that handles both pull-to-refresh and
 * load-more. Both gestures call the presenter's loadComments, false to reload and true for the
 * next page. The presenter answers with showComments to replace the rows or appendComments to add
 * them. setHasMore turns pull-up loading on or off to match whether more pages remain.
 */
package com.dradalix.locallife.moduleImp.food;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.CommentListPresenter;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;
import unnamed.StoreContract;

public class FoodEvaluationListActivity extends BaseActivityImpl<CommentListPresenter> implements StoreContract.CommentListView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private FoodStoreEvaluationAdapter evaluationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_evaluation;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.comment_on_list));


        // Starts empty; showComments fills it.
        evaluationAdapter = new FoodStoreEvaluationAdapter(this,R.layout.item_food_store_detail_evaluation,new ArrayList<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean>());

        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(evaluationAdapter);


        // One listener serves both gestures, and the boolean argument tells the presenter which
        // one fired.
        srl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                getPresenter().loadComments(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载更多
                getPresenter().loadComments(true);
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
        }
    }

    @Override
    public CommentListPresenter initPresenter() {
        return new CommentListPresenter();
    }

    @Override
    public void showComments(List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> comments) {
        // Ends the pull-down animation before replacing the rows.
        srl.finishRefresh();
        evaluationAdapter.setData(comments);
        evaluationAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendComments(List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> comments) {
        // Ends the pull-up animation; the new comments go after the ones already shown.
        srl.finishLoadMore();
        evaluationAdapter.addData(comments);
        evaluationAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // With false, pulling up no longer triggers onLoadMore until the presenter passes true
        // again.
        srl.setEnableLoadMore(hasMore);
    }
}
