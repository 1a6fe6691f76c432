/*
 * Checked exception that copies both the message and the numeric code out of an IExceptionInfo, so
 * the code stays available after it is thrown.
 */
package com.selsaren.ifree.sdk.exception;

import androidx.annotation.NonNull;

public class JSException extends BaseException implements IExceptionInfo {
    private int code;


    public JSException(@NonNull IExceptionInfo errorSpec) {
        super(errorSpec.getMessage());
        this.code = errorSpec.getCode();
    }

    @Override
    public int getCode() {
        return code;
    }
}
