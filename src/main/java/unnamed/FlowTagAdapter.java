package unnamed;

import android.view.View;

import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a TagFlowLayout: one view per item, made by getView, and the positions selected when
 * the tags are first shown.
 */
public abstract class FlowTagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> preChecked = new HashSet<>();

    public FlowTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list gives a count of zero.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * The positions shown selected when the layout takes this adapter.
     */
    public void setSelectedList(int... positions) {
        // Each call replaces the earlier selection; repeated positions collapse and a call with no
        // positions clears it.
        preChecked.clear();
        for (int position : positions) {
            preChecked.add(position);
        }
    }

    public Set<Integer> getPreCheckedList() {
        // The live set is returned, so changes made through it are seen here.
        return preChecked;
    }

    /**
     * The view for one tag; it is added to parent by the layout, so inflate it unattached.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
