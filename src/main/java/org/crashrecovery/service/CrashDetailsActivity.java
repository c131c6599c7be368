package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

import app.archive.CacheArchive;
import app.archive.CrashFiles;
import app.codec3.StringDecoder;
import crash.api.ViewIds;

/**
 * The details page of the crash report dialog: the app's name as its title and the stack trace of the
 * latest crash the capture stored (its archive, read back from the crash dir).
 */
public class CrashDetailsActivity extends Activity {
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra(StringDecoder.decode(""));
        if (name != null && !name.isEmpty()) {
            setTitle(name);
        }
        text = new TextView(this);
        text.setTextIsSelectable(true);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
        Throwable cause = latestCrash();
        text.setText(cause != null ? Log.getStackTraceString(cause) : getString(ViewIds.detailsEmptyId));
    }

    /** The text shown: the stack trace, or the empty-state text. */
    public CharSequence getDetails() {
        return text.getText();
    }

    private Throwable latestCrash() {
        File[] stored = CrashFiles.getRootDir(this, false).listFiles((dir, n) -> n.endsWith(".parcel"));
        if (stored == null || stored.length == 0) {
            return null;
        }
        File newest = stored[0];
        for (File f : stored) {
            if (f.lastModified() > newest.lastModified()) {
                newest = f;
            }
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeString(newest.getAbsolutePath());
            parcel.setDataPosition(0);
            CacheArchive archive = CacheArchive.CREATOR.createFromParcel(parcel);
            return archive != null ? archive.cause : null;
        } finally {
            parcel.recycle();
        }
    }
}
