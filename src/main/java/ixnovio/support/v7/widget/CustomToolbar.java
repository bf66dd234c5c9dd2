/*
 * Inflates an optional custom layout into the toolbar, zeroes the content insets and keeps the
 * view in a small holder. getCustomView and findCustomViewById read it through that holder and
 * return null until a layout is set. applyStatusBarPadding grows the toolbar by the platform
 * status bar height so it can sit beneath the status bar.
 */
package ixnovio.support.v7.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseApplication;

/**
 * Toolbar that can hold one custom layout, set by its customView attribute
 * or through setCustomView.
 */
public class CustomToolbar extends Toolbar {
    private CustomViewHolder customViewHolder;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);
        // -1 marks a missing attribute, so only a real layout id leads to inflation.
        int customViewId = ta.getResourceId(R.styleable.CustomToolbar_customView, -1);
        if (customViewId != -1) {
            setCustomView(customViewId);
        }
        // Recycling returns the TypedArray after its single read.
        ta.recycle();
    }

    public void setCustomView(@LayoutRes int layoutResId) {
        // Inflating with this toolbar as parent but without attaching gives the view toolbar
        // layout params; it is then added explicitly. A second call adds another view, and the
        // holder tracks only the newest.
        View customView = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        addView(customView);
        setContentInsetsRelative(0, 0);//去除左右多余的左内边距
        customViewHolder = new CustomViewHolder();
        customViewHolder.setView(customView);
    }

    public View getCustomView() {
        return customViewHolder == null ? null : customViewHolder.getView();
    }

    /**
     * 当 Toolbar 盖在 StatusBar 处理
     */
    public void applyStatusBarPadding() {
        int statusBarHeight = getStatusBarHeight(BaseApplication.getInstance());
        // 状态栏盖住 Toolbar
        getLayoutParams().height += statusBarHeight;
        // Top padding moves the contents below the status bar; turning off clip-to-padding lets
        // children draw into that area.
        setPadding(0, statusBarHeight, 0, 0);
        setClipToPadding(false);
    }

    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's status bar height dimension by name; when no such resource
        // exists the id is 0 and the pixel-size lookup throws.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public <T extends View> T findCustomViewById(@IdRes int resId) {
        // T is inferred from the caller, so a wrong view type fails with a ClassCastException at
        // the call site.
        return customViewHolder == null ? null : customViewHolder.findViewById(resId);
    }

    public static final class CustomViewHolder {
        private View view;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public <T extends View> T findViewById(@IdRes int resId) {
            return view.findViewById(resId);
        }
    }

}
