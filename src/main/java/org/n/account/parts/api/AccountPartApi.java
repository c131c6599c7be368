package org.n.account.parts.api;

/** A part of the account SDK that the app registers once (app.account.api.AccountPartRegistry). */
public interface AccountPartApi {
}
