/*
 * Keeps one process-wide AccountPartApi in an atomic reference that can be set only once.
 */
package app.account.api;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

import app.codec3.StringDecoder;

public class AccountPartRegistry {
    public static final AtomicReference<AccountPartApi> apiRef = new AtomicReference<>();

    public static void register(AccountPartApi api) {
        // A second call fails with an AssertionError, even when it passes the same instance.
        if (!apiRef.compareAndSet(null, api)) {
            throw new AssertionError(StringDecoder.decode("KgIMFU4BBzYOBA=="));
        }
    }

}
