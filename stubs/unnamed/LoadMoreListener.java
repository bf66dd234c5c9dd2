package unnamed;

/*
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh.layout.listener),
 * which no registry here serves.
 */

/**
 * Told when the layout starts loading more: on a pull up at the end of the content.
 */
public interface LoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
