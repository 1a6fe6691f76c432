/*
 * Reads and writes rows of the events table through one RoomDatabase. Every method returns a lazy
 * RxJava source built with fromCallable or fromAction, so no SQL runs until something subscribes.
 * Reads go through query, which binds long arguments and closes its cursor in finally, with
 * entities turning rows into EventLocalDto objects; writes run inside explicit transactions.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * The Room implementation of EventDao (what Room's processor writes for it; the RxJava 3 return types are built with
 * fromCallable/fromAction, as room-rxjava3 does): used by EventDatabaseImpl and BIEventDatabase, both holding the
 * "events" table.
 */
public final class EventDao_Impl implements EventDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EventLocalDto> __insertionAdapterOfEventLocalDto;
    private final SharedSQLiteStatement __preparedStmtOfDeleteUntil;

    public EventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventLocalDto = new EntityInsertionAdapter<EventLocalDto>(__db) {
            @Override
            protected String createQuery() {
                // OR IGNORE means a row that breaks a unique or primary key rule is skipped
                // silently and the stored row is kept, rather than failing the whole batch.
                return "INSERT OR IGNORE INTO `events` (`id`,`userId`,`name`,`values`,`created_at`,`fetched_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EventLocalDto entity) {
                // Placeholders are 1-based and follow the column list above; only userId may be
                // null, and it gets an explicit SQL NULL.
                statement.bindString(1, entity.getId());
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserId());
                }
                statement.bindString(3, entity.getName());
                statement.bindString(4, entity.getValues());
                statement.bindLong(5, entity.getCreatedAt());
                statement.bindLong(6, entity.getFetchedAt());
            }
        };
        this.__preparedStmtOfDeleteUntil = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Strict bounds: with date 1000, a row fetched at 500 goes, one fetched at 1000
                // stays, and any row with fetched_at 0 or below is never removed.
                return "DELETE FROM events WHERE fetched_at > 0 AND fetched_at < ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private interface Read<T> {
        T read(Cursor cursor);
    }

    /**
     * Binds every argument as a long at 1-based positions; the cursor and pooled statement are
     * released in finally even if the reader throws.
     */
    private <T> T query(String sql, Read<T> read, long... args) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) statement.bindLong(i + 1, args[i]);
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            return read.read(cursor);
        } finally {
            cursor.close();
            statement.release();
        }
    }

    private static List<EventLocalDto> entities(Cursor cursor) {
        // Column positions are looked up once by name; getColumnIndexOrThrow throws if a column is
        // missing.
        int id = cursor.getColumnIndexOrThrow("id");
        int userId = cursor.getColumnIndexOrThrow("userId");
        int name = cursor.getColumnIndexOrThrow("name");
        int values = cursor.getColumnIndexOrThrow("values");
        int createdAt = cursor.getColumnIndexOrThrow("created_at");
        int fetchedAt = cursor.getColumnIndexOrThrow("fetched_at");
        List<EventLocalDto> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(new EventLocalDto(cursor.getString(id), cursor.isNull(userId) ? null : cursor.getString(userId),
                    cursor.getString(name), cursor.getString(values), cursor.getLong(createdAt), cursor.getLong(fetchedAt)));
        }
        return result;
    }

    @Override
    public Maybe<EventLocalDto> fetchEvent() {
        return Maybe.fromCallable(() -> {
            List<EventLocalDto> list = query("SELECT * FROM events ORDER BY created_at DESC LIMIT 1", EventDao_Impl::entities);
            // A null from the callable makes the Maybe complete empty, so an empty table gives no
            // item rather than an error.
            return list.isEmpty() ? null : list.get(0);
        });
    }

    @Override
    public Single<List<EventLocalDto>> fetchEvents(int limit) {
        // Oldest first; the limit is bound as a long, and a limit of 0 returns an empty list.
        return Single.fromCallable(() -> query("SELECT * FROM events ORDER BY created_at LIMIT ?", EventDao_Impl::entities, limit));
    }

    @Override
    public Single<Integer> fetchEventCount() {
        // COUNT yields one row even on an empty table, giving 0; the fallback covers a cursor with
        // no row.
        return Single.fromCallable(() -> query("SELECT COUNT(id) FROM events", c -> c.moveToFirst() ? c.getInt(0) : 0));
    }

    @Override
    public Completable insertEvent(Collection<EventLocalDto> eventData) {
        return Completable.fromAction(() -> {
            // One transaction for the whole collection, so either every accepted row is stored or
            // none is.
            __db.beginTransaction();
            try {
                __insertionAdapterOfEventLocalDto.insert(eventData);
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable deleteEvents(List<String> ids) {
        return Completable.fromAction(() -> {
            StringBuilder sql = new StringBuilder("DELETE FROM events WHERE id IN (");
            // One placeholder per id: three ids build "DELETE FROM events WHERE id IN (?,?,?)".
            // The statement is compiled fresh each call, since its shape depends on the list size.
            for (int i = 0; i < ids.size(); i++) sql.append(i == 0 ? "?" : ",?");
            SupportSQLiteStatement stmt = __db.compileStatement(sql.append(")").toString());
            for (int i = 0; i < ids.size(); i++) stmt.bindString(i + 1, ids.get(i));
            __db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable deleteUntil(long date) {
        return Completable.fromAction(() -> {
            SupportSQLiteStatement stmt = __preparedStmtOfDeleteUntil.acquire();
            // Bound before the transaction; the outer finally hands the shared statement back even
            // if the delete fails.
            stmt.bindLong(1, date);
            try {
                __db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfDeleteUntil.release(stmt);
            }
        });
    }
}
