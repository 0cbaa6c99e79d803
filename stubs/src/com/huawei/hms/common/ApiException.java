// Stand-in for Huawei HMS Core (com.huawei.hms, not served here).
package com.huawei.hms.common;

/** A failed HMS call. */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
