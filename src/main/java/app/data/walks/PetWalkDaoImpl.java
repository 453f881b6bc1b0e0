package app.data.walks;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.GsonTypeConverters;

import com.tordavio.client.features.walks.model.PetWalk;
import com.tordavio.client.features.walks.model.PetWalkLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PetWalkDaoImpl implements WalkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PetWalk> __insertionAdapterOfPetWalk;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWalkById;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWalksByPetId;

  public PetWalkDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetWalk = new EntityInsertionAdapter<PetWalk>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PetWalk` (`id`,`userId`,`petId`,`petName`,`startTime`,`endTime`,`nickname`,`locationName`,`markedForDeletion`,`locations`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PetWalk entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getPetId());
        if (entity.getPetName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPetName());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEndTime());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNickname());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocationName());
        }
        final int _tmp = entity.getMarkedForDeletion() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final String _tmp_1 = GsonTypeConverters.INSTANCE.walkLocationListToJson(entity.getLocations());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteWalkById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PetWalk WHERE id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PetWalk";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWalksByPetId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PetWalk WHERE petId LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertWalks(final List<PetWalk> walks, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPetWalk.insert(walks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWalk(final PetWalk walk, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPetWalk.insert(walk);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWalkById(final int id, final Continuation<? super PetWalk> $completion) {
    final String _sql = "SELECT * FROM PetWalk WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PetWalk>() {
      @Override
      @Nullable
      public PetWalk call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfPetName = CursorUtil.getColumnIndexOrThrow(_cursor, "petName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForDeletion");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final PetWalk _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final String _tmpPetName;
            if (_cursor.isNull(_cursorIndexOfPetName)) {
              _tmpPetName = null;
            } else {
              _tmpPetName = _cursor.getString(_cursorIndexOfPetName);
            }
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
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final boolean _tmpMarkedForDeletion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedForDeletion);
            _tmpMarkedForDeletion = _tmp != 0;
            final List<PetWalkLocation> _tmpLocations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            }
            _tmpLocations = GsonTypeConverters.INSTANCE.walkLocationListFromJson(_tmp_1);
            _result = new PetWalk(_tmpId,_tmpUserId,_tmpPetId,_tmpPetName,_tmpStartTime,_tmpEndTime,_tmpNickname,_tmpLocationName,_tmpMarkedForDeletion,_tmpLocations);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<PetWalk> observeWalkById(final int id) {
    final String _sql = "SELECT * FROM PetWalk WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PetWalk"}, new Callable<PetWalk>() {
      @Override
      @Nullable
      public PetWalk call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfPetName = CursorUtil.getColumnIndexOrThrow(_cursor, "petName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "markedForDeletion");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final PetWalk _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final String _tmpPetName;
            if (_cursor.isNull(_cursorIndexOfPetName)) {
              _tmpPetName = null;
            } else {
              _tmpPetName = _cursor.getString(_cursorIndexOfPetName);
            }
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
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final boolean _tmpMarkedForDeletion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedForDeletion);
            _tmpMarkedForDeletion = _tmp != 0;
            final List<PetWalkLocation> _tmpLocations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            }
            _tmpLocations = GsonTypeConverters.INSTANCE.walkLocationListFromJson(_tmp_1);
            _result = new PetWalk(_tmpId,_tmpUserId,_tmpPetId,_tmpPetName,_tmpStartTime,_tmpEndTime,_tmpNickname,_tmpLocationName,_tmpMarkedForDeletion,_tmpLocations);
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
  public Object deleteWalkById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWalkById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteWalkById.release(_stmt);
        }
      }
    }, $completion);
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

  @Override
  public PagingSource<Integer, PetWalk> getAllWalksPagingSource() {
    final String _sql = "SELECT * FROM PetWalk ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // room-paging (LimitOffsetPagingSource) is not to be had, so the PagingSource comes from room-runtime's
    // LimitOffsetDataSource through DataSource.Factory.asPagingSourceFactory().
    return new DataSource.Factory<Integer, PetWalk>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<PetWalk> create() {
        return new LimitOffsetDataSource<PetWalk>(__db, _statement, false, true, "PetWalk") {
          @Override
          @NonNull
          protected List<PetWalk> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(cursor, "petId");
            final int _cursorIndexOfPetName = CursorUtil.getColumnIndexOrThrow(cursor, "petName");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(cursor, "locationName");
            final int _cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(cursor, "markedForDeletion");
            final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(cursor, "locations");
            final List<PetWalk> _res = new ArrayList<PetWalk>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PetWalk _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpUserId;
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              final int _tmpPetId;
              _tmpPetId = cursor.getInt(_cursorIndexOfPetId);
              final String _tmpPetName;
              if (cursor.isNull(_cursorIndexOfPetName)) {
                _tmpPetName = null;
              } else {
                _tmpPetName = cursor.getString(_cursorIndexOfPetName);
              }
              final String _tmpStartTime;
              if (cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
              }
              final String _tmpEndTime;
              if (cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
              }
              final String _tmpNickname;
              if (cursor.isNull(_cursorIndexOfNickname)) {
                _tmpNickname = null;
              } else {
                _tmpNickname = cursor.getString(_cursorIndexOfNickname);
              }
              final String _tmpLocationName;
              if (cursor.isNull(_cursorIndexOfLocationName)) {
                _tmpLocationName = null;
              } else {
                _tmpLocationName = cursor.getString(_cursorIndexOfLocationName);
              }
              final boolean _tmpMarkedForDeletion;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfMarkedForDeletion);
              _tmpMarkedForDeletion = _tmp != 0;
              final List<PetWalkLocation> _tmpLocations;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfLocations)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfLocations);
              }
              _tmpLocations = GsonTypeConverters.INSTANCE.walkLocationListFromJson(_tmp_1);
              _item = new PetWalk(_tmpId,_tmpUserId,_tmpPetId,_tmpPetName,_tmpStartTime,_tmpEndTime,_tmpNickname,_tmpLocationName,_tmpMarkedForDeletion,_tmpLocations);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, PetWalk> getWalksPagingSourceByPetId(final int petId) {
    final String _sql = "SELECT * FROM PetWalk WHERE petId LIKE ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, petId);
    // room-paging (LimitOffsetPagingSource) is not to be had, so the PagingSource comes from room-runtime's
    // LimitOffsetDataSource through DataSource.Factory.asPagingSourceFactory().
    return new DataSource.Factory<Integer, PetWalk>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<PetWalk> create() {
        return new LimitOffsetDataSource<PetWalk>(__db, _statement, false, true, "PetWalk") {
          @Override
          @NonNull
          protected List<PetWalk> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(cursor, "petId");
            final int _cursorIndexOfPetName = CursorUtil.getColumnIndexOrThrow(cursor, "petName");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(cursor, "locationName");
            final int _cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(cursor, "markedForDeletion");
            final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(cursor, "locations");
            final List<PetWalk> _res = new ArrayList<PetWalk>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PetWalk _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpUserId;
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              final int _tmpPetId;
              _tmpPetId = cursor.getInt(_cursorIndexOfPetId);
              final String _tmpPetName;
              if (cursor.isNull(_cursorIndexOfPetName)) {
                _tmpPetName = null;
              } else {
                _tmpPetName = cursor.getString(_cursorIndexOfPetName);
              }
              final String _tmpStartTime;
              if (cursor.isNull(_cursorIndexOfStartTime)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
              }
              final String _tmpEndTime;
              if (cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
              }
              final String _tmpNickname;
              if (cursor.isNull(_cursorIndexOfNickname)) {
                _tmpNickname = null;
              } else {
                _tmpNickname = cursor.getString(_cursorIndexOfNickname);
              }
              final String _tmpLocationName;
              if (cursor.isNull(_cursorIndexOfLocationName)) {
                _tmpLocationName = null;
              } else {
                _tmpLocationName = cursor.getString(_cursorIndexOfLocationName);
              }
              final boolean _tmpMarkedForDeletion;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfMarkedForDeletion);
              _tmpMarkedForDeletion = _tmp != 0;
              final List<PetWalkLocation> _tmpLocations;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfLocations)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfLocations);
              }
              _tmpLocations = GsonTypeConverters.INSTANCE.walkLocationListFromJson(_tmp_1);
              _item = new PetWalk(_tmpId,_tmpUserId,_tmpPetId,_tmpPetName,_tmpStartTime,_tmpEndTime,_tmpNickname,_tmpLocationName,_tmpMarkedForDeletion,_tmpLocations);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object deleteWalksByPetId(final int petId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWalksByPetId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, petId);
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
          __preparedStmtOfDeleteWalksByPetId.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
