package unnamed;

/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api),
 * which no registry here serves.
 */

/**
 * The refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    /**
     * Ends a running refresh and hides the header.
     */
    void finishRefresh();

    /**
     * Ends a running load-more and hides the footer.
     */
    void finishLoadMore();
}
