/*
 * Persists links between pets and devices in a LinkedPet table through Room. It offers a batch
 * insert that replaces conflicting rows, a delete by device id and a Flow listing the links of one
 * device. Each link is three integers, id, petId and deviceId, bound as parameters 1 to 3 and read
 * back into the LinkedPet constructor in that same order. Every write and read runs against the
 * single RoomDatabase given to the constructor, and the flow re-emits whenever that table changes.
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

import com.tordavio.client.features.device.model.LinkedPet;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkedPetDaoImpl implements LinkedPetDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE for each element, so a link that conflicts on a key or unique
  // constraint overwrites the stored one.
  private final EntityInsertionAdapter<LinkedPet> __insertionAdapterOfLinkedPet;

  // Reusable statement that deletes every link whose deviceId matches the single bound argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LinkedPetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkedPet = new EntityInsertionAdapter<LinkedPet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LinkedPet` (`id`,`petId`,`deviceId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LinkedPet value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getPetId());
        statement.bindLong(3, value.getDeviceId());
      }
    };
    this.__preparedStmtOfDeleteByDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LinkedPet WHERE deviceId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LinkedPet";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<LinkedPet> linkedPetList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLinkedPet.insert(linkedPetList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByDeviceId(final int deviceId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins. It is released
        // in finally after endTransaction, so it goes back to the pool even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeviceId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceId);
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting a device with no links completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByDeviceId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Implemented by the interface's Kotlin default method
  @Override
  public Flow<List<LinkedPet>> observeByDeviceId(int deviceId) {
    return LinkedPetDao.super.observeByDeviceId(deviceId);
  }

  @Override
  public Flow<List<LinkedPet>> queryByDeviceId(final int deviceId) {
    final String _sql = "SELECT * FROM LinkedPet WHERE deviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    // Re-runs on every LinkedPet table change and emits the full list for the bound device id, or
    // an empty list when the device has no links.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LinkedPet"}, new Callable<List<LinkedPet>>() {
      @Override
      public List<LinkedPet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final List<LinkedPet> _result = new ArrayList<LinkedPet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LinkedPet _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPetId;
            _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            _item = new LinkedPet(_tmpId,_tmpPetId,_tmpDeviceId);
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

  // Returns an empty list because all three columns are plain integers that need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
