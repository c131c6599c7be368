package app.cache.media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import dbkit.core.AppDatabase;
import dbkit.core.PermissionChecker;
import dbkit.core.ResponseBody;
import dbkit.core.SharedStatement;
import dbkit.core.SqlQuery;
import dbkit.core.util.AbstractCache;
import dbkit.core.util.CacheManageFragment;
import dbkit.sqlite.api.ActivityBinder;
import app.codec3.StringDecoder;

public final class RecordDaoImpl implements RecordDao {
    public final AppDatabase database;
    public final PermissionChecker<RecycleImageRecord> insertAdapter;
    public final ResponseBody<RecycleImageRecord> deleteAdapter;
    public final SharedStatement clearStatement;

    public RecordDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new PermissionChecker<RecycleImageRecord>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(ActivityBinder stmt, RecycleImageRecord value) {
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
        this.deleteAdapter = new ResponseBody<RecycleImageRecord>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(ActivityBinder stmt, RecycleImageRecord value) {
                if (value.path == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.path);
                }

            }
        };
        this.clearStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
    }

    @Override
    public void deleteByPath(String Path) {
        this.database.checkThread();
        ActivityBinder _stmt = this.clearStatement.acquire();
        if (Path == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, Path);
        }

        this.database.beginWrite();

        try {
            _stmt.executeUpdateDelete();
            this.database.markSuccess();
        } finally {
            this.database.endWrite();
            this.clearStatement.release(_stmt);
        }

    }

    @Override
    public List<RecycleImageRecord> findByKey(String keycol) {
        StringDecoder.decode("");
        String _sql = StringDecoder.decode("");
        SqlQuery _statement = SqlQuery.acquire(_sql, 1);
        if (keycol == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, keycol);
        }

        this.database.checkThread();
        Cursor _cursor = CacheManageFragment.query(this.database, _statement, false);

        List<RecycleImageRecord> records;
        try {
            int _cursorIndexOfPath = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfThumb = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfFolder = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfExtra = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfTag = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfCreateTime = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfModifyTime = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfSuffix = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfStatus = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfName = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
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
        SqlQuery _statement = SqlQuery.acquire(_sql, 2);
        _statement.bindLong(1, Afte);
        _statement.bindLong(2, (long)status);
        this.database.checkThread();
        Cursor _cursor = CacheManageFragment.query(this.database, _statement, false);

        List<RecycleImageRecord> records;
        try {
            int _cursorIndexOfPath = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfThumb = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfFolder = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfExtra = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfTag = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfCreateTime = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfModifyTime = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfSuffix = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfStatus = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfName = AbstractCache.columnIndex(_cursor, StringDecoder.decode(""));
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
        this.database.checkThread();
        this.database.beginWrite();

        try {
            this.insertAdapter.insert(people);
            this.database.markSuccess();
        } finally {
            this.database.endWrite();
        }

    }

    @Override
    public void delete(RecycleImageRecord... people) {
        this.database.checkThread();
        this.database.beginWrite();

        try {
            this.deleteAdapter.handle(people);
            this.database.markSuccess();
        } finally {
            this.database.endWrite();
        }

    }
}
