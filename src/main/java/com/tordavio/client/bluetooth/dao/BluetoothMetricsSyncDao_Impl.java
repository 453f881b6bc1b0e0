package com.tordavio.client.bluetooth.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.GsonTypeConverters;

import com.tordavio.client.bluetooth.model.BluetoothDeviceMetrics;
import com.tordavio.client.bluetooth.model.BluetoothMetricsSyncEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BluetoothMetricsSyncDao_Impl implements BluetoothMetricsSyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BluetoothMetricsSyncEntity> __insertionAdapterOfBluetoothMetricsSyncEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public BluetoothMetricsSyncDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBluetoothMetricsSyncEntity = new EntityInsertionAdapter<BluetoothMetricsSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BluetoothMetricsSyncEntity` (`deviceId`,`petId`,`data`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BluetoothMetricsSyncEntity entity) {
        statement.bindLong(1, entity.getDeviceId());
        statement.bindLong(2, entity.getPetId());
        final String _tmp = GsonTypeConverters.INSTANCE.metricsListToJson(entity.getData());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BluetoothMetricsSyncEntity WHERE deviceId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BluetoothMetricsSyncEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BluetoothMetricsSyncEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBluetoothMetricsSyncEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<BluetoothMetricsSyncEntity> getPendingData(final int deviceId) {
    final String _sql = "SELECT * FROM BluetoothMetricsSyncEntity WHERE deviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BluetoothMetricsSyncEntity"}, new Callable<BluetoothMetricsSyncEntity>() {
      @Override
      @Nullable
      public BluetoothMetricsSyncEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final BluetoothMetricsSyncEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final List<BluetoothDeviceMetrics> _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = GsonTypeConverters.INSTANCE.metricsListFromJson(_tmp);
            _result = new BluetoothMetricsSyncEntity(_tmpDeviceId,_tmpPetId,_tmpData);
          } else {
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
  public Flow<List<BluetoothMetricsSyncEntity>> getPendingData() {
    final String _sql = "SELECT * FROM BluetoothMetricsSyncEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BluetoothMetricsSyncEntity"}, new Callable<List<BluetoothMetricsSyncEntity>>() {
      @Override
      @NonNull
      public List<BluetoothMetricsSyncEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<BluetoothMetricsSyncEntity> _result = new ArrayList<BluetoothMetricsSyncEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BluetoothMetricsSyncEntity _item;
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final List<BluetoothDeviceMetrics> _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = GsonTypeConverters.INSTANCE.metricsListFromJson(_tmp);
            _item = new BluetoothMetricsSyncEntity(_tmpDeviceId,_tmpPetId,_tmpData);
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
  public void remove(final int deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deviceId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
