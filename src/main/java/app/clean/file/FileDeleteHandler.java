/*
 * Contract for deleting the targets described by one CleanItem.
 */
package app.clean.file;

import android.content.Context;

public interface FileDeleteHandler {
    void handle(Context context, CleanItem deleteInfo);
}
