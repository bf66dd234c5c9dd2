/*
 * Binds each hotel coupon record to one list row, filling in the amount, the spend threshold, the
 * name and the expiry text. A check mark shows only on the row whose record id equals
 * selectedCouponId. Tapping a row sends that coupon's id and amount to the presenter. The adapter
 * never changes the selection itself, so the mark moves only after the caller calls
 * setSelectedCouponId and the rows are bound again.
 */
package com.dradalix.locallife.moduleImp.order;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCouponListResponse;

import java.util.List;

import unnamed.RoomCouponListPresenter;

public class RoomCouponListAdapter extends CommonAdapter<HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean> {
    /**
     * Affects only rows bound after this call, because the mark is worked out in convert; rows
     * already on screen keep their old mark until they are rebound.
     */
    public void setSelectedCouponId(String selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
    }

    /**
     * While null, no row matches, because item.getId().equals(null) is false, so every check mark
     * stays hidden.
     */
    private String selectedCouponId;
    private RoomCouponListPresenter presenter;

    public void setPresenter(RoomCouponListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The layout must contain every id that convert looks up, with the view types it casts to, or
     * binding fails with a cast or null error.
     */
    public RoomCouponListAdapter(Context context, int layoutId, List<HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean item, int position) {
        ConstraintLayout cl_content = (ConstraintLayout) viewHolder.getView(R.id.cl_content);
        TextView tv_price = (TextView) viewHolder.getView(R.id.tv_price);
        TextView tv_price_des = (TextView) viewHolder.getView(R.id.tv_price_des);
        ImageView iv_mark = (ImageView) viewHolder.getView(R.id.iv_mark);
        TextView tv_coupon_title = (TextView) viewHolder.getView(R.id.tv_coupon_title);
        TextView tv_coupon_limit = (TextView) viewHolder.getView(R.id.tv_coupon_limit);
        TextView tv_coupon_time = (TextView) viewHolder.getView(R.id.tv_coupon_time);
        tv_price.setText(item.getCouponAmt());
        // Built by plain concatenation; for example, a consumeAmt of "100" yields the full string,
        // then "100", then the available string, with no separators added.
        tv_coupon_limit.setText(context.getString(R.string.full) + item.getConsumeAmt() + context.getString(R.string.available));
        tv_coupon_title.setText(item.getCouponName());
        tv_coupon_time.setText(context.getString(R.string.will_be_valid_until) + item.getEndTime());
        // Set on every bind, both ways, so a recycled row cannot keep a mark left over from the
        // record it showed before.
        iv_mark.setVisibility(item.getId().equals(selectedCouponId) ? View.VISIBLE : View.GONE);
        // A new listener is attached on each bind so the captured item is always the record this
        // row currently shows.
        cl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here, so setPresenter must be called before any row can be tapped.
                presenter.onCouponSelected(item.getId(),item.getCouponAmt());
            }
        });
    }

}
