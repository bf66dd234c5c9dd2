/*
 * Static, non-final settings that any code can reassign: a payment gateway endpoint, that
 * gateway's public key string, and a debug flag that starts false.
 */
package unnamed;

/**
 * 功能： 支付宝配置参数类
 **/

public class AlipayConfig {

    //网关
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
    //支付宝公钥
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    public static boolean debug = false;
}
