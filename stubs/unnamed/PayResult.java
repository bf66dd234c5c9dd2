package unnamed;

/*
 * Stand-in for the Alipay SDK's H5 payment result (com.alipay.sdk.util.H5PayResultModel), which no
 * registry here serves; the code calls it PayResult.
 */

/**
 * What an H5 payment ended with: the Alipay result status, "9000" paid, "6001" cancelled by the
 * user.
 */
public class PayResult {

    private final String resultCode;

    public PayResult(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }
}
