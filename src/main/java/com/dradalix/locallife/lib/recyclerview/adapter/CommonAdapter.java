package com.dradalix.locallife.lib.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradalix.locallife.lib.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows all come from one layout. Subclasses bind an item to its row in
 * convert. The list given to the constructor or to setData is kept, not copied; changing the data
 * does not notify, the caller notifies (the adapter, or the EmptyWrapper around it).
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * The context rows are built with. {@code context} holds the same object; subclasses use
     * either name.
     */
    protected Context mContext;
    protected Context context;
    /**
     * Inflater of that context (null when the context is null). {@code inflater} is the same
     * object.
     */
    protected LayoutInflater mInflater;
    protected LayoutInflater inflater;
    protected int layoutId;
    private List<T> datas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.context = context;
        // A null context is allowed; rows are then inflated with the parent's context.
        this.mInflater = context == null ? null : LayoutInflater.from(context);
        this.inflater = mInflater;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    /**
     * Binds one item to its row.
     */
    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = mInflater != null ? mInflater : LayoutInflater.from(parent.getContext());
        View itemView = from.inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is below getItemCount, so it lies inside datas.
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public List<T> getData() {
        return datas;
    }

    /**
     * Replaces the items with this list (kept as given; null means no items).
     */
    public void setData(List<T> datas) {
        this.datas = datas;
    }

    /**
     * Appends the items to the current list; a null list adds nothing.
     */
    public void addData(List<T> more) {
        if (more == null) {
            return;
        }
        if (datas == null) {
            // Only when there is no list does the adapter create its own; otherwise it appends to
            // the caller's list, which must then accept additions.
            datas = new ArrayList<>();
        }
        // Nothing is notified; the caller must do it.
        datas.addAll(more);
    }
}
