/*
 * Immutable value describing one document, compared and hashed on all four fields together, so two
 * wrappers built from the same size, time, MIME type and URI are equal and can stand in for each
 * other in hash-based collections.
 */
package app.fileindex;

import android.net.Uri;

import java.util.Objects;

/*
 Size, modification time, MIME type and URI of a document.
 */
public final class DocumentFileWrapper {
    public final long size;
    public final long time;
    public final String mimeType;
    public final Uri uri;

    public DocumentFileWrapper(long size, long time, String mimeType, Uri uri) {
        this.size = size;
        this.time = time;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentFileWrapper)) {
            return false;
        }
        DocumentFileWrapper other = (DocumentFileWrapper) o;
        if (size != other.size) {
            return false;
        }
        if (time != other.time) {
            return false;
        }
        if (!Objects.equals(mimeType, other.mimeType)) {
            return false;
        }
        if (!Objects.equals(uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with the multiplier 31 in the same order equals checks them;
        // a null mimeType or uri hashes to 0, matching the null-tolerant Objects.equals checks
        // above.
        return ((Long.hashCode(size) * 31 + Long.hashCode(time)) * 31
                + Objects.hashCode(mimeType)) * 31 + Objects.hashCode(uri);
    }

    @Override
    public String toString() {
        return "DocumentFileWrapper(size=" + size + ", time=" + time + ", mimeType="
                + mimeType + ", uri=" + uri + ")";
    }

    public final boolean isDirectory() {
        // The constant is the receiver, so a null mimeType yields false instead of throwing.
        return "vnd.android.document/directory".equals(mimeType);
    }
}
