/*
 * Wraps one API response as a status, a message and a payload of type T; data() hands back the
 * payload only when the status is 1.
 */
package com.pelnenia.mj.http;

import app.manji.core.ApiException;

import util.CommonUtils;

public final class ApiResult<T> {
    private T data;
    private int status;
    private String msg = "";

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Status 1 returns data after checkNotNullValue; any other status, including the initial 0,
     * throws ApiException carrying status and msg.
     */
    public final T data() throws ApiException {
        if (this.status == 1) {
            T data = this.data;
            CommonUtils.checkNotNullValue(data);
            return data;
        }
        throw new ApiException(this.status, this.msg);
    }
}
