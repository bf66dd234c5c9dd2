package unnamed;

/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh.layout.listener),
 * which no registry here serves.
 */

/**
 * Told when the layout starts refreshing: on a pull down at the top of the content, or on
 * autoRefresh.
 */
public interface RefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
