package app.device.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.GsonTypeConverters;

import com.tordavio.client.features.device.model.BaseDeviceSettings;
import com.tordavio.client.features.device.model.Device;
import com.tordavio.client.features.device.model.PlanInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDaoImpl extends DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public DeviceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Device` (`id`,`nickname`,`deviceType`,`status`,`productId`,`jwt`,`firmwareVersion`,`petId`,`mac`,`brand`,`heartbeat`,`heartbeatStatus`,`leashRange`,`logInterval`,`managedByApp`,`planStatus`,`onboardedOn`,`registeredBy`,`registeredOn`,`service`,`thingName`,`planInfo`,`settings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Device entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductId());
        }
        if (entity.getJwt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getJwt());
        }
        if (entity.getFirmwareVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFirmwareVersion());
        }
        statement.bindLong(8, entity.getPetId());
        if (entity.getMac() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMac());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBrand());
        }
        if (entity.getHeartbeat() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHeartbeat());
        }
        if (entity.getHeartbeatStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getHeartbeatStatus());
        }
        statement.bindLong(13, entity.getLeashRange());
        statement.bindLong(14, entity.getLogInterval());
        if (entity.getManagedByApp() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getManagedByApp());
        }
        if (entity.getPlanStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPlanStatus());
        }
        if (entity.getOnboardedOn() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOnboardedOn());
        }
        statement.bindLong(18, entity.getRegisteredBy());
        if (entity.getRegisteredOn() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRegisteredOn());
        }
        if (entity.getService() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getService());
        }
        if (entity.getThingName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getThingName());
        }
        final String _tmp = GsonTypeConverters.INSTANCE.planInfoToJson(entity.getPlanInfo());
        if (_tmp == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp);
        }
        final String _tmp_1 = GsonTypeConverters.INSTANCE.settingsToJson(entity.getSettings());
        if (_tmp_1 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Device WHERE id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Flow<Device> queryById(final int id) {
    final String _sql = "SELECT * FROM Device WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Device"}, new Callable<Device>() {
      @Override
      @Nullable
      public Device call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfHeartbeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heartbeat");
          final int _cursorIndexOfHeartbeatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "heartbeatStatus");
          final int _cursorIndexOfLeashRange = CursorUtil.getColumnIndexOrThrow(_cursor, "leashRange");
          final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "logInterval");
          final int _cursorIndexOfManagedByApp = CursorUtil.getColumnIndexOrThrow(_cursor, "managedByApp");
          final int _cursorIndexOfPlanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "planStatus");
          final int _cursorIndexOfOnboardedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardedOn");
          final int _cursorIndexOfRegisteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredBy");
          final int _cursorIndexOfRegisteredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredOn");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfPlanInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfo");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final Device _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpJwt;
            if (_cursor.isNull(_cursorIndexOfJwt)) {
              _tmpJwt = null;
            } else {
              _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpHeartbeat;
            if (_cursor.isNull(_cursorIndexOfHeartbeat)) {
              _tmpHeartbeat = null;
            } else {
              _tmpHeartbeat = _cursor.getString(_cursorIndexOfHeartbeat);
            }
            final String _tmpHeartbeatStatus;
            if (_cursor.isNull(_cursorIndexOfHeartbeatStatus)) {
              _tmpHeartbeatStatus = null;
            } else {
              _tmpHeartbeatStatus = _cursor.getString(_cursorIndexOfHeartbeatStatus);
            }
            final int _tmpLeashRange;
            _tmpLeashRange = _cursor.getInt(_cursorIndexOfLeashRange);
            final int _tmpLogInterval;
            _tmpLogInterval = _cursor.getInt(_cursorIndexOfLogInterval);
            final String _tmpManagedByApp;
            if (_cursor.isNull(_cursorIndexOfManagedByApp)) {
              _tmpManagedByApp = null;
            } else {
              _tmpManagedByApp = _cursor.getString(_cursorIndexOfManagedByApp);
            }
            final String _tmpPlanStatus;
            if (_cursor.isNull(_cursorIndexOfPlanStatus)) {
              _tmpPlanStatus = null;
            } else {
              _tmpPlanStatus = _cursor.getString(_cursorIndexOfPlanStatus);
            }
            final String _tmpOnboardedOn;
            if (_cursor.isNull(_cursorIndexOfOnboardedOn)) {
              _tmpOnboardedOn = null;
            } else {
              _tmpOnboardedOn = _cursor.getString(_cursorIndexOfOnboardedOn);
            }
            final int _tmpRegisteredBy;
            _tmpRegisteredBy = _cursor.getInt(_cursorIndexOfRegisteredBy);
            final String _tmpRegisteredOn;
            if (_cursor.isNull(_cursorIndexOfRegisteredOn)) {
              _tmpRegisteredOn = null;
            } else {
              _tmpRegisteredOn = _cursor.getString(_cursorIndexOfRegisteredOn);
            }
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final PlanInfo _tmpPlanInfo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlanInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlanInfo);
            }
            _tmpPlanInfo = GsonTypeConverters.INSTANCE.planInfoFromJson(_tmp);
            final BaseDeviceSettings _tmpSettings;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSettings);
            }
            _tmpSettings = GsonTypeConverters.INSTANCE.settingsFromJson(_tmp_1);
            _result = new Device(_tmpId,_tmpNickname,_tmpDeviceType,_tmpStatus,_tmpProductId,_tmpJwt,_tmpFirmwareVersion,_tmpPetId,_tmpMac,_tmpBrand,_tmpHeartbeat,_tmpHeartbeatStatus,_tmpLeashRange,_tmpLogInterval,_tmpManagedByApp,_tmpPlanStatus,_tmpOnboardedOn,_tmpRegisteredBy,_tmpRegisteredOn,_tmpService,_tmpThingName,_tmpPlanInfo,_tmpSettings);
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
  public Flow<Device> queryByProductId(final String productId) {
    final String _sql = "SELECT * FROM Device WHERE productId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Device"}, new Callable<Device>() {
      @Override
      @Nullable
      public Device call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfHeartbeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heartbeat");
          final int _cursorIndexOfHeartbeatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "heartbeatStatus");
          final int _cursorIndexOfLeashRange = CursorUtil.getColumnIndexOrThrow(_cursor, "leashRange");
          final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "logInterval");
          final int _cursorIndexOfManagedByApp = CursorUtil.getColumnIndexOrThrow(_cursor, "managedByApp");
          final int _cursorIndexOfPlanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "planStatus");
          final int _cursorIndexOfOnboardedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardedOn");
          final int _cursorIndexOfRegisteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredBy");
          final int _cursorIndexOfRegisteredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredOn");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfPlanInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfo");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final Device _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpJwt;
            if (_cursor.isNull(_cursorIndexOfJwt)) {
              _tmpJwt = null;
            } else {
              _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpHeartbeat;
            if (_cursor.isNull(_cursorIndexOfHeartbeat)) {
              _tmpHeartbeat = null;
            } else {
              _tmpHeartbeat = _cursor.getString(_cursorIndexOfHeartbeat);
            }
            final String _tmpHeartbeatStatus;
            if (_cursor.isNull(_cursorIndexOfHeartbeatStatus)) {
              _tmpHeartbeatStatus = null;
            } else {
              _tmpHeartbeatStatus = _cursor.getString(_cursorIndexOfHeartbeatStatus);
            }
            final int _tmpLeashRange;
            _tmpLeashRange = _cursor.getInt(_cursorIndexOfLeashRange);
            final int _tmpLogInterval;
            _tmpLogInterval = _cursor.getInt(_cursorIndexOfLogInterval);
            final String _tmpManagedByApp;
            if (_cursor.isNull(_cursorIndexOfManagedByApp)) {
              _tmpManagedByApp = null;
            } else {
              _tmpManagedByApp = _cursor.getString(_cursorIndexOfManagedByApp);
            }
            final String _tmpPlanStatus;
            if (_cursor.isNull(_cursorIndexOfPlanStatus)) {
              _tmpPlanStatus = null;
            } else {
              _tmpPlanStatus = _cursor.getString(_cursorIndexOfPlanStatus);
            }
            final String _tmpOnboardedOn;
            if (_cursor.isNull(_cursorIndexOfOnboardedOn)) {
              _tmpOnboardedOn = null;
            } else {
              _tmpOnboardedOn = _cursor.getString(_cursorIndexOfOnboardedOn);
            }
            final int _tmpRegisteredBy;
            _tmpRegisteredBy = _cursor.getInt(_cursorIndexOfRegisteredBy);
            final String _tmpRegisteredOn;
            if (_cursor.isNull(_cursorIndexOfRegisteredOn)) {
              _tmpRegisteredOn = null;
            } else {
              _tmpRegisteredOn = _cursor.getString(_cursorIndexOfRegisteredOn);
            }
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final PlanInfo _tmpPlanInfo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlanInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlanInfo);
            }
            _tmpPlanInfo = GsonTypeConverters.INSTANCE.planInfoFromJson(_tmp);
            final BaseDeviceSettings _tmpSettings;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSettings);
            }
            _tmpSettings = GsonTypeConverters.INSTANCE.settingsFromJson(_tmp_1);
            _result = new Device(_tmpId,_tmpNickname,_tmpDeviceType,_tmpStatus,_tmpProductId,_tmpJwt,_tmpFirmwareVersion,_tmpPetId,_tmpMac,_tmpBrand,_tmpHeartbeat,_tmpHeartbeatStatus,_tmpLeashRange,_tmpLogInterval,_tmpManagedByApp,_tmpPlanStatus,_tmpOnboardedOn,_tmpRegisteredBy,_tmpRegisteredOn,_tmpService,_tmpThingName,_tmpPlanInfo,_tmpSettings);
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
  public Flow<List<Device>> queryByStatuses(final List<String> statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Device WHERE status IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : statuses) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Device"}, new Callable<List<Device>>() {
      @Override
      @NonNull
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfHeartbeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heartbeat");
          final int _cursorIndexOfHeartbeatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "heartbeatStatus");
          final int _cursorIndexOfLeashRange = CursorUtil.getColumnIndexOrThrow(_cursor, "leashRange");
          final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "logInterval");
          final int _cursorIndexOfManagedByApp = CursorUtil.getColumnIndexOrThrow(_cursor, "managedByApp");
          final int _cursorIndexOfPlanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "planStatus");
          final int _cursorIndexOfOnboardedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardedOn");
          final int _cursorIndexOfRegisteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredBy");
          final int _cursorIndexOfRegisteredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredOn");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfPlanInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfo");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Device _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpJwt;
            if (_cursor.isNull(_cursorIndexOfJwt)) {
              _tmpJwt = null;
            } else {
              _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpHeartbeat;
            if (_cursor.isNull(_cursorIndexOfHeartbeat)) {
              _tmpHeartbeat = null;
            } else {
              _tmpHeartbeat = _cursor.getString(_cursorIndexOfHeartbeat);
            }
            final String _tmpHeartbeatStatus;
            if (_cursor.isNull(_cursorIndexOfHeartbeatStatus)) {
              _tmpHeartbeatStatus = null;
            } else {
              _tmpHeartbeatStatus = _cursor.getString(_cursorIndexOfHeartbeatStatus);
            }
            final int _tmpLeashRange;
            _tmpLeashRange = _cursor.getInt(_cursorIndexOfLeashRange);
            final int _tmpLogInterval;
            _tmpLogInterval = _cursor.getInt(_cursorIndexOfLogInterval);
            final String _tmpManagedByApp;
            if (_cursor.isNull(_cursorIndexOfManagedByApp)) {
              _tmpManagedByApp = null;
            } else {
              _tmpManagedByApp = _cursor.getString(_cursorIndexOfManagedByApp);
            }
            final String _tmpPlanStatus;
            if (_cursor.isNull(_cursorIndexOfPlanStatus)) {
              _tmpPlanStatus = null;
            } else {
              _tmpPlanStatus = _cursor.getString(_cursorIndexOfPlanStatus);
            }
            final String _tmpOnboardedOn;
            if (_cursor.isNull(_cursorIndexOfOnboardedOn)) {
              _tmpOnboardedOn = null;
            } else {
              _tmpOnboardedOn = _cursor.getString(_cursorIndexOfOnboardedOn);
            }
            final int _tmpRegisteredBy;
            _tmpRegisteredBy = _cursor.getInt(_cursorIndexOfRegisteredBy);
            final String _tmpRegisteredOn;
            if (_cursor.isNull(_cursorIndexOfRegisteredOn)) {
              _tmpRegisteredOn = null;
            } else {
              _tmpRegisteredOn = _cursor.getString(_cursorIndexOfRegisteredOn);
            }
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final PlanInfo _tmpPlanInfo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlanInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlanInfo);
            }
            _tmpPlanInfo = GsonTypeConverters.INSTANCE.planInfoFromJson(_tmp);
            final BaseDeviceSettings _tmpSettings;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSettings);
            }
            _tmpSettings = GsonTypeConverters.INSTANCE.settingsFromJson(_tmp_1);
            _item = new Device(_tmpId,_tmpNickname,_tmpDeviceType,_tmpStatus,_tmpProductId,_tmpJwt,_tmpFirmwareVersion,_tmpPetId,_tmpMac,_tmpBrand,_tmpHeartbeat,_tmpHeartbeatStatus,_tmpLeashRange,_tmpLogInterval,_tmpManagedByApp,_tmpPlanStatus,_tmpOnboardedOn,_tmpRegisteredBy,_tmpRegisteredOn,_tmpService,_tmpThingName,_tmpPlanInfo,_tmpSettings);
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
  public Flow<List<Device>> queryByTypeAndStatuses(final List<String> deviceTypes, final List<String> statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Device WHERE deviceType IN (");
    final int _inputSize = deviceTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status IN (");
    final int _inputSize_1 = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : deviceTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : statuses) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Device"}, new Callable<List<Device>>() {
      @Override
      @NonNull
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfHeartbeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heartbeat");
          final int _cursorIndexOfHeartbeatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "heartbeatStatus");
          final int _cursorIndexOfLeashRange = CursorUtil.getColumnIndexOrThrow(_cursor, "leashRange");
          final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "logInterval");
          final int _cursorIndexOfManagedByApp = CursorUtil.getColumnIndexOrThrow(_cursor, "managedByApp");
          final int _cursorIndexOfPlanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "planStatus");
          final int _cursorIndexOfOnboardedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardedOn");
          final int _cursorIndexOfRegisteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredBy");
          final int _cursorIndexOfRegisteredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredOn");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfPlanInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfo");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Device _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpJwt;
            if (_cursor.isNull(_cursorIndexOfJwt)) {
              _tmpJwt = null;
            } else {
              _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpHeartbeat;
            if (_cursor.isNull(_cursorIndexOfHeartbeat)) {
              _tmpHeartbeat = null;
            } else {
              _tmpHeartbeat = _cursor.getString(_cursorIndexOfHeartbeat);
            }
            final String _tmpHeartbeatStatus;
            if (_cursor.isNull(_cursorIndexOfHeartbeatStatus)) {
              _tmpHeartbeatStatus = null;
            } else {
              _tmpHeartbeatStatus = _cursor.getString(_cursorIndexOfHeartbeatStatus);
            }
            final int _tmpLeashRange;
            _tmpLeashRange = _cursor.getInt(_cursorIndexOfLeashRange);
            final int _tmpLogInterval;
            _tmpLogInterval = _cursor.getInt(_cursorIndexOfLogInterval);
            final String _tmpManagedByApp;
            if (_cursor.isNull(_cursorIndexOfManagedByApp)) {
              _tmpManagedByApp = null;
            } else {
              _tmpManagedByApp = _cursor.getString(_cursorIndexOfManagedByApp);
            }
            final String _tmpPlanStatus;
            if (_cursor.isNull(_cursorIndexOfPlanStatus)) {
              _tmpPlanStatus = null;
            } else {
              _tmpPlanStatus = _cursor.getString(_cursorIndexOfPlanStatus);
            }
            final String _tmpOnboardedOn;
            if (_cursor.isNull(_cursorIndexOfOnboardedOn)) {
              _tmpOnboardedOn = null;
            } else {
              _tmpOnboardedOn = _cursor.getString(_cursorIndexOfOnboardedOn);
            }
            final int _tmpRegisteredBy;
            _tmpRegisteredBy = _cursor.getInt(_cursorIndexOfRegisteredBy);
            final String _tmpRegisteredOn;
            if (_cursor.isNull(_cursorIndexOfRegisteredOn)) {
              _tmpRegisteredOn = null;
            } else {
              _tmpRegisteredOn = _cursor.getString(_cursorIndexOfRegisteredOn);
            }
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final PlanInfo _tmpPlanInfo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlanInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlanInfo);
            }
            _tmpPlanInfo = GsonTypeConverters.INSTANCE.planInfoFromJson(_tmp);
            final BaseDeviceSettings _tmpSettings;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSettings);
            }
            _tmpSettings = GsonTypeConverters.INSTANCE.settingsFromJson(_tmp_1);
            _item = new Device(_tmpId,_tmpNickname,_tmpDeviceType,_tmpStatus,_tmpProductId,_tmpJwt,_tmpFirmwareVersion,_tmpPetId,_tmpMac,_tmpBrand,_tmpHeartbeat,_tmpHeartbeatStatus,_tmpLeashRange,_tmpLogInterval,_tmpManagedByApp,_tmpPlanStatus,_tmpOnboardedOn,_tmpRegisteredBy,_tmpRegisteredOn,_tmpService,_tmpThingName,_tmpPlanInfo,_tmpSettings);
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
  public Object replaceByStatuses(final List<Device> devices, final List<String> statuses, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DeviceDaoImpl.super.replaceByStatuses(devices, statuses, __cont), $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByStatuses(final List<String> statuses) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Device WHERE status IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : statuses) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Device device, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDevice.insert(device);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Device> device, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDevice.insert(device);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> emptyDeviceList() {
    return Collections.emptyList();
  }
}
