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

import com.tordavio.client.features.device.model.DeviceMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceMetadataDaoImpl implements DeviceMetadataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceMetadata> __insertionAdapterOfDeviceMetadata;

  public DeviceMetadataDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceMetadata = new EntityInsertionAdapter<DeviceMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceMetadata` (`id`,`deviceType`,`family`,`canBeActivated`,`consumerBrandName`,`subscriptionRequirements`,`fccId`,`fccContainsId`,`assignableSpecies`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DeviceMetadata entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceType());
        }
        if (entity.getFamily() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFamily());
        }
        final int _tmp = entity.getCanBeActivated() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getConsumerBrandName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConsumerBrandName());
        }
        if (entity.getSubscriptionRequirements() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubscriptionRequirements());
        }
        if (entity.getFccId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFccId());
        }
        if (entity.getFccContainsId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFccContainsId());
        }
        if (entity.getAssignableSpecies() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAssignableSpecies());
        }
      }
    };
  }

  @Override
  public Flow<List<DeviceMetadata>> getAll() {
    final String _sql = "SELECT * FROM DeviceMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DeviceMetadata"}, new Callable<List<DeviceMetadata>>() {
      @Override
      @NonNull
      public List<DeviceMetadata> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfCanBeActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeActivated");
          final int _cursorIndexOfConsumerBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerBrandName");
          final int _cursorIndexOfSubscriptionRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionRequirements");
          final int _cursorIndexOfFccId = CursorUtil.getColumnIndexOrThrow(_cursor, "fccId");
          final int _cursorIndexOfFccContainsId = CursorUtil.getColumnIndexOrThrow(_cursor, "fccContainsId");
          final int _cursorIndexOfAssignableSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "assignableSpecies");
          final List<DeviceMetadata> _result = new ArrayList<DeviceMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceMetadata _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            final boolean _tmpCanBeActivated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanBeActivated);
            _tmpCanBeActivated = _tmp != 0;
            final String _tmpConsumerBrandName;
            if (_cursor.isNull(_cursorIndexOfConsumerBrandName)) {
              _tmpConsumerBrandName = null;
            } else {
              _tmpConsumerBrandName = _cursor.getString(_cursorIndexOfConsumerBrandName);
            }
            final String _tmpSubscriptionRequirements;
            if (_cursor.isNull(_cursorIndexOfSubscriptionRequirements)) {
              _tmpSubscriptionRequirements = null;
            } else {
              _tmpSubscriptionRequirements = _cursor.getString(_cursorIndexOfSubscriptionRequirements);
            }
            final String _tmpFccId;
            if (_cursor.isNull(_cursorIndexOfFccId)) {
              _tmpFccId = null;
            } else {
              _tmpFccId = _cursor.getString(_cursorIndexOfFccId);
            }
            final String _tmpFccContainsId;
            if (_cursor.isNull(_cursorIndexOfFccContainsId)) {
              _tmpFccContainsId = null;
            } else {
              _tmpFccContainsId = _cursor.getString(_cursorIndexOfFccContainsId);
            }
            final String _tmpAssignableSpecies;
            if (_cursor.isNull(_cursorIndexOfAssignableSpecies)) {
              _tmpAssignableSpecies = null;
            } else {
              _tmpAssignableSpecies = _cursor.getString(_cursorIndexOfAssignableSpecies);
            }
            _item = new DeviceMetadata(_tmpId,_tmpDeviceType,_tmpFamily,_tmpCanBeActivated,_tmpConsumerBrandName,_tmpSubscriptionRequirements,_tmpFccId,_tmpFccContainsId,_tmpAssignableSpecies);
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
  public Object insert(final List<DeviceMetadata> metadata, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceMetadata.insert(metadata);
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
