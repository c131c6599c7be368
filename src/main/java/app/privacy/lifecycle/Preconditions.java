package app.privacy.lifecycle;

import android.content.Context;

/**
 * ApkCleanTask delegates this to its wrapped application.
 */
public interface Preconditions {

    // Returns null while no attribution is known.
    public Account2 getAttribution(Context context);

}
