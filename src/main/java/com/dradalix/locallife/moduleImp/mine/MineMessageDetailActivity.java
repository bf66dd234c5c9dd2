/*
 * Shows one message. initView puts a fixed heading in the title bar. MessageDetailPresenter,
 * created through createPresenter, fills the message's title and body into the two text views
 * through showTitle and showContent. The back icon closes the screen.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.MessageDetailPresenter;
import unnamed.MineContract;

public class MineMessageDetailActivity extends BaseActivityImpl implements MineContract.MessageDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_message_detail)
    TextView tvMessageDetail;

    /**
     * The base activity takes its presenter from here, and newPresenter is the one place the
     * concrete type is chosen.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_message_detail;
    }

    @Override
    public void initView() {
        // This is the screen heading, separate from tvMessageTitle, which showTitle fills.
        tvTitle.setText(getString(R.string.message_for_details));
    }

    public MessageDetailPresenter newPresenter() {
        return new MessageDetailPresenter();
    }

    @Override
    public void showTitle(String title) {
        tvMessageTitle.setText(title);
    }

    @Override
    public void showContent(String content) {
        tvMessageDetail.setText(content);
    }

    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
