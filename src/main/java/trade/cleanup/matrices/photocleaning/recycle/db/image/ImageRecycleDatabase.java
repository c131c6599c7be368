package trade.cleanup.matrices.photocleaning.recycle.db.image;

import android.content.Context;

import u917u92fu938u902u938u930.u915u932u917u93f.u917u942u92f;
import u917u92fu938u902u938u930.u915u932u917u93f.u938u930u92fu917;
import u917u92fu938u902u938u930.u917u930u917u92cu932u915u92fu932.u930u932u902.u915u93fu902u902u917u91fu92fu93f;

import shared.core.base.codec.StringDecoder;
import app.cache.media.RecordDao;

public abstract class ImageRecycleDatabase extends u917u942u92f {


    public static final String DB_NAME = StringDecoder.decode("");

    public static ImageRecycleDatabase instance;


    public static ImageRecycleDatabase getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                return null;
            } else {
                synchronized (ImageRecycleDatabase.class) {
                    if (instance == null) {
                        u917u942u92f.u930u932u902 builder = u938u930u92fu917.रलं(
                                context.getApplicationContext()
                                ,
                                ImageRecycleDatabase.class
                                ,
                                DB_NAME
                        );
                        builder.किंंगटयि(MIGRATION_1_2);
                        builder.किककू();
                        instance = (ImageRecycleDatabase) builder.गंकलं();
                    }
                }
            }
        }
        return instance;
    }


    // Schema changes from version 1 to version 2.
    public static final u917u92fu938u902u938u930.u915u932u917u93f.u915u93f.u930u932u902 MIGRATION_1_2 = new u917u92fu938u902u938u930.u915u932u917u93f.u915u93f.u930u932u902(1, 2) {
        @Override
        public void रलं(u915u93fu902u902u917u91fu92fu93f database) {
            database.execSQL(
                    StringDecoder.decode("")
            );
            database.execSQL(
                    StringDecoder.decode("")
            );
        }
    };

    public abstract RecordDao imageDao();
}
