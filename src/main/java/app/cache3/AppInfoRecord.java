package app.cache3;

import android.database.Cursor;

/** One module the cloud update lists (table "aa" of RecordDao): its package, version, download and state. */
public final class AppInfoRecord {
    public String packageName;
    public String versionName;
    public int versionCode;
    public String downloadUrl;
    public String downloadMd5;
    public long downloadSize;
    public long modifiedDate;
    public long time1;
    public long time2;
    public String iconUrl;
    public int flagB;
    public int flagA;
    public int flagF;
    public long timestamp;
    public String newIconUrl;
    public long newTime1;
    public long newTime2;
    public String appLabel;
    public String appIcon;
    public int status;

    public AppInfoRecord() {
    }

    /** A row of "aa", read by column name. */
    public AppInfoRecord(Cursor c) {
        packageName = str(c, "p");
        versionName = str(c, "vn");
        versionCode = (int) num(c, "vc");
        downloadUrl = str(c, "d_u");
        downloadMd5 = str(c, "d_m");
        downloadSize = num(c, "d_s");
        modifiedDate = num(c, "m_d");
        time1 = num(c, "t1");
        time2 = num(c, "t2");
        iconUrl = str(c, "i_u");
        flagB = (int) num(c, "b");
        flagA = (int) num(c, "a");
        flagF = (int) num(c, "f");
        timestamp = num(c, "ts");
        newIconUrl = str(c, "n_i_u");
        newTime1 = num(c, "n_t1");
        newTime2 = num(c, "n_t2");
        appLabel = str(c, "a_l");
        appIcon = str(c, "a_i");
        status = (int) num(c, "s");
    }

    private static String str(Cursor c, String col) {
        int i = c.getColumnIndex(col);
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    private static long num(Cursor c, String col) {
        int i = c.getColumnIndex(col);
        return i < 0 || c.isNull(i) ? 0L : c.getLong(i);
    }
}
