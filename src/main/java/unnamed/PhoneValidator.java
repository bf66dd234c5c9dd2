package unnamed;

import java.util.regex.Pattern;

/**
 * Checks the form of a mainland China mobile number: 11 digits starting with 1.
 */
public class PhoneValidator {

    /**
     * matches() needs the whole string to fit, so a trailing letter or a leading space fails.
     */
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    /**
     * False for null; the number is matched as given, so callers trim it first.
     */
    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
