package app.device.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordavio.client.features.device.model.DeviceNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceNetworkDaoImpl implements DeviceNetworkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceNetwork> __insertionAdapterOfDeviceNetwork;

  public DeviceNetworkDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceNetwork = new EntityInsertionAdapter<DeviceNetwork>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `device_networks` (`deviceId`,`name`,`isConnected`,`deleteRequested`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DeviceNetwork entity) {
        statement.bindLong(1, entity.getDeviceId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.isConnected());
        final int _tmp = entity.getDeleteRequested() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
  }

  @Override
  public Flow<List<DeviceNetwork>> queryByDeviceId(final int deviceId) {
    final String _sql = "SELECT * FROM device_networks WHERE deviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"device_networks"}, new Callable<List<DeviceNetwork>>() {
      @Override
      @NonNull
      public List<DeviceNetwork> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final int _cursorIndexOfDeleteRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteRequested");
          final List<DeviceNetwork> _result = new ArrayList<DeviceNetwork>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceNetwork _item;
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsConnected;
            _tmpIsConnected = _cursor.getInt(_cursorIndexOfIsConnected);
            final boolean _tmpDeleteRequested;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleteRequested);
            _tmpDeleteRequested = _tmp != 0;
            _item = new DeviceNetwork(_tmpDeviceId,_tmpName,_tmpIsConnected,_tmpDeleteRequested);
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
  public Object insert(final DeviceNetwork deviceNetwork, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceNetwork.insert(deviceNetwork);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<DeviceNetwork> deviceNetworks, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceNetwork.insert(deviceNetworks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
