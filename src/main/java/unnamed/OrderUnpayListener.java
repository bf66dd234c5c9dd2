package unnamed;

/**
 * What a row of the unpaid-orders list asks for once the user has confirmed it.
 */
public interface OrderUnpayListener {

    /**
     * Cancel and delete both take the row's order id and order type.
     */
    void cancelOrder(String orderId, String orderType);

    void deleteOrder(String orderId, String orderType);
}
