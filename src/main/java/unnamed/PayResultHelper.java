/*
 * Keeps the last payment feedback message and success flag in static fields shared across the
 * process, and builds result strings of the form resultStatus={..};memo={..};result={..}. The
 * three preset messages take the code and memo from a PayResultStatus constant and leave result
 * empty.
 */
package unnamed;

public class PayResultHelper {

    //反馈信息
    private static String message;
    //反馈标志
    private static boolean succeeded = false;

    public static void setMessage(String message) {
        PayResultHelper.message = message;
    }

    public static String getMessage() {
        return message;
    }

    public static boolean isSucceeded() {
        return succeeded;
    }

    public static void setSucceeded(boolean succeeded) {
        PayResultHelper.succeeded = succeeded;
    }

    public static String getCanceledMessage() {
        // fromStatus looks the constant up by its own code; the code and memo are then read back
        // from what it returns.
        PayResultStatus status = PayResultStatus.fromStatus(PayResultStatus.CANCELED.getStatus());
        return buildResultString(status.getStatus(), status.getMemo(), "");
    }

    public static String getDoubleRequestMessage() {
        PayResultStatus status = PayResultStatus.fromStatus(PayResultStatus.DOUBLE_REQUEST.getStatus());
        return buildResultString(status.getStatus(), status.getMemo(), "");
    }

    public static String getParamsErrorMessage() {
        PayResultStatus status = PayResultStatus.fromStatus(PayResultStatus.PARAMS_ERROR.getStatus());
        return buildResultString(status.getStatus(), status.getMemo(), "");
    }

    /**
     * Values are inserted as given, and braces inside them are not escaped: (1, "ok", "") gives
     * resultStatus={1};memo={ok};result={}.
     */
    public static String buildResultString(int resultStatus, String msg, String result) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("resultStatus={")
                .append(resultStatus).append("};memo={")
                .append(msg).append("};result={")
                .append(result).append("}");
        return stringBuilder.toString();
    }
}
