/*
 * Receives a result code together with a Bundle of result details.
 */
package app.sdk.core.auth.login;

import android.os.Bundle;

public interface ResultListener {
    void onResult(int resultCode, Bundle resultInfo);
}
