package unnamed;

/**
 * Presenter of the to-be-reviewed orders tab: the order list filtered by order status "3", with
 * the same paging, cancel and delete as FoodOrderListPresenter.
 */
public class UnEvaluationPresenter extends FoodOrderListPresenter implements OrderUnEvalutionListener {

    public UnEvaluationPresenter() {
        // The parent constructor runs first, so it sees orderStatus before this value is set.
        orderStatus = "3";
    }
}
