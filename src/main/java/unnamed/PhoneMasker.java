/*
 * Keeps the first 3 and last 4 of an 11-character phone string, so 12345678901 becomes
 * 123****8901; anything else returns a fixed message.
 */
package unnamed;

public class PhoneMasker {

    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11)
            return "手机号不合法";
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
