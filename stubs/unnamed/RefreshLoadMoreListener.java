package unnamed;

/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener
 * (com.scwang.smartrefresh.layout.listener), which no registry here serves.
 */

/**
 * Both listeners in one, set with a single call on the layout.
 */
public interface RefreshLoadMoreListener extends RefreshListener, LoadMoreListener {
}
