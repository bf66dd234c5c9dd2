package unnamed;

/**
 * Alipay's result statuses with their notes.
 */
public enum PayResultStatus {

    /**
     * Alipay's numeric result codes. The notes go into the result message that OrderPayPresenter
     * builds.
     */
    SUCCEEDED(9000, "处理成功"),
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消"),
    PARAMS_ERROR(4001, "参数错误"),
    DOUBLE_REQUEST(5000, "重复请求");

    private final int status;
    private final String memo;

    PayResultStatus(int status, String memo) {
        this.status = status;
        this.memo = memo;
    }

    public int getStatus() {
        return status;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * The status with this code; FAILED for a code that is none of them.
     */
    public static PayResultStatus fromStatus(int status) {
        // Example: an unknown code such as 8000 gives FAILED, whose status is 4000, so a caller
        // that needs the original code must keep it itself.
        for (PayResultStatus value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return FAILED;
    }
}
