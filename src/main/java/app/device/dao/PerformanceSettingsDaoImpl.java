/*
 * Room data-access code that saves PerformanceSettings rows and streams them back. Writes go
 * through an insertion adapter inside a transaction started by CoroutinesRoom.execute. The adapter
 * binds each entity field to a positional INSERT OR REPLACE statement. Reads build a Flow that
 * reruns a SELECT of the whole table whenever Room reports a change to the PerformanceSettings
 * table. The column order in the insert statement and the bind indexes in the adapter must stay in
 * step, while the read path maps columns back by name.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordavio.client.features.device.model.PerformanceSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PerformanceSettingsDaoImpl extends PerformanceSettingsDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; it compiles the statement from createQuery and
   * fills it through bind.
   */
  private final EntityInsertionAdapter<PerformanceSettings> __insertionAdapterOfPerformanceSettings;

  public PerformanceSettingsDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerformanceSettings = new EntityInsertionAdapter<PerformanceSettings>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique constraint replaces
        // the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `PerformanceSettings` (`deviceId`,`cellUpdateInterval`,`wifiUpdateInterval`,`modemShutdownOnWifi`,`cellUpdateProgress`,`wifiUpdateProgress`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerformanceSettings value) {
        // Indexes are 1-based and follow the column list in createQuery: deviceId is 1,
        // modemShutdownOnWifi is 4 and wifiUpdateProgress is 6.
        stmt.bindLong(1, value.getDeviceId());
        stmt.bindLong(2, value.getCellUpdateInterval());
        stmt.bindLong(3, value.getWifiUpdateInterval());
        // modemShutdownOnWifi is the one column bound as text, so a null value has to go through
        // bindNull rather than bindString.
        if (value.getModemShutdownOnWifi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModemShutdownOnWifi());
        }
        stmt.bindLong(5, value.getCellUpdateProgress());
        stmt.bindLong(6, value.getWifiUpdateProgress());
      }
    };
  }

  @Override
  public Flow<List<PerformanceSettings>> queryAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PerformanceSettings", 0);
    // The false flag runs the query outside a transaction, and the table name array is what Room
    // watches to re-emit the list after a write to PerformanceSettings.
    return CoroutinesRoom.createFlow(this.__db, false, new String[]{"PerformanceSettings"}, new Callable<List<PerformanceSettings>>() {
      @Override
      public List<PerformanceSettings> call() throws Exception {
        // Each emission reruns the same acquired statement, and the cursor is closed in finally
        // even if a column lookup throws.
        Cursor _cursor = DBUtil.query(PerformanceSettingsDaoImpl.this.__db, _statement, false, null);
        try {
          int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          int _cursorIndexOfCellUpdateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "cellUpdateInterval");
          int _cursorIndexOfWifiUpdateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiUpdateInterval");
          int _cursorIndexOfModemShutdownOnWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "modemShutdownOnWifi");
          int _cursorIndexOfCellUpdateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cellUpdateProgress");
          int _cursorIndexOfWifiUpdateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiUpdateProgress");
          // Presized to the row count, so an empty table yields an empty list, not null.
          List<PerformanceSettings> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Only the first four columns go through the constructor; the two progress values are
            // applied with setters after construction.
            PerformanceSettings _item = new PerformanceSettings(_cursor.getInt(_cursorIndexOfDeviceId), _cursor.getInt(_cursorIndexOfCellUpdateInterval), _cursor.getInt(_cursorIndexOfWifiUpdateInterval), _cursor.isNull(_cursorIndexOfModemShutdownOnWifi) ? null : _cursor.getString(_cursorIndexOfModemShutdownOnWifi));
            _item.setCellUpdateProgress(_cursor.getInt(_cursorIndexOfCellUpdateProgress));
            _item.setWifiUpdateProgress(_cursor.getInt(_cursorIndexOfWifiUpdateProgress));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected, because the
        // Flow may rerun it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final PerformanceSettings settings, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A failure before setTransactionSuccessful makes endTransaction in finally roll the
        // insert back instead of committing it.
        PerformanceSettingsDaoImpl.this.__db.beginTransaction();
        try {
          PerformanceSettingsDaoImpl.this.__insertionAdapterOfPerformanceSettings.insert(settings);
          PerformanceSettingsDaoImpl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          PerformanceSettingsDaoImpl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
