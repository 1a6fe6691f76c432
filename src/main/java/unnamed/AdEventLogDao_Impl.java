/*
 * Stores ad event log rows, each an id and a JSON string, and returns them in ascending id order.
 * Every operation runs through CoroutinesRoom.execute and hands its result to the given
 * continuation. Writes run in a transaction, through the insertion adapter, the shared delete
 * statements or a freshly compiled IN statement. Reads go through the query helper with a
 * cancellation signal. The deletes treat a lower id as older.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import droom.daro.core.data.database.AdEventLogDao;
import droom.daro.core.data.database.AdEventLogEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Room implementation of AdEventLogDao (what Room's processor writes for it): each suspend
 * query runs on Room's executor through CoroutinesRoom.
 */
public final class AdEventLogDao_Impl implements AdEventLogDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AdEventLogEntity> __insertionAdapterOfAdEventLogEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldestKeeping;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AdEventLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdEventLogEntity = new EntityInsertionAdapter<AdEventLogEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity with id 0 does not write 0
                // as its id. OR ABORT makes a constraint conflict fail the insert with an
                // exception.
                return "INSERT OR ABORT INTO `ad_event_log` (`id`,`eventJson`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AdEventLogEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getEventJson());
            }
        };
        // Keeps the keepCount rows with the highest ids and deletes the rest. With ids 1 to 10 and
        // keepCount 3, the subquery yields 10, 9 and 8, and ids 1 to 7 are deleted; a keepCount of
        // 0 deletes every row.
        this.__preparedStmtOfDeleteOldestKeeping = statement(__db, "DELETE FROM ad_event_log WHERE id NOT IN (SELECT id FROM ad_event_log ORDER BY id DESC LIMIT ?)");
        // The comparison is inclusive: a maxId of 5 deletes id 5 as well as every lower id.
        this.__preparedStmtOfDeleteOlderThan = statement(__db, "DELETE FROM ad_event_log WHERE id <= ?");
        this.__preparedStmtOfDeleteAll = statement(__db, "DELETE FROM ad_event_log");
    }

    private static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
        // A SharedSQLiteStatement reuses one compiled statement across calls while it is not in
        // use, handed out through acquire and release.
        return new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(AdEventLogEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfAdEventLogEntity.insert(entity);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Ending the transaction without setTransactionSuccessful rolls the insert back,
                // so a failed insert leaves the table unchanged.
                __db.endTransaction();
            }
        }, $completion);
    }

    /** Runs a shared UPDATE/DELETE statement with its long arguments bound, returning the rows changed. */
    private Object update(SharedSQLiteStatement shared, Continuation<? super Integer> $completion, long... args) {
        return CoroutinesRoom.execute(__db, true, () -> {
            SupportSQLiteStatement stmt = shared.acquire();
            // Arguments bind to placeholders 1, 2 and onward in the order given; deleteAll passes
            // none.
            for (int i = 0; i < args.length; i++) stmt.bindLong(i + 1, args[i]);
            try {
                __db.beginTransaction();
                try {
                    int result = stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return result;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                // The statement is released even when the update throws, so the shared statement
                // can be acquired again.
                shared.release(stmt);
            }
        }, $completion);
    }

    private interface Read<T> {
        T read(Cursor cursor);
    }

    private <T> Object query(String sql, Read<T> read, Continuation<? super T> $completion, long... args) {
        // The argument count sizes the query's bind slots, so it must equal the number of ? in the
        // SQL.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) statement.bindLong(i + 1, args[i]);
        Callable<T> callable = () -> {
            Cursor cursor = DBUtil.query(__db, statement, false, null);
            try {
                return read.read(cursor);
            } finally {
                cursor.close();
                // The pooled query is released only after the cursor has been read inside the
                // callable, because the query is still needed when Room runs the callable.
                statement.release();
            }
        };
        // Passing false runs the read outside a transaction; the cancellation signal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), callable, $completion);
    }

    private static List<AdEventLogEntity> entities(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
        // result without these names fails here instead of reading the wrong columns.
        int id = cursor.getColumnIndexOrThrow("id");
        int json = cursor.getColumnIndexOrThrow("eventJson");
        List<AdEventLogEntity> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) result.add(new AdEventLogEntity(cursor.getLong(id), cursor.getString(json)));
        return result;
    }

    @Override
    public Object getCount(Continuation<? super Integer> $completion) {
        // COUNT(*) yields one row, so the fallback to 0 covers only a cursor that cannot move to
        // it.
        return query("SELECT COUNT(*) FROM ad_event_log", c -> c.moveToFirst() ? c.getInt(0) : 0, $completion);
    }

    @Override
    public Object getPage(int limit, int offset, Continuation<? super List<AdEventLogEntity>> $completion) {
        // Pages by id: a limit of 50 with an offset of 100 returns the 101st to 150th rows in
        // ascending id order.
        return query("SELECT * FROM ad_event_log ORDER BY id ASC LIMIT ? OFFSET ?", AdEventLogDao_Impl::entities, $completion, limit, offset);
    }

    @Override
    public Object getAll(Continuation<? super List<AdEventLogEntity>> $completion) {
        return query("SELECT * FROM ad_event_log ORDER BY id ASC", AdEventLogDao_Impl::entities, $completion);
    }

    @Override
    public Object getOldest(int limit, Continuation<? super List<AdEventLogEntity>> $completion) {
        return query("SELECT * FROM ad_event_log ORDER BY id ASC LIMIT ?", AdEventLogDao_Impl::entities, $completion, limit);
    }

    @Override
    public Object deleteByIds(List<Long> ids, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            StringBuilder sql = new StringBuilder("DELETE FROM ad_event_log WHERE id IN (");
            // Builds one placeholder per id, so three ids give "IN (?,?,?)". The statement is
            // compiled on each call because its text depends on the list size.
            for (int i = 0; i < ids.size(); i++) sql.append(i == 0 ? "?" : ",?");
            SupportSQLiteStatement stmt = __db.compileStatement(sql.append(")").toString());
            for (int i = 0; i < ids.size(); i++) stmt.bindLong(i + 1, ids.get(i));
            __db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object deleteOldestKeeping(int keepCount, Continuation<? super Integer> $completion) {
        return update(__preparedStmtOfDeleteOldestKeeping, $completion, keepCount);
    }

    @Override
    public Object deleteOlderThan(long maxId, Continuation<? super Integer> $completion) {
        return update(__preparedStmtOfDeleteOlderThan, $completion, maxId);
    }

    @Override
    public Object getLatestId(Continuation<? super Long> $completion) {
        // COALESCE returns 0 for an empty table, where MAX(id) alone would be NULL.
        return query("SELECT COALESCE(MAX(id), 0) FROM ad_event_log", c -> c.moveToFirst() ? c.getLong(0) : 0L, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Integer> $completion) {
        // With no arguments, the shared statement deletes every row; the result is the number of
        // rows removed.
        return update(__preparedStmtOfDeleteAll, $completion);
    }
}
