package unnamed;

/**
 * What a row of the to-be-reviewed orders list asks for once the user has confirmed it.
 */
public interface OrderUnEvalutionListener {

    /**
     * Cancel and delete both take the row's order id and order type.
     */
    void cancelOrder(String orderId, String orderType);

    void deleteOrder(String orderId, String orderType);
}
