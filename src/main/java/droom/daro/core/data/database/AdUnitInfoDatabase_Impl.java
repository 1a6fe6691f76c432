/*
 * Room database implementation for one table, AdUnitInfoEntity, that maps a daroAdUnitId text key
 * to a mediationAdUnitId and an optional refreshInterval. createOpenHelper wires a version 1
 * delegate that creates, drops, opens and checks that table, createInvalidationTracker watches it,
 * and adUnitInfoEntityDao returns one DAO built on first use. clearAllTables must be called off
 * the main thread; it empties the table and then compacts the database file.
 */
package droom.daro.core.data.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdUnitInfoEntityDao_Impl;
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

public final class AdUnitInfoDatabase_Impl extends AdUnitInfoDatabase {
    /**
     * Volatile so that a DAO assigned inside the lock is visible, fully constructed, to callers
     * that read it without locking.
     */
    public volatile AdUnitInfoEntityDao_Impl adUnitInfoDaoImpl;

    @Override
    public AdUnitInfoEntityDao adUnitInfoEntityDao() {
        AdUnitInfoEntityDao_Impl _result;
        // Fast path without the lock once the DAO exists; the re-check inside the synchronized
        // block keeps concurrent first calls from building two instances.
        if (this.adUnitInfoDaoImpl != null) {
            return this.adUnitInfoDaoImpl;
        }
        synchronized (this) {
            if (this.adUnitInfoDaoImpl == null) {
                this.adUnitInfoDaoImpl = new AdUnitInfoEntityDao_Impl(this);
            }
            _result = this.adUnitInfoDaoImpl;
        }
        return _result;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the work below blocks on disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Removes every row in one statement; the table itself stays.
            _db.execSQL("DELETE FROM `AdUnitInfoEntity`");
            setTransactionSuccessful();
        } finally {
            // Runs whether or not the delete succeeded; a failed delete is rolled back because
            // setTransactionSuccessful was not reached.
            endTransaction();
            // The FULL checkpoint moves write-ahead log pages into the main file so VACUUM can
            // reclaim the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an enclosing
            // transaction remains open.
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
        // AdUnitInfoEntity is the only observed table; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdUnitInfoEntity");
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Schema version 1, passed to the delegate that Room asks to create, drop, open and
        // validate the table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // unnamed.RoomOpenHelper.Delegate
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // daroAdUnitId is the primary key, so there is at most one row per id;
                // refreshInterval has no NOT NULL and may hold null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AdUnitInfoEntity` (`daroAdUnitId` TEXT NOT NULL, `mediationAdUnitId` TEXT NOT NULL, `refreshInterval` INTEGER, PRIMARY KEY(`daroAdUnitId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in row 42 of room_master_table; it has to match the
                // first hash given to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2de77ed610343050d8aba22e5c5282e')");
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `AdUnitInfoEntity`");
                // Each registered callback is told of the destructive migration after the table is
                // dropped; with no callbacks the loop is skipped.
                if (AdUnitInfoDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AdUnitInfoDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AdUnitInfoDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                if (AdUnitInfoDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AdUnitInfoDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AdUnitInfoDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the invalidation tracker is initialised on it and
                // before the onOpen callbacks, which may query it.
                AdUnitInfoDatabase_Impl.this.mDatabase = _db;
                AdUnitInfoDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AdUnitInfoDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AdUnitInfoDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AdUnitInfoDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Drops FTS sync triggers ahead of a migration; no FTS table exists in this
                // schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsAdUnitInfoEntity = new HashMap<>(3);
                // The key column is not-null with primary key position 1, so it is the only key
                // column.
                _columnsAdUnitInfoEntity.put("daroAdUnitId", new TableInfo.Column("daroAdUnitId", "TEXT", true, 1, null, 1));
                _columnsAdUnitInfoEntity.put("mediationAdUnitId", new TableInfo.Column("mediationAdUnitId", "TEXT", true, 0, null, 1));
                // refreshInterval is checked with not-null false, matching its nullable
                // declaration; a table where it became NOT NULL would fail validation.
                _columnsAdUnitInfoEntity.put("refreshInterval", new TableInfo.Column("refreshInterval", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAdUnitInfoEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAdUnitInfoEntity = new HashSet<>(0);
                TableInfo _infoAdUnitInfoEntity = new TableInfo("AdUnitInfoEntity", _columnsAdUnitInfoEntity, _foreignKeysAdUnitInfoEntity, _indicesAdUnitInfoEntity);
                TableInfo _existingAdUnitInfoEntity = TableInfo.read(_db, "AdUnitInfoEntity");
                // Any mismatch, such as an extra or retyped column, yields a failed result whose
                // message shows the expected and found layouts.
                if (!_infoAdUnitInfoEntity.equals(_existingAdUnitInfoEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AdUnitInfoEntity(droom.daro.core.data.database.AdUnitInfoEntity).\n Expected:\n" + _infoAdUnitInfoEntity + "\n Found:\n" + _existingAdUnitInfoEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f2de77ed610343050d8aba22e5c5282e", "327672005d8901432b3577f0bc63abc0");
        // The SQLite helper gets the context, the configured database name and the RoomOpenHelper
        // as its callback, then is built by the configured factory.
        Configuration _sqliteConfig = Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto migrations exist for this database, and the next method declares no specs.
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
        // The converters the DAO depends on are looked up from the DAO implementation class.
        _typeConvertersMap.put(AdUnitInfoEntityDao.class, AdUnitInfoEntityDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
