/*
 * Single-choice list of guest counts in which each row's label is its 1-based position plus the
 * "people" string; the bound String item is not used. selectedPosition decides which row shows its
 * check image. Tapping a row stores its position, tells the listener, and rebinds every row so the
 * mark moves. setSelectedPosition only sets the field, so the caller must refresh the list if it
 * is already shown.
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

import java.util.List;

public class HotelOnlineReverseAdatper extends CommonAdapter<String> {
    /**
     * An int field defaults to 0, so the first row is marked until setSelectedPosition is called
     * or a row is tapped.
     */
    private int selectedPosition;
    private OnSelectListener listener;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public HotelOnlineReverseAdatper(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String string, final int position) {
        ConstraintLayout cl = (ConstraintLayout) holder.getView(R.id.cl_content);
        ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
        TextView tvPerson = (TextView) holder.getView(R.id.tv_person);
        // Position 0 is labelled "1" plus the people string, position 1 is labelled "2", and so
        // on.
        tvPerson.setText((position + 1) + context.getString(R.string.people));
        // A local copy for the visibility check below. It shadows the field, which is why the
        // click handler has to name the field through the outer this.
        final int selectedPosition = this.selectedPosition;

        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the field, not the shadowing local, so that the next bind pass sees the
                // new selection.
                HotelOnlineReverseAdatper.this.selectedPosition = position;
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                // A full refresh rebinds every row, which hides the old row's check and shows the
                // new one.
                notifyDataSetChanged();
            }
        });

        ivSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
    }

    public interface OnSelectListener {
        void onItemSelected(int position);
    }
}
