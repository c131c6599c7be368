/*
 * Receives an error code and message together with a Context.
 */
package app.sdk.core.auth.login;

import android.content.Context;

public interface ErrorListener {
    void onError(Context context, int errorCode, String errorMsg);
}
