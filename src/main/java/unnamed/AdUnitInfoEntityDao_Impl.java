/*
 * Stores and loads ad unit rows in the AdUnitInfoEntity table through Room, each row holding two
 * string ids and an optional refresh interval. The constructor builds one insertion adapter that
 * insertAll reuses for every batch, while getAll maps each cursor row back into an entity. Both
 * methods run on Room's coroutine executor and hand their result back through the given
 * continuation, so callers suspend rather than block.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import droom.daro.core.data.database.AdUnitInfoEntity;
import droom.daro.core.data.database.AdUnitInfoEntityDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdUnitInfoEntityDao_Impl implements AdUnitInfoEntityDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<AdUnitInfoEntity> __insertionAdapterOfAdUnitInfoEntity;

   public AdUnitInfoEntityDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      // Compiled once per DAO and shared by all inserts; with OR REPLACE, a row that clashes with
      // an existing key or unique constraint is overwritten instead of failing the batch.
      this.__insertionAdapterOfAdUnitInfoEntity = new EntityInsertionAdapter<AdUnitInfoEntity>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "INSERT OR REPLACE INTO `AdUnitInfoEntity` (`daroAdUnitId`,`mediationAdUnitId`,`refreshInterval`) VALUES (?,?,?)";
         }

         @Override
         public void bind(
                 @NonNull SupportSQLiteStatement statement, @NonNull AdUnitInfoEntity entity) {
            statement.bindString(1, entity.getDaroAdUnitId());
            statement.bindString(2, entity.getMediationAdUnitId());
            // A null refresh interval is stored as SQL NULL so that getAll can read it back as
            // null rather than 0.
            if (entity.getRefreshInterval() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, entity.getRefreshInterval().intValue());
            }
         }
      };
   }

   @Override
   public Object insertAll(final AdUnitInfoEntity[] entities, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Wrapping the batch in one transaction makes the whole array land or none of it: if
            // any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back.
            __db.beginTransaction();
            try {
               __insertionAdapterOfAdUnitInfoEntity.insert(entities);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object getAll(final Continuation<? super List<AdUnitInfoEntity>> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AdUnitInfoEntity", 0);
      // Lets cancelling the calling coroutine abort the running query.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdUnitInfoEntity>>() {
         @Override
         @NonNull
         public List<AdUnitInfoEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Column positions are looked up by name once, before the loop, and a missing
               // column throws instead of reading the wrong data.
               final int _cursorIndexOfDaroAdUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "daroAdUnitId");
               final int _cursorIndexOfMediationAdUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediationAdUnitId");
               final int _cursorIndexOfRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshInterval");
               final List<AdUnitInfoEntity> _result = new ArrayList<AdUnitInfoEntity>(_cursor.getCount());
               while(_cursor.moveToNext()) {
                  final AdUnitInfoEntity _item;
                  final String _tmpDaroAdUnitId;
                  _tmpDaroAdUnitId = _cursor.getString(_cursorIndexOfDaroAdUnitId);
                  final String _tmpMediationAdUnitId;
                  _tmpMediationAdUnitId = _cursor.getString(_cursorIndexOfMediationAdUnitId);
                  final Integer _tmpRefreshInterval;
                  // Checked first because getInt returns 0 for NULL, which would turn an unset
                  // interval into a zero one.
                  if (_cursor.isNull(_cursorIndexOfRefreshInterval)) {
                     _tmpRefreshInterval = null;
                  } else {
                     _tmpRefreshInterval = _cursor.getInt(_cursorIndexOfRefreshInterval);
                  }
                  _item = new AdUnitInfoEntity(_tmpDaroAdUnitId,_tmpMediationAdUnitId,_tmpRefreshInterval);
                  _result.add(_item);
               }
               return _result;
            } finally {
               // Runs even when mapping throws, so the cursor is closed and the query object goes
               // back to Room's pool on every path.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
