package trade.cleanup.matrices.photocleaning.recycle.db.image;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.codec3.StringDecoder;
import app.cache.media.RecordDao;

public abstract class ImageRecycleDatabase extends RoomDatabase {


    public static final String DB_NAME = StringDecoder.decode("");

    public static volatile ImageRecycleDatabase instance;


    public static ImageRecycleDatabase getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                return null;
            } else {
                synchronized (ImageRecycleDatabase.class) {
                    if (instance == null) {
                        RoomDatabase.Builder builder = Room.databaseBuilder(
                                context.getApplicationContext()
                                ,
                                ImageRecycleDatabase.class
                                ,
                                DB_NAME
                        );
                        builder.addMigrations(MIGRATION_1_2);
                        builder.allowMainThreadQueries();
                        instance = (ImageRecycleDatabase) builder.build();
                    }
                }
            }
        }
        return instance;
    }


    // Schema changes from version 1 to version 2.
    public static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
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
