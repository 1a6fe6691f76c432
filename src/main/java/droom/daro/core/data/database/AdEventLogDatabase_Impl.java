/*
 * Room database implementation for a single table, ad_event_log, holding event JSON rows under an
 * auto-incremented id. Room calls createOpenHelper to build the SQLite helper, whose delegate
 * creates, drops, opens and validates that table, and createInvalidationTracker to watch it;
 * adEventLogDao hands out one lazily built DAO bound to this database. clearAllTables deletes
 * every row, then compacts the file, and must run off the main thread.
 */
package droom.daro.core.data.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdEventLogDao_Impl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class AdEventLogDatabase_Impl extends AdEventLogDatabase {
    /**
     * Volatile so a DAO published under the lock is seen fully built by threads on the unlocked
     * fast path.
     */
    public volatile AdEventLogDao_Impl adEventLogDaoImpl;

    @Override
    public AdEventLogDao adEventLogDao() {
        AdEventLogDao_Impl _result;
        // Double-checked locking: this read skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each building one.
        if (this.adEventLogDaoImpl != null) {
            return this.adEventLogDaoImpl;
        }
        synchronized (this) {
            if (this.adEventLogDaoImpl == null) {
                this.adEventLogDaoImpl = new AdEventLogDao_Impl(this);
            }
            _result = this.adEventLogDaoImpl;
        }
        return _result;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM below all
        // block on disk.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `ad_event_log`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws; if setTransactionSuccessful was not
            // reached, the delete is rolled back.
            endTransaction();
            // A full WAL checkpoint copies the write-ahead log into the main file before VACUUM
            // rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only ad_event_log is tracked; the empty maps mean there are no shadow tables and no
        // views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_event_log");
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // unnamed.RoomOpenHelper.Delegate
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // AUTOINCREMENT keeps ids increasing and never reuses the id of a deleted row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_event_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventJson` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, which must equal the first hash passed to
                // RoomOpenHelper below for the stored schema to count as matching.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3d6e7d4e94054cf1bb36b07e748b7dd')");
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ad_event_log`");
                // After the drop, each registered callback hears onDestructiveMigration in list
                // order; a null list is skipped.
                if (AdEventLogDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AdEventLogDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AdEventLogDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                if (AdEventLogDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AdEventLogDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AdEventLogDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is set up on it and
                // before callbacks run, so both see the open database.
                AdEventLogDatabase_Impl.this.mDatabase = _db;
                AdEventLogDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AdEventLogDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AdEventLogDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AdEventLogDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration; this schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsAdEventLogEntity = new HashMap<>(2);
                // Column arguments are name, type, not-null flag, primary key position, default
                // value and origin; id is key position 1, while eventJson has 0, meaning it is not
                // part of the key.
                _columnsAdEventLogEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAdEventLogEntity.put("eventJson", new TableInfo.Column("eventJson", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAdEventLogEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAdEventLogEntity = new HashSet<>(0);
                TableInfo _infoAdEventLogEntity = new TableInfo("ad_event_log", _columnsAdEventLogEntity, _foreignKeysAdEventLogEntity, _indicesAdEventLogEntity);
                TableInfo _existingAdEventLogEntity = TableInfo.read(_db, "ad_event_log");
                // Any difference between the expected layout and the table read from disk, for
                // example a missing eventJson column, returns a failed result carrying both
                // layouts in its message.
                if (!_infoAdEventLogEntity.equals(_existingAdEventLogEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AdEventLogEntity(droom.daro.core.data.database.AdEventLogEntity).\n Expected:\n" + _infoAdEventLogEntity + "\n Found:\n" + _existingAdEventLogEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d3d6e7d4e94054cf1bb36b07e748b7dd", "c56e52f555d2ef9756426d2e27980e77");
        Configuration _sqliteConfig = Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto migrations are declared, and below no specs for them.
        List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Lists the type converters the DAO needs, taken from the DAO implementation class.
        _typeConvertersMap.put(AdEventLogDao.class, AdEventLogDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
