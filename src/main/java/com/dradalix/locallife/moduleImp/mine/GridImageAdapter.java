/*
 * Turns a list of LocalMedia into grid cells and adds one add cell after them while the list is
 * shorter than maxSelectNum. Positions inside the list bind a picture with a remove button, and
 * the one position past it binds the add cell. The adapter and its caller share the list through
 * setMedias and getMedias, so a removal here also changes the caller's list. Picture taps report
 * the tapped position, and add-cell taps go to the add listener.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradalix.locallife.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Grid of picked pictures followed by an add cell while fewer than the maximum are picked. A tap
 * on a picture reports its position, its remove button takes it out of the list, and a tap on the
 * add cell asks for more pictures.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.PictureHolder> {

    /**
     * The type is chosen only from the position, in getItemViewType; both types inflate the same
     * layout.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context context;
    private final OnAddClickListener addClickListener;
    private OnItemClickListener itemClickListener;
    /**
     * Never null: it starts empty, and setMedias swaps a null argument for an empty list.
     */
    private List<LocalMedia> medias = new ArrayList<>();
    /**
     * Once the list reaches this count, the add cell is no longer shown.
     */
    private int maxSelectNum = 9;

    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, OnAddClickListener addClickListener) {
        this.context = context;
        this.addClickListener = addClickListener;
    }

    /**
     * Shows this list (kept, not copied: a removal takes the picture out of it); the caller
     * notifies after changing it.
     */
    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias == null ? new ArrayList<LocalMedia>() : medias;
    }

    public List<LocalMedia> getMedias() {
        return medias;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // For example, 3 pictures with a maximum of 9 give 4 cells, with the add cell at position
        // 3. 9 pictures give 9 cells and no add cell.
        return medias.size() < maxSelectNum ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position medias.size() can be the add cell, because getItemCount adds at most one
        // cell.
        return position < medias.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final PictureHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // A holder can be reused across both types, so the image, the remove button and the
            // click listener are all set again on every bind.
            holder.image.setImageResource(R.drawable.ic_add_picture);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addClickListener != null) {
                        addClickListener.onAddClick();
                    }
                }
            });
            return;
        }
        // The position is below medias.size() here, because the add-cell case has already
        // returned.
        LocalMedia media = medias.get(position);
        // The compressed file is shown when it exists; otherwise the original path is used.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        ImageLoader.load(context, path, holder.image);
        // The remove button is made visible again because this holder may last have been an add
        // cell, which hides it.
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than at bind time, because earlier
                // removals shift positions. The checks skip a holder that has left the adapter or
                // a stale index.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < medias.size()) {
                    medias.remove(index);
                    // A full refresh is needed because one removal can also bring the add cell
                    // back. With a maximum of 9, removing one of 9 pictures leaves 8 pictures plus
                    // the add cell, still 9 cells.
                    notifyDataSetChanged();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        PictureHolder(View itemView) {
            super(itemView);
            // Both views come from item_grid_image; for the add cell, the image view shows the add
            // icon.
            image = itemView.findViewById(R.id.iv_image);
            delete = itemView.findViewById(R.id.iv_del);
        }
    }
}
