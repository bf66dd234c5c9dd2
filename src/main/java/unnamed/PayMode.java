package unnamed;

/**
 * Which flow a payment belongs to.
 */
public enum PayMode {

    //订单支付
    ORDE,
    //库存支付
    STOCK,
    //电子账户支付
    EACCOUNT,
}
