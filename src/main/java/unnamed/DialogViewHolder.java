/*
 * Finds child views of one root view by id and caches them in a SparseArray so repeat lookups skip
 * findViewById.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class DialogViewHolder {
    private View rootView;
    private SparseArray<View> viewCache;

    public DialogViewHolder(View rootView) {
        this.rootView = rootView;
        viewCache = new SparseArray<>();
    }

    /**
     * The cast is unchecked: a V that does not match the real view type fails at the caller. A
     * null lookup is stored but looked up again on the next call.
     */
    public <V extends View> V findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return (V) view;
    }
}
