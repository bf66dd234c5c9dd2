package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.order.OrderListAllFragment;
import com.dradalix.locallife.moduleImp.order.OrderListFragment;
import com.dradalix.locallife.moduleImp.order.OrderListUnEvelutionFragment;
import com.dradalix.locallife.moduleImp.order.OrderListUnPayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the order tab: with nobody logged in it shows the not-logged-in overlay, otherwise
 * it hands the tab fresh pages, one per order state.
 */
public class OrderPagePresenter extends BasePresenterImpl {

    @Override
    public void onResume() {
    }

    /**
     * Pages: all orders, unpaid ("1"), not used ("2"), to be reviewed ("3") and refunding ("6").
     */
    public void loadPages() {
        OrderContract.OrderPagesView view = getView();
        // With nobody logged in, no pages are built and setPages is not called, so the view keeps
        // the pages it had.
        if (LoginInfoStore.getUserInfo() == null) {
            view.showNotLoggedIn(true);
            return;
        }
        view.showNotLoggedIn(false);
        Context context = getView().getContext();
        // Each call builds fresh fragments. Entry i of names is the title of page i, so both lists
        // must be added to in the same order.
        List<Fragment> pages = new ArrayList<>();
        List<String> names = new ArrayList<>();
        pages.add(new OrderListAllFragment());
        names.add(context.getString(R.string.all_orders));
        pages.add(new OrderListUnPayFragment());
        names.add(context.getString(R.string.for_the_payment));
        // Only the not-used and refunding pages share OrderListFragment, each with its state code.
        // The other three have classes of their own.
        pages.add(OrderListFragment.newInstance("2"));
        names.add(context.getString(R.string.to_be_used));
        pages.add(new OrderListUnEvelutionFragment());
        names.add(context.getString(R.string.to_be_evaluated));
        pages.add(OrderListFragment.newInstance("6"));
        names.add(context.getString(R.string.to_be_refunded));
        view.setPages(pages, names);
    }
}
