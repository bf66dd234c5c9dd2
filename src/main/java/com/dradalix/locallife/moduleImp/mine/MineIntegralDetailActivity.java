/*
 * Shows either point records or red-envelope records in one RecyclerView, whichever the
 * BalanceDetailPresenter delivers, with pull-to-refresh and load-more on a SmartRefreshLayout.
 * Pull gestures are forwarded to the presenter's refresh and loadMore. Results come back through
 * the show and append methods, which stop the spinner and replace or extend the matching adapter's
 * list; the show methods also attach that adapter. The presenter sets the header text through
 * showHeader. Both adapters are created in initView, so that must run before any of these
 * callbacks arrive.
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
import com.dradalix.locallife.moduleImp.mine.usecase.MineIntegralDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineRedenvelopDetailBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BalanceDetailPresenter;
import unnamed.MineContract;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;

public class MineIntegralDetailActivity extends BaseActivityImpl implements MineContract.PointsRedenvelopeView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Both adapters exist from initView onward, but only one is attached to rcContent at a time,
     * chosen by whichever show method ran last.
     */
    private MineIntegralDetailAdapter integralAdapter;
    private MineRedenvelopDetailAdapter redenvelopAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    public void initView() {
        // One listener handles both gestures: pulling down calls refresh, and pulling up calls
        // loadMore.
        srl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((BalanceDetailPresenter) getPresenter()).loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((BalanceDetailPresenter) getPresenter()).refresh();
            }
        });
        // Both adapters start empty and use the same row layout. Each has its own list, so
        // switching between them keeps their rows apart.
        integralAdapter = new MineIntegralDetailAdapter(this,R.layout.item_mine_integral_detail,new ArrayList<>());
        redenvelopAdapter = new MineRedenvelopDetailAdapter(this,R.layout.item_mine_integral_detail,new ArrayList<>());
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        // With auto load-more off, reaching the bottom of the list does not load more on its own;
        // the user has to pull up.
        srl.setEnableAutoLoadMore(false);
    }




    @Override
    public BalanceDetailPresenter createPresenter() {
        return new BalanceDetailPresenter();
    }


    @OnClick(R.id.iv_back)
    public void onclick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPoints(List<MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean> datas) {
        // The points adapter is attached on every full load, so a refresh that follows
        // red-envelope data puts the points list back on screen.
        rcContent.setAdapter(integralAdapter);
        srl.finishRefresh();
        // setData replaces the list; appendPoints adds to it, so pages must arrive in order.
        integralAdapter.setData(datas);
        integralAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendPoints(List<MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean> datas) {
        // The adapter is not reattached here; this relies on showPoints having attached it
        // earlier.
        srl.finishLoadMore();
        integralAdapter.addData(datas);
        integralAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRedenvelopes(List<MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean> datas) {
        // Does for red-envelope records what showPoints does for points: attach the adapter, stop
        // the refresh spinner and replace the list.
        rcContent.setAdapter(redenvelopAdapter);
        srl.finishRefresh();
        redenvelopAdapter.setData(datas);
        redenvelopAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendRedenvelopes(List<MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean> datas) {
        srl.finishLoadMore();
        // Adds a further page after the rows already set by showRedenvelopes.
        redenvelopAdapter.addData(datas);
        redenvelopAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHeader(String title) {
        tvTitle.setText(title);
    }
}
