/*
 * Base checked exception type that only hands its message to Exception.
 */
package com.selsaren.ifree.sdk.exception;

public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
