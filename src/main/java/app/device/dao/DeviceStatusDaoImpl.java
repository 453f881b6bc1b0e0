/*
 * Persists device status records in a SQLite table through Room and reads them back. Writes go
 * through an insert that replaces any conflicting row. Reads come from two Kotlin Flows that
 * re-run whenever the DeviceStatus table changes, and from one blocking count. Each record is
 * written as twenty positional parameters and rebuilt column by column into a DeviceStatus
 * constructor in the same field order, so the column list, the bind indexes and the constructor
 * argument order must change together. Booleans are stored as integers, and three text fields may
 * be null. Every statement, transaction and flow runs against the single RoomDatabase passed to
 * the constructor.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordavio.client.features.device.model.DeviceStatus;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceStatusDaoImpl implements DeviceStatusDao {
  // Database that every transaction, query and flow in this class runs on; its DeviceStatus table
  // is the one the flows watch for changes.
  private final RoomDatabase __db;

  // Writes one entity per call with INSERT OR REPLACE, so a row that conflicts on a key or unique
  // constraint is overwritten instead of making the insert fail.
  private final EntityInsertionAdapter<DeviceStatus> __insertionAdapterOfDeviceStatus;

  // Reusable statement that deletes the rows matching the single bound device id argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement with no arguments that removes every row in the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceStatusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceStatus = new EntityInsertionAdapter<DeviceStatus>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind below: deviceId is 1,
        // currentSSID 2, and so on up to lastUpdated at 20.
        return "INSERT OR REPLACE INTO `DeviceStatus` (`deviceId`,`currentSSID`,`wifiLevel`,`cellLevel`,`batteryLevel`,`locationAccuracy`,`rawLocationAccuracy`,`temperatureLevel`,`batteryCharging`,`alertsActive`,`lightOn`,`bluetooth`,`lowBatteryAlert`,`invisibleLeashActive`,`lowPowerActive`,`barkDetectionActive`,`idleSeconds`,`walkModeActive`,`walkStartTime`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DeviceStatus value) {
        statement.bindLong(1, value.getDeviceId());
        // bindString rejects null, so a missing SSID is bound as SQL NULL and comes back as null
        // on read.
        if (value.getCurrentSSID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCurrentSSID());
        }
        statement.bindLong(3, value.getWifiLevel());
        statement.bindLong(4, value.getCellLevel());
        statement.bindLong(5, value.getBatteryLevel());
        statement.bindLong(6, value.getLocationAccuracy());
        statement.bindLong(7, value.getRawLocationAccuracy());
        statement.bindLong(8, value.getTemperatureLevel());
        // Each boolean is stored as 1 or 0; for example a charging battery gives 1 in parameter 9,
        // and reads turn any nonzero value back into true.
        final int _tmp = value.getBatteryCharging() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = value.getAlertsActive() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = value.getLightOn() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = value.getBluetooth() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = value.getLowBatteryAlert() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = value.getInvisibleLeashActive() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = value.getLowPowerActive() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        final int _tmp_7 = value.getBarkDetectionActive() ? 1 : 0;
        statement.bindLong(16, _tmp_7);
        statement.bindLong(17, value.getIdleSeconds());
        final int _tmp_8 = value.getWalkModeActive() ? 1 : 0;
        statement.bindLong(18, _tmp_8);
        // walkStartTime and lastUpdated are stored as text, not numbers, and either may be NULL.
        if (value.getWalkStartTime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getWalkStartTime());
        }
        if (value.getLastUpdated() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getLastUpdated());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceStatus WHERE deviceId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceStatus";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DeviceStatus deviceStatus, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceStatus.insert(deviceStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<DeviceStatus>> getAll() {
    // The query object is acquired once here and shared by every re-run of the flow, so it is not
    // released after each emission.
    final String _sql = "SELECT * FROM DeviceStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs the callable again whenever the DeviceStatus table is invalidated, for example
    // after insert, and emits a freshly built list each time; false means the read is not wrapped
    // in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DeviceStatus"}, new Callable<List<DeviceStatus>>() {
      @Override
      public List<DeviceStatus> call() throws Exception {
        // The cursor is closed in finally, so it is not leaked even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on every run rather than assumed by position, so
          // SELECT * column order does not matter; a missing column makes the lookup throw instead
          // of reading a wrong field.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCurrentSSID = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSSID");
          final int _cursorIndexOfWifiLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiLevel");
          final int _cursorIndexOfCellLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cellLevel");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
          final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
          final int _cursorIndexOfRawLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "rawLocationAccuracy");
          final int _cursorIndexOfTemperatureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureLevel");
          final int _cursorIndexOfBatteryCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryCharging");
          final int _cursorIndexOfAlertsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "alertsActive");
          final int _cursorIndexOfLightOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lightOn");
          final int _cursorIndexOfBluetooth = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth");
          final int _cursorIndexOfLowBatteryAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowBatteryAlert");
          final int _cursorIndexOfInvisibleLeashActive = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibleLeashActive");
          final int _cursorIndexOfLowPowerActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPowerActive");
          final int _cursorIndexOfBarkDetectionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "barkDetectionActive");
          final int _cursorIndexOfIdleSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "idleSeconds");
          final int _cursorIndexOfWalkModeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "walkModeActive");
          final int _cursorIndexOfWalkStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "walkStartTime");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          // The list is sized to the row count; an empty table gives an empty list, never null.
          final List<DeviceStatus> _result = new ArrayList<DeviceStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceStatus _item;
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpCurrentSSID;
            // NULL is checked explicitly so a missing SSID maps to null before getString is
            // called.
            if (_cursor.isNull(_cursorIndexOfCurrentSSID)) {
              _tmpCurrentSSID = null;
            } else {
              _tmpCurrentSSID = _cursor.getString(_cursorIndexOfCurrentSSID);
            }
            final int _tmpWifiLevel;
            _tmpWifiLevel = _cursor.getInt(_cursorIndexOfWifiLevel);
            final int _tmpCellLevel;
            _tmpCellLevel = _cursor.getInt(_cursorIndexOfCellLevel);
            final int _tmpBatteryLevel;
            _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
            final int _tmpLocationAccuracy;
            _tmpLocationAccuracy = _cursor.getInt(_cursorIndexOfLocationAccuracy);
            final int _tmpRawLocationAccuracy;
            _tmpRawLocationAccuracy = _cursor.getInt(_cursorIndexOfRawLocationAccuracy);
            final int _tmpTemperatureLevel;
            _tmpTemperatureLevel = _cursor.getInt(_cursorIndexOfTemperatureLevel);
            final boolean _tmpBatteryCharging;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBatteryCharging);
            // Any nonzero stored value reads as true: 1 or 5 give true, and only 0 gives false.
            _tmpBatteryCharging = _tmp != 0;
            final boolean _tmpAlertsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAlertsActive);
            _tmpAlertsActive = _tmp_1 != 0;
            final boolean _tmpLightOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLightOn);
            _tmpLightOn = _tmp_2 != 0;
            final boolean _tmpBluetooth;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBluetooth);
            _tmpBluetooth = _tmp_3 != 0;
            final boolean _tmpLowBatteryAlert;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLowBatteryAlert);
            _tmpLowBatteryAlert = _tmp_4 != 0;
            final boolean _tmpInvisibleLeashActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInvisibleLeashActive);
            _tmpInvisibleLeashActive = _tmp_5 != 0;
            final boolean _tmpLowPowerActive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLowPowerActive);
            _tmpLowPowerActive = _tmp_6 != 0;
            final boolean _tmpBarkDetectionActive;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBarkDetectionActive);
            _tmpBarkDetectionActive = _tmp_7 != 0;
            final int _tmpIdleSeconds;
            _tmpIdleSeconds = _cursor.getInt(_cursorIndexOfIdleSeconds);
            final boolean _tmpWalkModeActive;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWalkModeActive);
            _tmpWalkModeActive = _tmp_8 != 0;
            final String _tmpWalkStartTime;
            if (_cursor.isNull(_cursorIndexOfWalkStartTime)) {
              _tmpWalkStartTime = null;
            } else {
              _tmpWalkStartTime = _cursor.getString(_cursorIndexOfWalkStartTime);
            }
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            // Arguments follow the same column order as the insert, so adding or reordering fields
            // in DeviceStatus means updating createQuery, bind and both read paths together.
            _item = new DeviceStatus(_tmpDeviceId,_tmpCurrentSSID,_tmpWifiLevel,_tmpCellLevel,_tmpBatteryLevel,_tmpLocationAccuracy,_tmpRawLocationAccuracy,_tmpTemperatureLevel,_tmpBatteryCharging,_tmpAlertsActive,_tmpLightOn,_tmpBluetooth,_tmpLowBatteryAlert,_tmpInvisibleLeashActive,_tmpLowPowerActive,_tmpBarkDetectionActive,_tmpIdleSeconds,_tmpWalkModeActive,_tmpWalkStartTime,_tmpLastUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public Flow<DeviceStatus> queryById(final int deviceStatusId) {
    // The id is bound into the single placeholder once, before the flow starts, so every re-run
    // reads the same device.
    final String _sql = "SELECT * FROM DeviceStatus WHERE deviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceStatusId);
    // Emits on any change to the DeviceStatus table, not only to this device's row. When no row
    // matches, including after the row is deleted, it emits null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DeviceStatus"}, new Callable<DeviceStatus>() {
      @Override
      public DeviceStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCurrentSSID = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSSID");
          final int _cursorIndexOfWifiLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiLevel");
          final int _cursorIndexOfCellLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cellLevel");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
          final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
          final int _cursorIndexOfRawLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "rawLocationAccuracy");
          final int _cursorIndexOfTemperatureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureLevel");
          final int _cursorIndexOfBatteryCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryCharging");
          final int _cursorIndexOfAlertsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "alertsActive");
          final int _cursorIndexOfLightOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lightOn");
          final int _cursorIndexOfBluetooth = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth");
          final int _cursorIndexOfLowBatteryAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowBatteryAlert");
          final int _cursorIndexOfInvisibleLeashActive = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibleLeashActive");
          final int _cursorIndexOfLowPowerActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPowerActive");
          final int _cursorIndexOfBarkDetectionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "barkDetectionActive");
          final int _cursorIndexOfIdleSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "idleSeconds");
          final int _cursorIndexOfWalkModeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "walkModeActive");
          final int _cursorIndexOfWalkStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "walkStartTime");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final DeviceStatus _result;
          // Only the first matching row is read; if several rows match, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpCurrentSSID;
            if (_cursor.isNull(_cursorIndexOfCurrentSSID)) {
              _tmpCurrentSSID = null;
            } else {
              _tmpCurrentSSID = _cursor.getString(_cursorIndexOfCurrentSSID);
            }
            final int _tmpWifiLevel;
            _tmpWifiLevel = _cursor.getInt(_cursorIndexOfWifiLevel);
            final int _tmpCellLevel;
            _tmpCellLevel = _cursor.getInt(_cursorIndexOfCellLevel);
            final int _tmpBatteryLevel;
            _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
            final int _tmpLocationAccuracy;
            _tmpLocationAccuracy = _cursor.getInt(_cursorIndexOfLocationAccuracy);
            final int _tmpRawLocationAccuracy;
            _tmpRawLocationAccuracy = _cursor.getInt(_cursorIndexOfRawLocationAccuracy);
            final int _tmpTemperatureLevel;
            _tmpTemperatureLevel = _cursor.getInt(_cursorIndexOfTemperatureLevel);
            final boolean _tmpBatteryCharging;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBatteryCharging);
            _tmpBatteryCharging = _tmp != 0;
            final boolean _tmpAlertsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAlertsActive);
            _tmpAlertsActive = _tmp_1 != 0;
            final boolean _tmpLightOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLightOn);
            _tmpLightOn = _tmp_2 != 0;
            final boolean _tmpBluetooth;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBluetooth);
            _tmpBluetooth = _tmp_3 != 0;
            final boolean _tmpLowBatteryAlert;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLowBatteryAlert);
            _tmpLowBatteryAlert = _tmp_4 != 0;
            final boolean _tmpInvisibleLeashActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInvisibleLeashActive);
            _tmpInvisibleLeashActive = _tmp_5 != 0;
            final boolean _tmpLowPowerActive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLowPowerActive);
            _tmpLowPowerActive = _tmp_6 != 0;
            final boolean _tmpBarkDetectionActive;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBarkDetectionActive);
            _tmpBarkDetectionActive = _tmp_7 != 0;
            final int _tmpIdleSeconds;
            _tmpIdleSeconds = _cursor.getInt(_cursorIndexOfIdleSeconds);
            final boolean _tmpWalkModeActive;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWalkModeActive);
            _tmpWalkModeActive = _tmp_8 != 0;
            final String _tmpWalkStartTime;
            if (_cursor.isNull(_cursorIndexOfWalkStartTime)) {
              _tmpWalkStartTime = null;
            } else {
              _tmpWalkStartTime = _cursor.getString(_cursorIndexOfWalkStartTime);
            }
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _result = new DeviceStatus(_tmpDeviceId,_tmpCurrentSSID,_tmpWifiLevel,_tmpCellLevel,_tmpBatteryLevel,_tmpLocationAccuracy,_tmpRawLocationAccuracy,_tmpTemperatureLevel,_tmpBatteryCharging,_tmpAlertsActive,_tmpLightOn,_tmpBluetooth,_tmpLowBatteryAlert,_tmpInvisibleLeashActive,_tmpLowPowerActive,_tmpBarkDetectionActive,_tmpIdleSeconds,_tmpWalkModeActive,_tmpWalkStartTime,_tmpLastUpdated);
          } else {
            // An empty result gives null rather than an exception, so collectors must handle a
            // missing status.
            _result = null;
          }
          return _result;
        } finally {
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
  public int countByDeviceId(final int deviceStatusId) {
    final String _sql = "SELECT COUNT(*) FROM DeviceStatus WHERE deviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceStatusId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for no matches, so a device with no status gives 0; the else
      // branch also maps an empty cursor to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow queries, this one-shot query releases its statement as soon as the cursor
      // is closed, because nothing re-runs it.
      _statement.release();
    }
  }

  // Implemented by the interface's Kotlin default method
  @Override
  public Flow<List<DeviceStatus>> observeAll() {
    return DeviceStatusDao.super.observeAll();
  }

  // Implemented by the interface's Kotlin default method
  @Override
  public Flow<DeviceStatus> observeById(int deviceId) {
    return DeviceStatusDao.super.observeById(deviceId);
  }

  // Returns an empty list because every field is read and written directly as an integer or text
  // column, with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
