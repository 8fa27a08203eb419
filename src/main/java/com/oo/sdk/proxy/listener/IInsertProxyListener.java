/*
 * Callbacks an insert adapter gives the host: shown, failed with a code and message, clicked,
 * closed.
 */
package com.oo.sdk.proxy.listener;

public interface IInsertProxyListener {
    void onInsertShow();

    void onInsertShowFailed(int code, String msg);

    void onInsertClick();

    void onInsertClose();
}
