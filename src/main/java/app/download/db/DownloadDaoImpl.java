/*
 * Implements DownloadDao over a RoomDatabase with three statement adapters that the constructor
 * builds once and every call reuses. Each write runs in its own transaction, which commits only if
 * the adapter returns without throwing. Each read takes a pooled query, walks a cursor into new
 * DownloadEntity objects, and releases both in a finally block. The column names in the SQL must
 * match the fields of DownloadEntity, because reads look columns up by name and writes bind them
 * by position.
 */
package app.download.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class DownloadDaoImpl implements DownloadDao {
    /**
     * The database is shared by all three adapters and both queries, and every method checks it is
     * not in a suspending transaction before using it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DownloadEntity> __insertionAdapterOfDownloadEntity;

    private final EntityDeletionOrUpdateAdapter<DownloadEntity> __deletionAdapterOfDownloadEntity;

    private final EntityDeletionOrUpdateAdapter<DownloadEntity> __updateAdapterOfDownloadEntity;

    public DownloadDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadEntity = new EntityInsertionAdapter<DownloadEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key. Any other
                // id replaces the row holding that id, so an entity with id 5 overwrites row 5
                // instead of failing.
                return "INSERT OR REPLACE INTO `DownloadEntity` (`id`,`filePath`,`url`,`fileName`,`state`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DownloadEntity value) {
                // Positions 1 to 6 follow the column list above, and absent strings go through
                // bindNull so the column stores SQL NULL.
                statement.bindLong(1, value.id);
                if (value.filePath == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.filePath);
                }
                if (value.url == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.url);
                }
                if (value.fileName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.fileName);
                }
                // state and type are ints and are always bound, so these columns never receive
                // NULL from this adapter.
                statement.bindLong(5, value.state);
                statement.bindLong(6, value.type);
            }
        };
        this.__deletionAdapterOfDownloadEntity = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the primary key is bound, so the other fields of the passed entity play no
                // part, and an id with no row deletes nothing.
                return "DELETE FROM `DownloadEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DownloadEntity value) {
                statement.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfDownloadEntity = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column, including id, on the row matched by id; OR ABORT makes a
                // constraint violation throw and roll back this statement.
                return "UPDATE OR ABORT `DownloadEntity` SET `id` = ?,`filePath` = ?,`url` = ?,`fileName` = ?,`state` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DownloadEntity value) {
                statement.bindLong(1, value.id);
                if (value.filePath == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.filePath);
                }
                if (value.url == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.url);
                }
                if (value.fileName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.fileName);
                }
                statement.bindLong(5, value.state);
                statement.bindLong(6, value.type);
                // Position 7 is the WHERE id and gets the same value as position 1, so the key
                // itself never changes, and an id with no row updates nothing.
                statement.bindLong(7, value.id);
            }
        };
    }

    @Override
    public void insert(DownloadEntity... download) {
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers all the varargs rows, so either every insert commits or, if one
        // throws, none do; an empty array commits nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDownloadEntity.insert(download);
            // Marks success only after the adapter returns; endTransaction in finally then
            // commits, or rolls back if an exception skipped this line.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(DownloadEntity download) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds this one entity's id and runs the DELETE inside the open transaction.
            this.__deletionAdapterOfDownloadEntity.handle(download);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(DownloadEntity download) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds all seven positions from this entity and runs the UPDATE inside the
            // open transaction.
            this.__updateAdapterOfDownloadEntity.handle(download);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<DownloadEntity> findByFileName(String fileName) {
        // The name is matched with =, so a null argument binds NULL, and because NULL = NULL is
        // not true in SQL the result is an empty list, not the rows whose name is null.
        final String _sql = "select * from DownloadEntity where fileName = ?";
        // Takes a pooled statement with one argument slot; the release in finally below hands it
        // back for reuse.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fileName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileName);
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor is closed in finally even if a column lookup or the row mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        	// Columns are found by name, so the mapping does not depend on the column order of
        	// select *, and a missing column throws before any row is read.
        	int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // The list is presized to the row count, so zero rows give an empty list, never null.
            final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadEntity _item;
                _item = new DownloadEntity();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // NULL text columns come back as null strings on the entity.
                _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                _item.state = _cursor.getInt(_cursorIndexOfState);
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both cleanup steps run whether the method returned a list or threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadEntity> getAll() {
        final String _sql = "select * from DownloadEntity";
        // The query has no arguments, so zero slots are acquired.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        	// Uses the same by-name lookup and row mapping as findByFileName and returns every
        	// row, in whatever order SQLite yields with no ORDER BY.
        	int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadEntity _item;
                _item = new DownloadEntity();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                _item.state = _cursor.getInt(_cursorIndexOfState);
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
