/*
 * Supplies the Context that handlers pass to ApiClient and to record saving.
 */
package app.sdk.core.auth.login;

import android.content.Context;

public interface ContextHolder {

    Context getContext();
}
