package app.manji.core;

import util.CommonUtils;

/**
 * msg must be non-null. The same text is kept both in message and in the superclass.
 */
public final class ApiException extends Exception {
    public final int statusCode;
    public final String message;

    /**
     * 构造函数.
     * @param statusCode The code of result.
     * @param msg The message of exception.
     */
    public ApiException(int statusCode, String msg) {
        super(msg);
        CommonUtils.checkParameterNotNull(msg, "msg");
        this.statusCode = statusCode;
        this.message = msg;
    }
}
