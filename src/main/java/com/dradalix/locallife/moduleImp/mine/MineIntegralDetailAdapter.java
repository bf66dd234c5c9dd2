/*
 * Fills one row of the points history for each record: the source name, the time, a month heading
 * shown only on records marked as first, and a signed amount with its own colour.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.mine.usecase.MineIntegralDetailBean;

import java.util.List;

public class MineIntegralDetailAdapter extends CommonAdapter<MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean> {

    public MineIntegralDetailAdapter(Context context, int layoutId, List<MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean item, int position) {
        TextView tvMonth = (TextView) holder.getView(R.id.tv_month);
        // This line only decides whether the heading shows; its text is set below from
        // getUserTitle. Visibility is set on every bind, so a recycled row never keeps an old
        // heading.
        tvMonth.setVisibility(item.isIsFirst() ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_name,item.getPointSource());
        holder.setText(R.id.tv_time, item.getAddTime());
        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        holder.setText(R.id.tv_month, item.getUserTitle());
        // Only the exact string "1" gets a plus sign and color_ffb400; every other value, null
        // included, gets a minus sign and color_f21126. For example, 20 points with status "1"
        // prints "+20", and with status "2" prints "-20".
        if ("1".equals(item.getPointStauts())) {//收入
            tvCount.setTextColor(context.getResources().getColor(R.color.color_ffb400));
            tvCount.setText("+" + item.getPointNum());
        } else {
            tvCount.setTextColor(context.getResources().getColor(R.color.color_f21126));
            tvCount.setText("-" + item.getPointNum());
        }
    }
}
