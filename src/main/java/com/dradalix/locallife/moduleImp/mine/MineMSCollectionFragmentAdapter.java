/*
 * Binds each store row of a list: logo, name, distance, comment count, type name, score, the
 * store's comma-separated labels as tags, and the same label text again in a bottom row with a
 * divider and an icon. convert runs on every bind of a holder that may be reused, so each step
 * that adds views first clears what an earlier store left. Tapping the row content asks
 * LocationHelper for the current position. Only inside that callback does it open
 * FoodStoreDetailActivity, passing the store id and the coordinates as strings.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.food.FoodStoreDetailActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionBean;
import com.dradalix.locallife.thirdView.MarkRatingView;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FlowTagAdapter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.LocationHelper;
import unnamed.Navigator;
import unnamed.ScreenUtils;

public class MineMSCollectionFragmentAdapter extends CommonAdapter<MineCollectionBean.ResultBean.FstoreListBean> {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param layout  item的布局文件
     * @param datas   要绑定的数据
     */
    public MineMSCollectionFragmentAdapter(Context context, int layout, List<MineCollectionBean.ResultBean.FstoreListBean> datas) {
        super(context, layout, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final MineCollectionBean.ResultBean.FstoreListBean bean, int position) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvStoreName = holder.getView(R.id.tv_store_name);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView tvCount = holder.getView(R.id.tv_count);
        TextView tvDes = holder.getView(R.id.tv_des);
        MarkRatingView markRatingView = holder.getView(R.id.mv_rating);
        LinearLayout llLabel = holder.getView(R.id.ll_label);
        TagFlowLayout flowLayout = holder.getView(R.id.flowlayout);
        // Set again on each bind, because the holder and its flow layout may come from another
        // row.
        flowLayout.setMaxLine(1);
        String storeLabel = bean.getStoreLabel();
        if (!TextUtils.isEmpty(storeLabel)) {
            final List<String> labels;
            // A label with no comma becomes a one-element list. String.split drops trailing empty
            // parts but keeps leading ones, so "a,b," gives [a, b] while ",a" gives ["", a]. The
            // ArrayList copy makes the list resizable, which Arrays.asList alone is not.
            if (storeLabel.contains(",")) {
                labels = new ArrayList<>(Arrays.asList(storeLabel.split(",")));
            } else {
                labels = new ArrayList<>();
                labels.add(storeLabel);
            }
            FlowTagAdapter<String> flowTagAdapter = new FlowTagAdapter<String>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflates with flowLayout as the parent and attachToRoot false, so the
                    // parent's layout params are applied and the inflated view itself is returned.
                    // The cast needs the layout's root element to be a TextView.
                    TextView tvItem = (TextView) MineMSCollectionFragmentAdapter.this.inflater.inflate(R.layout.tv_item_home_flowlayout, flowLayout, false);
                    tvItem.setText(s);
                    return tvItem;
                }
            };
            flowLayout.setAdapter(flowTagAdapter);
        } else {
            // A recycled row keeps no tags of the store it showed before.
            flowLayout.removeAllViews();
        }

        ImageOptions imageOptions = new ImageOptions();
        imageOptions.placeholder(R.mipmap.ic_launcher).centerCrop();
        ImageLoader.load(context, bean.getStoreLogo(), ivHead, imageOptions);
        tvStoreName.setText(bean.getStoreName());
        // Plain string concatenation with no rounding or formatting: a distance of 1.5 shows as
        // "1.5km".
        tvDistance.setText("" + bean.getStoreDistance() + "km");
        // The number comes first, followed by the text of R.string.article.
        tvCount.setText(String.valueOf(bean.getCommentNum()) + context.getString(R.string.article));
        tvDes.setText(bean.getTypeName());
        markRatingView.setRating(bean.getStoreScore());

        // The same storeLabel that fed the tags is read again here and shown whole, commas
        // included, in its own row.
        String label = bean.getStoreLabel();
        // Cleared first, because otherwise each rebind of a reused holder would add another
        // divider and label under the old ones.
        llLabel.removeAllViews();
        if (TextUtils.isEmpty(label)) {
            llLabel.setVisibility(View.GONE);
        } else {
            View divier = new View(context);
            // The divider is full width and 1 pixel high; the height is in raw pixels, not dp.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            divier.setLayoutParams(linearLayoutParams);
            divier.setBackgroundColor(context.getResources().getColor(R.color.color_e5e5e5));
            llLabel.addView(divier);

            TextView tvLabel = new TextView(context);
            tvLabel.setText(label);
            Drawable drawable = context.getResources().getDrawable(R.drawable.ms_xingj_quan);
            tvLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // The drawable padding of 5 is in pixels, while setTextSize(13) is in sp and the
            // vertical padding is 10dp converted by ScreenUtils.
            tvLabel.setCompoundDrawablePadding(5);
            tvLabel.setTextSize(13);
            tvLabel.setGravity(Gravity.CENTER_VERTICAL);
            tvLabel.setTextColor(context.getResources().getColor(R.color.color_404040));
            tvLabel.setPadding(0, ScreenUtils.dpToPx(10.0F), 0, ScreenUtils.dpToPx(10.0F));
            llLabel.addView(tvLabel);
            llLabel.setVisibility(View.VISIBLE);
        }


        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        // A new listener replaces the one from the row's previous store on each bind, so the
        // captured bean is the one now shown.
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation waits for the location result, so the detail page receives the
                // latitude and longitude from aMapLocation as text under CUR_LAT and CUR_LON, next
                // to STORE_ID.
                LocationHelper.locate(context, new LocationHelper.LocationCallback() {
                    @Override
                    public void onLocated(AMapLocation aMapLocation, String errorInfo) {
                        Bundle bundle = new Bundle();
                        bundle.putString("STORE_ID", bean.getId());
                        bundle.putString("CUR_LAT", String.valueOf(aMapLocation.getLatitude()));
                        bundle.putString("CUR_LON", String.valueOf(aMapLocation.getLongitude()));
                        Navigator.startActivity(context, FoodStoreDetailActivity.class, bundle, true);
                    }
                });
            }
        });
    }
}
