/*
 * Runs the message list screen. initView puts a MineMessageListAdapter inside an EmptyWrapper with
 * a no-data layout and gives the wrapper to the RecyclerView. Pull-to-refresh and pull-up call
 * refresh and loadMore on MessageListPresenter. The presenter answers through showMessages, which
 * replaces the rows, or appendMessages, which adds to them. Both callbacks stop the matching
 * indicator and notify the wrapper rather than the inner adapter.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageListBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.MessageListPresenter;
import unnamed.MineContract;
import unnamed.RefreshLoadMoreListener;
import unnamed.RefreshLayout;

public class MineMessageListActivity extends BaseActivityImpl implements MineContract.MessagesView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    private MineMessageListAdapter adapter;
    private EmptyWrapper emptyWrapper;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    public MessageListPresenter newPresenter() {
        return new MessageListPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.message));
        // Starts with an empty list, and rows arrive only through the presenter callbacks.
        adapter = new MineMessageListAdapter(this, R.layout.item_mine_message_list, new ArrayList<>());
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.layout_no_data);
        // The wrapper, not adapter, is the RecyclerView's adapter, which is why the callbacks
        // below notify emptyWrapper.
        rcContent.setAdapter(emptyWrapper);
        // With auto load more off, loadMore runs only on the user's pull-up gesture, not just
        // because the list scrolls to its end.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((MessageListPresenter) getPresenter()).loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MessageListPresenter) getPresenter()).refresh();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showMessages(List<MineMessageListBean.ResultBean.AccountListBean.RecordsBean> messages) {
        // The refresh indicator is closed before the rows are swapped, and the adapter data is
        // replaced, not merged.
        smartRefreshLayout.finishRefresh();
        adapter.setData(messages);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendMessages(List<MineMessageListBean.ResultBean.AccountListBean.RecordsBean> messages) {
        // Closes the load-more indicator; the new records go after the ones already held.
        smartRefreshLayout.finishLoadMore();
        adapter.addData(messages);
        emptyWrapper.notifyDataSetChanged();
    }
}
