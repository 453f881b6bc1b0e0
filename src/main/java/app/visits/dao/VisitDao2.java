/*
 * Implements VisitDao over a Room database for the Visit table: a bulk upsert as a suspend call, a
 * bulk delete by id, a one-shot read of all visits and an observable per-device query. Writes go
 * through Room statement adapters inside an explicit transaction. Both reads use the same row
 * mapping, which finds columns by name and rebuilds each Visit through its nine-argument
 * constructor. The suspend and Flow methods hand their work to CoroutinesRoom, while deleteVisits
 * and getAllVisits run on the caller's thread.
 */
package app.visits.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordavio.client.features.visits.model.Visit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisitDao2 implements VisitDao {
  /**
   * Shared by the adapters, the statement and every query below, and it supplies the transactions.
   */
  private final RoomDatabase database;

  /**
   * Upsert adapter; the bind indexes in bind must stay in step with the column list in
   * createQuery.
   */
  private final EntityInsertionAdapter<Visit> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<Visit> deleteAdapter;

  /**
   * Prepared statement that clears the whole table in one step.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public VisitDao2(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Visit>(database) {
      @Override
      public void bind(
          @NotNull SupportSQLiteStatement statement, @NotNull Visit visit) {
        // Indexes 1 to 9 follow the column order of the INSERT, so adding a column means changing
        // both places.
        statement.bindLong(1, visit.getId());
        statement.bindLong(2, visit.getPetId());
        statement.bindLong(3, visit.getDeviceId());
        // A missing time is stored as SQL NULL, and the readers below turn it back into null.
        if (visit.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, visit.getStartTime());
        }
        if (visit.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, visit.getEndTime());
        }
        statement.bindDouble(6, visit.getPetWeight());
        statement.bindDouble(7, visit.getWeightDifferential());
        statement.bindLong(8, visit.getSecondsSincePreviousVisit());
        statement.bindLong(9, visit.getVisitDurationSeconds());
      }

      @NotNull
      @Override
      public String createQuery() {
        // With OR REPLACE, a visit whose id already exists overwrites the old row, so inserting
        // the same list twice leaves one copy of each. If two visits in one list share an id, the
        // later one wins.
        return "INSERT OR REPLACE INTO `Visit` (`id`,`petId`,`deviceId`,`startTime`,`endTime`,`petWeight`,`weightDifferential`,`secondsSincePreviousVisit`,`visitDurationSeconds`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Visit>(database) {
      @Override
      public void bind(
          @NotNull SupportSQLiteStatement statement, @NotNull Visit visit) {
        // Only the primary key is bound, so the other fields of the passed Visit have no effect on
        // which row is removed.
        statement.bindLong(1, visit.getId());
      }

      @NotNull
      @Override
      public String createQuery() {
        return "DELETE FROM `Visit` WHERE `id` = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @NotNull
      @Override
      public String createQuery() {
        String _query = "DELETE FROM Visit";
        return _query;
      }
    };
  }

  /**
   * An empty list, because every column is an int, a double or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Nullable
  @Override
  public Object insertVisits(@NotNull List<Visit> visit,
                             @NotNull Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute resumes the continuation with Unit when the callable finishes. The
    // explicit transaction makes the list land as a whole. An exception before
    // setTransactionSuccessful makes endTransaction roll back every row of the batch.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NotNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(visit);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteVisits(@NotNull List<Visit> visits) {
    // Blocking call. The assert fails if this runs inside a suspending Room transaction, so call
    // it from a plain background thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the delete once per visit inside the single transaction. Ids with no row match
      // nothing, and an empty list commits an empty transaction.
      deleteAdapter.handleMultiple(visits);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @NotNull
  @Override
  public List<Visit> getAllVisits() {
    // Newest first by comparing startTime as text, so the order is chronological only if the
    // stored format sorts that way. SQLite ranks NULL below every value, so visits without a
    // startTime come last.
    final String _sql = "SELECT * FROM Visit ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved once before the loop, and a missing column throws instead of silently
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfPetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "petWeight");
      final int _cursorIndexOfWeightDifferential = CursorUtil.getColumnIndexOrThrow(_cursor, "weightDifferential");
      final int _cursorIndexOfSecondsSincePreviousVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "secondsSincePreviousVisit");
      final int _cursorIndexOfVisitDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDurationSeconds");
      // The row count presizes the list, so an empty table yields an empty list rather than null.
      final List<Visit> _result = new ArrayList<Visit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Visit _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPetId;
        _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        final String _tmpStartTime;
        // The cursor is checked for NULL first so that a stored NULL comes back as null rather
        // than as a string.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final double _tmpPetWeight;
        _tmpPetWeight = _cursor.getDouble(_cursorIndexOfPetWeight);
        final double _tmpWeightDifferential;
        _tmpWeightDifferential = _cursor.getDouble(_cursorIndexOfWeightDifferential);
        final int _tmpSecondsSincePreviousVisit;
        _tmpSecondsSincePreviousVisit = _cursor.getInt(_cursorIndexOfSecondsSincePreviousVisit);
        final int _tmpVisitDurationSeconds;
        _tmpVisitDurationSeconds = _cursor.getInt(_cursorIndexOfVisitDurationSeconds);
        _item = new Visit(_tmpId,_tmpPetId,_tmpDeviceId,_tmpStartTime,_tmpEndTime,_tmpPetWeight,_tmpWeightDifferential,_tmpSecondsSincePreviousVisit,_tmpVisitDurationSeconds);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws. It closes the cursor and returns the query object to Room's
      // pool, after which _statement must not be used.
      _cursor.close();
      _statement.release();
    }
  }

  @NotNull
  @Override
  public Flow<List<Visit>> queryVisitsByDevice(int deviceId) {
    // With an integer argument and no wildcard characters, LIKE compares the text forms, so only
    // rows whose deviceId equals the argument match; passing 5 matches deviceId 5 but not 15.
    final String _sql = "SELECT * FROM Visit WHERE deviceId LIKE ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    // The Flow watches the Visit table and reruns the callable each time Room reports that table
    // changed, emitting a fresh list each time. The false argument runs each query outside a
    // transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"Visit"}, new Callable<List<Visit>>() {
      @Override
      @NotNull
      public List<Visit> call() throws Exception {
        // Only the cursor is closed after each run. The bound statement stays alive so that later
        // emissions can query again with the same deviceId.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfPetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "petWeight");
          final int _cursorIndexOfWeightDifferential = CursorUtil.getColumnIndexOrThrow(_cursor, "weightDifferential");
          final int _cursorIndexOfSecondsSincePreviousVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "secondsSincePreviousVisit");
          final int _cursorIndexOfVisitDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDurationSeconds");
          final List<Visit> _result = new ArrayList<Visit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Visit _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final double _tmpPetWeight;
            _tmpPetWeight = _cursor.getDouble(_cursorIndexOfPetWeight);
            final double _tmpWeightDifferential;
            _tmpWeightDifferential = _cursor.getDouble(_cursorIndexOfWeightDifferential);
            final int _tmpSecondsSincePreviousVisit;
            _tmpSecondsSincePreviousVisit = _cursor.getInt(_cursorIndexOfSecondsSincePreviousVisit);
            final int _tmpVisitDurationSeconds;
            _tmpVisitDurationSeconds = _cursor.getInt(_cursorIndexOfVisitDurationSeconds);
            _item = new Visit(_tmpId,_tmpPetId,_tmpDeviceId,_tmpStartTime,_tmpEndTime,_tmpPetWeight,_tmpWeightDifferential,_tmpSecondsSincePreviousVisit,_tmpVisitDurationSeconds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is finalized, because the Flow may
      // rerun the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Delegates to the interface's default implementation.
  @Override
  public Flow<List<Visit>> observeVisitsByDevice(int deviceId) {
    return VisitDao.super.observeVisitsByDevice(deviceId);
  }
}
