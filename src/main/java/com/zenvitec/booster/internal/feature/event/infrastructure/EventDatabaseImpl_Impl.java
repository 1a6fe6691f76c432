/*
 * Backs EventDatabaseImpl with Room by building the SQLite open helper for the single events table
 * and handing out one shared EventDao_Impl. The delegate's callbacks run as SQLite creates, drops,
 * migrates, opens or validates the file. onOpen stores the live database and starts invalidation
 * tracking before any registered callback sees it. clearAllTables wipes the table inside a
 * transaction.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of EventDatabaseImpl (what Room's processor writes for it): one table, events (EventLocalDto), at
 * schema version 2 (version 1 lacked fetched_at; the caller registers that migration).
 */
public final class EventDatabaseImpl_Impl extends EventDatabaseImpl {
    /**
     * Written only once, under the lock in eventDao(). It is volatile so that a thread seeing it
     * non-null also sees a fully built EventDao_Impl.
     */
    private volatile EventDao _eventDao;

    @Override
    public EventDao eventDao() {
        if (_eventDao != null) {
            return _eventDao;
        }
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // missed the fast path from each building a DAO.
        synchronized (this) {
            if (_eventDao == null) {
                _eventDao = new EventDao_Impl(this);
            }
            return _eventDao;
        }
    }

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the version passed here with the file's stored version to choose
        // between creating, migrating and plainly opening.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // DEFAULT 0 lets inserts that omit fetched_at still meet NOT NULL.
                // onValidateSchema expects this same default as the text "0", so changing one
                // means changing the other.
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `userId` TEXT, `name` TEXT NOT NULL, `values` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row per id, so running this again overwrites
                // the hash instead of failing on the primary key.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa86638c0959ccd602f7552d40ad2897')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs when stored data is discarded rather than migrated. Callbacks are told only
                // after the table is gone, and every hook null-checks mCallbacks before looping.
                db.execSQL("DROP TABLE IF EXISTS `events`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) callback.onDestructiveMigration(db);
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) callback.onCreate(db);
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase must be set before internalInitInvalidationTracker and before user
                // onOpen callbacks, which may query through this instance.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) callback.onOpen(db);
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Each Column is name, SQL type, not-null, primary-key position, default and
                // origin. id is the only key column (position 1), and fetched_at is the only
                // column with a default.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
                columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("fetched_at", new TableInfo.Column("fetched_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets mean no foreign keys or indices are expected. An extra index
                // in the file would make the comparison fail.
                TableInfo expected = new TableInfo("events", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "events");
                // Any mismatch, for example a file whose events table lacks fetched_at, yields a
                // failed result whose message shows both the expected and the found table.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "events(com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "aa86638c0959ccd602f7552d40ad2897", "aa86638c0959ccd602f7552d40ad2897");
        // The RoomOpenHelper is set as the SQLite callback, so the helper from the configured
        // factory drives creation, migration and open through the delegate above.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Only events is tracked; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "events");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread, since the delete, checkpoint and vacuum block on disk
        // work.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached before
            // endTransaction.
            beginTransaction();
            db.execSQL("DELETE FROM `events`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This still runs in finally when the delete throws. The checkpoint flushes the
            // write-ahead log. VACUUM cannot run inside a transaction, so it is skipped while an
            // outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(EventDao.class, EventDao_Impl.getRequiredConverters());
        return converters;
    }

    /**
     * No auto-migrations are declared, so both auto-migration hooks return empty, mutable
     * collections.
     */
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }
}
