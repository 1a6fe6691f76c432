/*
 * Checked exception with a fixed message stating that the SDK is not initialized.
 */
package com.selsaren.ifree.sdk.exception;

public class SDKInitializedException extends BaseException {

    public SDKInitializedException() {
        super("SDK not initialized");
    }
}
