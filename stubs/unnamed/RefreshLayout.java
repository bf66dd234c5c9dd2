package unnamed;

/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api),
 * which no registry here serves. The code also called it aiy, RefreshableLayout, RefreshLayoutApi,
 * RefreshPanel, RefreshContainer, RefreshHandle and RefreshView.
 */

/**
 * The refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    /**
     * Ends a running refresh (finishRefresh) and hides the header.
     */
    void m();

    /**
     * Ends a running load-more (finishLoadMore) and hides the footer.
     */
    void n();
}
