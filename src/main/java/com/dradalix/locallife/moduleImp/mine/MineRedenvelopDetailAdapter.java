package com.dradalix.locallife.moduleImp.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.mine.usecase.MineRedenvelopDetailBean;

import java.util.List;

/**
 * Shows a row for each red envelope (balance) record, in the points rows' layout; the month
 * header is shown only on items marked as first.
 */
public class MineRedenvelopDetailAdapter extends CommonAdapter<MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean> {

    public MineRedenvelopDetailAdapter(Context context, int layoutId, List<MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean item, int position) {
        TextView tvMonth = (TextView) holder.getView(R.id.tv_month);
        // Visibility is set both ways because recycled rows may have shown the header before. Only
        // records flagged first show it.
        tvMonth.setVisibility(item.isIsFirst() ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_month, item.getUserTitle());
        holder.setText(R.id.tv_name, item.getAccountSource());
        holder.setText(R.id.tv_time, item.getAddTime());
        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        // Status "1" is money in, shown with a plus sign; any other value is money out.
        if ("1".equals(item.getAccountStatus())) {
            tvCount.setTextColor(context.getResources().getColor(R.color.color_ffb400));
            // The amount is printed as it arrives with a sign in front; "12.50" becomes "+12.50".
            tvCount.setText("+" + item.getAccountAmt());
        } else {
            tvCount.setTextColor(context.getResources().getColor(R.color.color_f21126));
            tvCount.setText("-" + item.getAccountAmt());
        }
    }
}
