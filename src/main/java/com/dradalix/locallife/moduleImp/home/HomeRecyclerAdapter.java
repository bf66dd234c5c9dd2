/*
 * Writes each string into tv_1 followed by the TextView's identity hash code, so recycled holders
 * can be told apart; its constructor passes null context, layout id 0 and null data.
 */
package com.dradalix.locallife.moduleImp.home;

import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;

public class HomeRecyclerAdapter extends CommonAdapter<String> {
    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_1, s + "-------------" + ((TextView)holder.getView(R.id.tv_1)).hashCode());
    }

    protected HomeRecyclerAdapter() {
        super(null, 0, null);
    }
}
