// Stand-in for the GDT ad SDK's error: code and message.
package com.qq.e.comm.util;

public final class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** the error for a request without a position id */
    public static AdError noPosId() {
        return new AdError(1, "posId is empty");
    }
}
