package app.cache.media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.codec3.StringDecoder;

public final class RecordDaoImpl implements RecordDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RecycleImageRecord> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<RecycleImageRecord> deleteAdapter;
    public final SharedSQLiteStatement clearStatement;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<RecycleImageRecord>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecycleImageRecord value) {
                if (value.path == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.path);
                }

                if (value.thumb == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.thumb);
                }

                if (value.folder == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.folder);
                }

                if (value.extra == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.extra);
                }

                if (value.tag == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.tag);
                }

                stmt.bindLong(6, value.createTime);
                stmt.bindLong(7, value.modifyTime);
                if (value.suffix == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.suffix);
                }

                stmt.bindLong(9, (long)value.status);
                if (value.name == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.name);
                }

            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RecycleImageRecord>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecycleImageRecord value) {
                if (value.path == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.path);
                }

            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
    }

    @Override
    public void deleteByPath(String Path) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        if (Path == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, Path);
        }

        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(_stmt);
        }

    }

    @Override
    public List<RecycleImageRecord> findByKey(String keycol) {
        StringDecoder.decode("");
        String _sql = StringDecoder.decode("");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (keycol == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, keycol);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);

        List<RecycleImageRecord> records;
        try {
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            List<RecycleImageRecord> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                RecycleImageRecord _item = new RecycleImageRecord();
                _item.path = _cursor.getString(_cursorIndexOfPath);
                _item.thumb = _cursor.getString(_cursorIndexOfThumb);
                _item.folder = _cursor.getString(_cursorIndexOfFolder);
                _item.extra = _cursor.getString(_cursorIndexOfExtra);
                _item.tag = _cursor.getString(_cursorIndexOfTag);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.modifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
                _item.suffix = _cursor.getString(_cursorIndexOfSuffix);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _result.add(_item);
            }

            records = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return records;
    }

    @Override
    public List<RecycleImageRecord> findByStatusAndTime(int status, long Afte) {
        StringDecoder.decode("");
        String _sql = StringDecoder.decode("");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, Afte);
        _statement.bindLong(2, (long)status);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);

        List<RecycleImageRecord> records;
        try {
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            List<RecycleImageRecord> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                RecycleImageRecord _item = new RecycleImageRecord();
                _item.path = _cursor.getString(_cursorIndexOfPath);
                _item.thumb = _cursor.getString(_cursorIndexOfThumb);
                _item.folder = _cursor.getString(_cursorIndexOfFolder);
                _item.extra = _cursor.getString(_cursorIndexOfExtra);
                _item.tag = _cursor.getString(_cursorIndexOfTag);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.modifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
                _item.suffix = _cursor.getString(_cursorIndexOfSuffix);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _result.add(_item);
            }

            records = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return records;
    }

    @Override
    public void insert(RecycleImageRecord... people) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(people);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void delete(RecycleImageRecord... people) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.deleteAdapter.handleMultiple(people);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
