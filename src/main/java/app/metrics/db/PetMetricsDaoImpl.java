/*
 * Stores and reads pet metric rows in the PetMetrics table through Room. The constructor prepares
 * three reusable statements tied to one database: an insert-or-replace binder for all twelve
 * columns, a delete binder keyed by petId and startTime, and a whole-table delete. Writes run
 * inside a transaction. insertAll suspends on Room's coroutine executor, while delete blocks the
 * caller's thread. Reads turn each cursor row back into a PetMetrics and convert the temperature
 * and score columns between JSON text and objects. queryFlowByPetId runs its query again each time
 * Room reports that the table changed.
 */
package app.metrics.db;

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

import app.database.GsonTypeConverters;

import com.tordavio.client.features.metrics.model.HealthAndHappinessScore;
import com.tordavio.client.features.metrics.model.PetMetrics;
import com.tordavio.client.features.metrics.model.Temperature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PetMetricsDaoImpl implements PetMetricsDao {
  /**
   * Every statement, transaction and query in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * If a new row clashes with a unique key already stored, INSERT OR REPLACE removes the old row
   * and inserts the new one instead of failing.
   */
  private final EntityInsertionAdapter<PetMetrics> __insertionAdapterOfPetMetrics;

  /**
   * Matches rows on petId and startTime together, so two entries for the same pet with different
   * start times are deleted independently.
   */
  private final EntityDeletionOrUpdateAdapter<PetMetrics> __deletionAdapterOfPetMetrics;

  /**
   * SharedSQLiteStatement lets repeated calls reuse one compiled DELETE that removes every
   * PetMetrics row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement adapters; no SQL runs until one of the DAO methods is called.
   */
  public PetMetricsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetMetrics = new EntityInsertionAdapter<PetMetrics>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow the indices that bind fills, 1 to 12, so adding or
        // reordering a column means changing both this list and those indices.
        return "INSERT OR REPLACE INTO `PetMetrics` (`petId`,`deviceId`,`startTime`,`fitUnits`,`steps`,`exerciseMinutes`,`sleepMinutes`,`milesWalked`,`companionMinutes`,`healthHappiness`,`temperature`,`healthHappinessScore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PetMetrics entity) {
        statement.bindLong(1, entity.getPetId());
        statement.bindLong(2, entity.getDeviceId());
        // A null start time is stored as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (entity.getStartTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartTime());
        }
        // The numeric fields are bound as primitive REAL or INTEGER values, so they need no null
        // branch.
        statement.bindDouble(4, entity.getFitUnits());
        statement.bindLong(5, entity.getSteps());
        statement.bindLong(6, entity.getExerciseMinutes());
        statement.bindLong(7, entity.getSleepMinutes());
        statement.bindDouble(8, entity.getMilesWalked());
        statement.bindLong(9, entity.getCompanionMinutes());
        statement.bindDouble(10, entity.getHealthHappiness());
        // Temperature is stored as JSON text from the shared Gson converter, and a null result
        // becomes SQL NULL in column 11.
        final String _tmp = GsonTypeConverters.INSTANCE.temperatureToJson(entity.getTemperature());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        // The score uses the same scheme in column 12.
        final String _tmp_1 = GsonTypeConverters.INSTANCE.scoreToJson(entity.getHealthHappinessScore());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfPetMetrics = new EntityDeletionOrUpdateAdapter<PetMetrics>(__db) {
      @Override
      public String createQuery() {
        // Only petId and startTime identify the row, so every other field of the passed entity is
        // ignored.
        return "DELETE FROM `PetMetrics` WHERE `petId` = ? AND `startTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PetMetrics entity) {
        statement.bindLong(1, entity.getPetId());
        // In SQL, `startTime = NULL` is never true, so an entity with a null start time matches no
        // row.
        if (entity.getStartTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStartTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PetMetrics";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<PetMetrics> metrics, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor while the caller
    // suspends. The whole list goes into one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPetMetrics.insert(metrics);
          // The transaction is marked successful only after every row is inserted. If insert
          // throws, endTransaction in the finally block rolls back the entire batch.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<PetMetrics> metrics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPetMetrics.handleMultiple(metrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PetMetrics> getAll() {
    final String _sql = "SELECT * FROM PetMetrics ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of filling the wrong field.
      final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfFitUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "fitUnits");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfExerciseMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseMinutes");
      final int _cursorIndexOfSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMinutes");
      final int _cursorIndexOfMilesWalked = CursorUtil.getColumnIndexOrThrow(_cursor, "milesWalked");
      final int _cursorIndexOfCompanionMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "companionMinutes");
      final int _cursorIndexOfHealthHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "healthHappiness");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfHealthHappinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "healthHappinessScore");
      // The list is sized from the row count so it does not grow while filling. An empty table
      // gives an empty list.
      final List<PetMetrics> _result = new ArrayList<PetMetrics>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PetMetrics _item;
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
        final double _tmpFitUnits;
        _tmpFitUnits = _cursor.getDouble(_cursorIndexOfFitUnits);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpExerciseMinutes;
        _tmpExerciseMinutes = _cursor.getInt(_cursorIndexOfExerciseMinutes);
        final int _tmpSleepMinutes;
        _tmpSleepMinutes = _cursor.getInt(_cursorIndexOfSleepMinutes);
        final double _tmpMilesWalked;
        _tmpMilesWalked = _cursor.getDouble(_cursorIndexOfMilesWalked);
        final int _tmpCompanionMinutes;
        _tmpCompanionMinutes = _cursor.getInt(_cursorIndexOfCompanionMinutes);
        final double _tmpHealthHappiness;
        _tmpHealthHappiness = _cursor.getDouble(_cursorIndexOfHealthHappiness);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTemperature);
        }
        final Temperature _tmpTemperature;
        // A null column value is handed to the converter as null. What comes back for it is
        // decided in GsonTypeConverters.
        _tmpTemperature = GsonTypeConverters.INSTANCE.temperatureFromJson(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHealthHappinessScore)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHealthHappinessScore);
        }
        final HealthAndHappinessScore _tmpHealthHappinessScore;
        _tmpHealthHappinessScore = GsonTypeConverters.INSTANCE.scoreFromJson(_tmp_1);
        // The twelve values are passed in the order of PetMetrics' constructor parameters, which
        // matches the column order used on insert.
        _item = new PetMetrics(_tmpPetId,_tmpDeviceId,_tmpStartTime,_tmpFitUnits,_tmpSteps,_tmpExerciseMinutes,_tmpSleepMinutes,_tmpMilesWalked,_tmpCompanionMinutes,_tmpHealthHappiness,_tmpTemperature,_tmpHealthHappinessScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the acquired query is returned to Room's pool even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<PetMetrics>> queryFlowByPetId(final int petId) {
    final String _sql = "SELECT * FROM PetMetrics WHERE petId LIKE ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pet id is bound once here, and each later run of the query reuses this same bound
    // statement.
    _statement.bindLong(_argIndex, petId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PetMetrics"}, new Callable<List<PetMetrics>>() {
      @Override
      public List<PetMetrics> call() throws Exception {
        // Maps each row exactly as getAll does; only the WHERE clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfFitUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "fitUnits");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfExerciseMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseMinutes");
          final int _cursorIndexOfSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMinutes");
          final int _cursorIndexOfMilesWalked = CursorUtil.getColumnIndexOrThrow(_cursor, "milesWalked");
          final int _cursorIndexOfCompanionMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "companionMinutes");
          final int _cursorIndexOfHealthHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "healthHappiness");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfHealthHappinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "healthHappinessScore");
          final List<PetMetrics> _result = new ArrayList<PetMetrics>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PetMetrics _item;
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
            final double _tmpFitUnits;
            _tmpFitUnits = _cursor.getDouble(_cursorIndexOfFitUnits);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final int _tmpExerciseMinutes;
            _tmpExerciseMinutes = _cursor.getInt(_cursorIndexOfExerciseMinutes);
            final int _tmpSleepMinutes;
            _tmpSleepMinutes = _cursor.getInt(_cursorIndexOfSleepMinutes);
            final double _tmpMilesWalked;
            _tmpMilesWalked = _cursor.getDouble(_cursorIndexOfMilesWalked);
            final int _tmpCompanionMinutes;
            _tmpCompanionMinutes = _cursor.getInt(_cursorIndexOfCompanionMinutes);
            final double _tmpHealthHappiness;
            _tmpHealthHappiness = _cursor.getDouble(_cursorIndexOfHealthHappiness);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTemperature);
            }
            final Temperature _tmpTemperature;
            _tmpTemperature = GsonTypeConverters.INSTANCE.temperatureFromJson(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHealthHappinessScore)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHealthHappinessScore);
            }
            final HealthAndHappinessScore _tmpHealthHappinessScore;
            _tmpHealthHappinessScore = GsonTypeConverters.INSTANCE.scoreFromJson(_tmp_1);
            _item = new PetMetrics(_tmpPetId,_tmpDeviceId,_tmpStartTime,_tmpFitUnits,_tmpSteps,_tmpExerciseMinutes,_tmpSleepMinutes,_tmpMilesWalked,_tmpCompanionMinutes,_tmpHealthHappiness,_tmpTemperature,_tmpHealthHappinessScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement has to stay bound for later runs,
          // so it is released in finalize instead.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PetMetrics>> getPetMetrics(final int petId) {
    // Delegates to the interface's default implementation.
    return PetMetricsDao.super.getPetMetrics(petId);
  }

  /**
   * No converter classes are requested from Room for this DAO; GsonTypeConverters is reached
   * directly through its INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
