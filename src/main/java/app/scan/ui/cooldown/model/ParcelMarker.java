package app.scan.ui.cooldown.model;

import android.os.Parcelable;

public interface ParcelMarker extends Parcelable {
}
