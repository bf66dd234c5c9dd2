/*
 * Feeds a list view with one row per driving step, framed by a start row and a finish row. The
 * constructor copies the caller's steps between two empty DriveStep placeholders, so the row count
 * is always the step count plus two. getView chooses the row style by position alone: the first
 * row is the start marker, the last row the finish marker, and each row in between shows that
 * step's action icon and instruction text. The up and down icons and the split line are toggled so
 * the start row only links downward and the finish row only links upward.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.DriveStep;
import com.dradalix.locallife.R;

import java.util.ArrayList;
import java.util.List;

public class BusSegmentAdapter extends BaseAdapter {
    private Context context;
    // 路段集合
    private List<DriveStep> steps = new ArrayList<>();

    /**
     * The caller's list is copied, not kept, so later changes to it do not show here; an empty
     * input still yields two rows, start then finish, because both placeholders are always added.
     */
    public BusSegmentAdapter(Context context, List<DriveStep> steps) {
        this.context = context;
        // 第一条信息
        this.steps.add(new DriveStep());
        for (DriveStep s : steps) {
            this.steps.add(s);
        }
        // 最后一条信息
        this.steps.add(new DriveStep());
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public Object getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // Rows are recycled: a new row inflates the layout and caches its five views in a holder
        // stored as the view tag, while a reused row just reads that holder back.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_bus_segment,null);
            holder.dirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
            holder.lineName = (TextView) convertView.findViewById(R.id.bus_line_name);
            holder.dirIconUp = (ImageView) convertView.findViewById(R.id.bus_dir_icon_up);
            holder.dirIconDown = (ImageView) convertView.findViewById(R.id.bus_dir_icon_down);
            holder.segSplitLine = (ImageView) convertView.findViewById(R.id.bus_seg_split_line);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The placeholder steps at both ends are fetched but not read; only middle positions use
        // step. For example, three real steps give five rows, and positions 1 to 3 show them.
        DriveStep step = steps.get(position);
        // 第一条信息
        if (position == 0) {
            holder.dirIcon.setImageResource(R.drawable.dir_start);
            holder.lineName.setText(context.getString(R.string.set_out));
            holder.dirIconUp.setVisibility(View.GONE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
            holder.segSplitLine.setVisibility(View.GONE);
        } else if (position == steps.size() - 1) {
            // 最后一条信息
            holder.dirIcon.setImageResource(R.drawable.dir_end);
            holder.lineName.setText(context.getString(R.string.reach_the_finish_line));
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.GONE);
            holder.segSplitLine.setVisibility(View.VISIBLE);
        } else {
            int res = DirectionIcons.getIconForAction(step.getAction());
            holder.dirIcon.setImageResource(res);
            holder.lineName.setText(step.getInstruction());
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
            holder.segSplitLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    class ViewHolder {
        ImageView dirIcon;
        ImageView dirIconUp;
        ImageView dirIconDown;
        ImageView segSplitLine;
        TextView lineName;

        private ViewHolder() {}
    }
}
