package app.database2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.GsonTypeConverters;

import com.tordavio.client.model.Breed;
import com.tordavio.client.model.Pet;
import com.tordavio.client.model.Temperament;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PetDaoImpl extends PetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pet> __insertionAdapterOfPet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PetDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPet = new EntityInsertionAdapter<Pet>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Pet` (`id`,`name`,`userId`,`familyId`,`species`,`gender`,`weight`,`weightUnits`,`height`,`heightUnits`,`dateOfBirth`,`licenseNumber`,`licenseExpiration`,`rabiesNumber`,`rabiesExpiration`,`lifestyle`,`outlierAlerts`,`temperaments`,`breeds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Pet entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getFamilyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFamilyId());
        }
        if (entity.getSpecies() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpecies());
        }
        if (entity.getGender() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGender());
        }
        statement.bindDouble(7, entity.getWeight());
        if (entity.getWeightUnits() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWeightUnits());
        }
        statement.bindDouble(9, entity.getHeight());
        if (entity.getHeightUnits() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHeightUnits());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDateOfBirth());
        }
        if (entity.getLicenseNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLicenseNumber());
        }
        if (entity.getLicenseExpiration() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLicenseExpiration());
        }
        if (entity.getRabiesNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRabiesNumber());
        }
        if (entity.getRabiesExpiration() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRabiesExpiration());
        }
        if (entity.getLifestyle() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLifestyle());
        }
        if (entity.getOutlierAlerts() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOutlierAlerts());
        }
        final String _tmp = GsonTypeConverters.INSTANCE.temperamentListToJson(entity.getTemperaments());
        if (_tmp == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp);
        }
        final String _tmp_1 = GsonTypeConverters.INSTANCE.breedListToJson(entity.getBreeds());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Pet";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Pet WHERE id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void insert(final Pet pet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPet.insert(pet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Pet> pets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPet.insert(pets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replaceAll(final List<? extends Pet> list, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PetDaoImpl.super.replaceAll(list, __cont), $completion);
  }

  @Override
  public LiveData<Pet> queryById(final int id) {
    final String _sql = "SELECT * FROM Pet WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Pet"}, false, new Callable<Pet>() {
      @Override
      @Nullable
      public Pet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
          final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnits");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnits");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
          final int _cursorIndexOfLicenseExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpiration");
          final int _cursorIndexOfRabiesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rabiesNumber");
          final int _cursorIndexOfRabiesExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "rabiesExpiration");
          final int _cursorIndexOfLifestyle = CursorUtil.getColumnIndexOrThrow(_cursor, "lifestyle");
          final int _cursorIndexOfOutlierAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "outlierAlerts");
          final int _cursorIndexOfTemperaments = CursorUtil.getColumnIndexOrThrow(_cursor, "temperaments");
          final int _cursorIndexOfBreeds = CursorUtil.getColumnIndexOrThrow(_cursor, "breeds");
          final Pet _result;
          if (_cursor.moveToFirst()) {
            _result = new Pet();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getString(_cursorIndexOfFamilyId);
            }
            _result.setFamilyId(_tmpFamilyId);
            final String _tmpSpecies;
            if (_cursor.isNull(_cursorIndexOfSpecies)) {
              _tmpSpecies = null;
            } else {
              _tmpSpecies = _cursor.getString(_cursorIndexOfSpecies);
            }
            _result.setSpecies(_tmpSpecies);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _result.setWeight(_tmpWeight);
            final String _tmpWeightUnits;
            if (_cursor.isNull(_cursorIndexOfWeightUnits)) {
              _tmpWeightUnits = null;
            } else {
              _tmpWeightUnits = _cursor.getString(_cursorIndexOfWeightUnits);
            }
            _result.setWeightUnits(_tmpWeightUnits);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final String _tmpHeightUnits;
            if (_cursor.isNull(_cursorIndexOfHeightUnits)) {
              _tmpHeightUnits = null;
            } else {
              _tmpHeightUnits = _cursor.getString(_cursorIndexOfHeightUnits);
            }
            _result.setHeightUnits(_tmpHeightUnits);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            _result.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfLicenseNumber)) {
              _tmpLicenseNumber = null;
            } else {
              _tmpLicenseNumber = _cursor.getString(_cursorIndexOfLicenseNumber);
            }
            _result.setLicenseNumber(_tmpLicenseNumber);
            final String _tmpLicenseExpiration;
            if (_cursor.isNull(_cursorIndexOfLicenseExpiration)) {
              _tmpLicenseExpiration = null;
            } else {
              _tmpLicenseExpiration = _cursor.getString(_cursorIndexOfLicenseExpiration);
            }
            _result.setLicenseExpiration(_tmpLicenseExpiration);
            final String _tmpRabiesNumber;
            if (_cursor.isNull(_cursorIndexOfRabiesNumber)) {
              _tmpRabiesNumber = null;
            } else {
              _tmpRabiesNumber = _cursor.getString(_cursorIndexOfRabiesNumber);
            }
            _result.setRabiesNumber(_tmpRabiesNumber);
            final String _tmpRabiesExpiration;
            if (_cursor.isNull(_cursorIndexOfRabiesExpiration)) {
              _tmpRabiesExpiration = null;
            } else {
              _tmpRabiesExpiration = _cursor.getString(_cursorIndexOfRabiesExpiration);
            }
            _result.setRabiesExpiration(_tmpRabiesExpiration);
            final String _tmpLifestyle;
            if (_cursor.isNull(_cursorIndexOfLifestyle)) {
              _tmpLifestyle = null;
            } else {
              _tmpLifestyle = _cursor.getString(_cursorIndexOfLifestyle);
            }
            _result.setLifestyle(_tmpLifestyle);
            final String _tmpOutlierAlerts;
            if (_cursor.isNull(_cursorIndexOfOutlierAlerts)) {
              _tmpOutlierAlerts = null;
            } else {
              _tmpOutlierAlerts = _cursor.getString(_cursorIndexOfOutlierAlerts);
            }
            _result.setOutlierAlerts(_tmpOutlierAlerts);
            final ArrayList<Temperament> _tmpTemperaments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTemperaments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTemperaments);
            }
            _tmpTemperaments = GsonTypeConverters.INSTANCE.temperamentListFromJson(_tmp);
            _result.setTemperaments(_tmpTemperaments);
            final ArrayList<Breed> _tmpBreeds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBreeds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBreeds);
            }
            _tmpBreeds = GsonTypeConverters.INSTANCE.breedListFromJson(_tmp_1);
            _result.setBreeds(_tmpBreeds);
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
  public Flow<List<Pet>> queryAllSorted() {
    final String _sql = "SELECT * FROM Pet ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Pet"}, new Callable<List<Pet>>() {
      @Override
      @NonNull
      public List<Pet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
          final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnits");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnits");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
          final int _cursorIndexOfLicenseExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpiration");
          final int _cursorIndexOfRabiesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rabiesNumber");
          final int _cursorIndexOfRabiesExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "rabiesExpiration");
          final int _cursorIndexOfLifestyle = CursorUtil.getColumnIndexOrThrow(_cursor, "lifestyle");
          final int _cursorIndexOfOutlierAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "outlierAlerts");
          final int _cursorIndexOfTemperaments = CursorUtil.getColumnIndexOrThrow(_cursor, "temperaments");
          final int _cursorIndexOfBreeds = CursorUtil.getColumnIndexOrThrow(_cursor, "breeds");
          final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Pet _item;
            _item = new Pet();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getString(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmpSpecies;
            if (_cursor.isNull(_cursorIndexOfSpecies)) {
              _tmpSpecies = null;
            } else {
              _tmpSpecies = _cursor.getString(_cursorIndexOfSpecies);
            }
            _item.setSpecies(_tmpSpecies);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpWeightUnits;
            if (_cursor.isNull(_cursorIndexOfWeightUnits)) {
              _tmpWeightUnits = null;
            } else {
              _tmpWeightUnits = _cursor.getString(_cursorIndexOfWeightUnits);
            }
            _item.setWeightUnits(_tmpWeightUnits);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final String _tmpHeightUnits;
            if (_cursor.isNull(_cursorIndexOfHeightUnits)) {
              _tmpHeightUnits = null;
            } else {
              _tmpHeightUnits = _cursor.getString(_cursorIndexOfHeightUnits);
            }
            _item.setHeightUnits(_tmpHeightUnits);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            _item.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfLicenseNumber)) {
              _tmpLicenseNumber = null;
            } else {
              _tmpLicenseNumber = _cursor.getString(_cursorIndexOfLicenseNumber);
            }
            _item.setLicenseNumber(_tmpLicenseNumber);
            final String _tmpLicenseExpiration;
            if (_cursor.isNull(_cursorIndexOfLicenseExpiration)) {
              _tmpLicenseExpiration = null;
            } else {
              _tmpLicenseExpiration = _cursor.getString(_cursorIndexOfLicenseExpiration);
            }
            _item.setLicenseExpiration(_tmpLicenseExpiration);
            final String _tmpRabiesNumber;
            if (_cursor.isNull(_cursorIndexOfRabiesNumber)) {
              _tmpRabiesNumber = null;
            } else {
              _tmpRabiesNumber = _cursor.getString(_cursorIndexOfRabiesNumber);
            }
            _item.setRabiesNumber(_tmpRabiesNumber);
            final String _tmpRabiesExpiration;
            if (_cursor.isNull(_cursorIndexOfRabiesExpiration)) {
              _tmpRabiesExpiration = null;
            } else {
              _tmpRabiesExpiration = _cursor.getString(_cursorIndexOfRabiesExpiration);
            }
            _item.setRabiesExpiration(_tmpRabiesExpiration);
            final String _tmpLifestyle;
            if (_cursor.isNull(_cursorIndexOfLifestyle)) {
              _tmpLifestyle = null;
            } else {
              _tmpLifestyle = _cursor.getString(_cursorIndexOfLifestyle);
            }
            _item.setLifestyle(_tmpLifestyle);
            final String _tmpOutlierAlerts;
            if (_cursor.isNull(_cursorIndexOfOutlierAlerts)) {
              _tmpOutlierAlerts = null;
            } else {
              _tmpOutlierAlerts = _cursor.getString(_cursorIndexOfOutlierAlerts);
            }
            _item.setOutlierAlerts(_tmpOutlierAlerts);
            final ArrayList<Temperament> _tmpTemperaments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTemperaments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTemperaments);
            }
            _tmpTemperaments = GsonTypeConverters.INSTANCE.temperamentListFromJson(_tmp);
            _item.setTemperaments(_tmpTemperaments);
            final ArrayList<Breed> _tmpBreeds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBreeds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBreeds);
            }
            _tmpBreeds = GsonTypeConverters.INSTANCE.breedListFromJson(_tmp_1);
            _item.setBreeds(_tmpBreeds);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
