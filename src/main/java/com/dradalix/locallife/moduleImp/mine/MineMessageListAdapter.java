/*
 * Binds each message row to its time, title and content. The unread marker v_read shows unless the
 * record's isread value is "1". Tapping a row marks the record read in memory, hides the marker at
 * once, refreshes the adapter and opens MineMessageDetailActivity with the message id under
 * MESSAGE_ID.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageListBean;

import java.util.List;

import unnamed.Navigator;

public class MineMessageListAdapter extends CommonAdapter<MineMessageListBean.ResultBean.AccountListBean.RecordsBean> {
    /**
     * 构造函数
     *
     * @param context 上下文
     * @param layout  item的布局文件
     * @param datas   要绑定的数据
     */
    public MineMessageListAdapter(Context context, int layout, List<MineMessageListBean.ResultBean.AccountListBean.RecordsBean> datas) {
        super(context, layout, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final MineMessageListBean.ResultBean.AccountListBean.RecordsBean bean, int position) {
        holder.setText(R.id.tv_time, bean.getAddTime());
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_content, bean.getContent());
        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        // "1".equals does not throw on a null isread; null counts as unread and keeps the marker
        // visible.
        holder.setVisibility(R.id.v_read, "1".equals(bean.getIsread()) ? View.GONE : View.VISIBLE);
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("MESSAGE_ID", bean.getId());
                // Setting the bean keeps the marker hidden on later binds of this row; the change
                // lives only in the list's data.
                bean.setIsread("1");
                holder.setVisibility(R.id.v_read, View.GONE);
                notifyDataSetChanged();
                Navigator.startActivity(context, MineMessageDetailActivity.class, bundle, true);
            }
        });
    }
}
