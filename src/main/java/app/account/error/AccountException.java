/*
 * Checked exception for account errors that carries only a message.
 */
package app.account.error;

/**
 * 账号异常
 */
public class AccountException extends Exception {
    public AccountException(String msg) {
        super(msg);
    }
}
