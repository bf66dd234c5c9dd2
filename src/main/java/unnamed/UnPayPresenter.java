package unnamed;

/**
 * Presenter of the unpaid-orders tab: the order list filtered by order status "1", with the same
 * paging, cancel and delete as FoodOrderListPresenter.
 */
public class UnPayPresenter extends FoodOrderListPresenter implements OrderUnpayListener {

    public UnPayPresenter() {
        // The parent constructor runs first, so it sees orderStatus before this value is set.
        orderStatus = "1";
    }
}
