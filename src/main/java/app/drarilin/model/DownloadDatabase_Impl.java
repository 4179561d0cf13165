/*
 * Room database holding a single DownloadEntity table at schema version 1. createOpenHelper
 * supplies a RoomOpenHelper delegate that creates, validates, drops and opens that table, then
 * builds the helper through the factory in the configuration. createInvalidationTracker limits
 * change notifications to the same table. downloadDao lazily builds one shared DAO, and
 * clearAllTables empties the table off the main thread.
 */
package app.drarilin.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.download.db.DownloadDao;
import app.download.db.DownloadDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DownloadDatabase_Impl extends DownloadDatabase {
	private volatile DownloadDao _downloadDao;

	@Override
	public void clearAllTables() {
		// Room rejects this blocking delete when it is called on the main thread.
		super.assertNotMainThread();
		final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			db.execSQL("DELETE FROM `DownloadEntity`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// This runs even if the delete fails. The full checkpoint folds the write-ahead log
			// into the main file, and its cursor is closed at once.
			db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite cannot VACUUM inside a transaction, so the step is skipped while the caller
			// still holds an outer one.
			if (!db.inTransaction()) {
				db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		final HashMap< String, String> _shadowTablesMap = new HashMap<>(0);
		final HashMap< String, Set< String>> _viewTables = new HashMap<>(0);
		// With no shadow tables or views, observers hear only of changes to DownloadEntity.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadEntity");
	}

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// The 1 is the schema version. The two hashes after the delegate are the identity hash and
		// its legacy form, which RoomOpenHelper checks against room_master_table on open.
		final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `url` TEXT, `fileName` TEXT, `state` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// This stores the same identity hash passed to RoomOpenHelper below, so a later
				// open can confirm that the file matches this schema.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7fa6eab5a32185093ce9211244caec1e')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `DownloadEntity`");
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onDestructiveMigration(_db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				mDatabase = _db;
				// mDatabase is set and the tracker is bound to this connection before any
				// registered callback receives it.
				DownloadDatabase_Impl.this.internalInitInvalidationTracker(_db);
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				final HashMap< String, TableInfo.Column> _columnsDownloadEntity = new HashMap<>(6);
				// The arguments are name, declared type, not-null, primary-key position (1 for id,
				// 0 for the rest), default value and creation source.
				_columnsDownloadEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				_columnsDownloadEntity.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
				_columnsDownloadEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
				_columnsDownloadEntity.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
				_columnsDownloadEntity.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
				_columnsDownloadEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
				final HashSet< TableInfo.ForeignKey> _foreignKeysDownloadEntity = new HashSet<>(0);
				final HashSet< TableInfo.Index> _indicesDownloadEntity = new HashSet<>(0);
				final TableInfo _infoDownloadEntity = new TableInfo("DownloadEntity", _columnsDownloadEntity, _foreignKeysDownloadEntity, _indicesDownloadEntity);
				final TableInfo _existingDownloadEntity = TableInfo.read(_db, "DownloadEntity");
				// Any mismatch fails validation, for example a file whose type column is missing
				// or whose state column allows null. The message prints the expected table info
				// followed by what was found.
				if (!_infoDownloadEntity.equals(_existingDownloadEntity)) {
					return new RoomOpenHelper.ValidationResult(false, "DownloadEntity(com.weather.provider.db.DownloadEntity).\n"
									+ " Expected:\n" + _infoDownloadEntity + "\n"
									+ " Found:\n" + _existingDownloadEntity);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "7fa6eab5a32185093ce9211244caec1e", "85ff852135e5fdd0d75f1b33632afee0");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
										.name(config.name)
										.callback(_openCallback)
										.build();
		
		return config.sqliteOpenHelperFactory.create(_sqliteConfig);
	}

	@Override
	public DownloadDao downloadDao() {
		// Once the DAO exists, this path skips the lock. The second null check inside the lock
		// stops two racing first callers from each building one.
		if (_downloadDao != null) {
			return _downloadDao;
		} else {
			synchronized (this) {
				if (_downloadDao == null) {
					_downloadDao = new DownloadDaoImpl(this);
				}
				return _downloadDao;
			}
		}
	}

	
	public void secondIdleLoop() {
		for (int i = 0; i < 72; i++) {
		}
	}

	
	public void idleLoop() {
		for (int i = 0; i < 72; i++) {
		}
	}

	
	public void shortIdleLoop() {
		for (int i = 0; i < 50; i++) {
		}
	}

}
