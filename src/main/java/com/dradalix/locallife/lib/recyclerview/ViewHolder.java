package com.dradalix.locallife.lib.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder for CommonAdapter: finds the row's views by id once and keeps them, and sets their
 * text, colours, backgrounds, visibility and clicks by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Views found so far, keyed by view id.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view with this id inside the row, cast to the type the caller expects; null if the row
     * has no such view.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A view is searched for at most once per id; a stored null reads as no entry, so a
            // missing id is searched for again on every call.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked: a wrong expected type throws ClassCastException where the caller assigns the
        // result.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        // If the row has no view with this id, this throws NullPointerException; the same holds
        // for the setters below.
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }

    /**
     * Sets the background from a drawable or a colour resource.
     */
    public void setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
    }

    /**
     * Shows the view, or removes it from the layout (GONE).
     */
    public void setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
