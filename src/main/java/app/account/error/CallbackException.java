/*
 * Checked exception for callback failures that keeps only its message text.
 */
package app.account.error;

/**
 * 回调异常
 */
public class CallbackException extends Exception {

    public CallbackException(int code, String msg) {
        super(msg);
    }
}
