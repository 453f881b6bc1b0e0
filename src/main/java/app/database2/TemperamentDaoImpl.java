package app.database2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordavio.client.features.pets.model.Temperament;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemperamentDaoImpl extends TemperamentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Temperament> __insertionAdapterOfTemperament;

  public TemperamentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemperament = new EntityInsertionAdapter<Temperament>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Temperament` (`id`,`temperament`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Temperament entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTemperament() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTemperament());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Temperament> temperaments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemperament.insert(temperaments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Temperament>> queryAll() {
    final String _sql = "SELECT * FROM Temperament";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Temperament"}, new Callable<List<Temperament>>() {
      @Override
      @NonNull
      public List<Temperament> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemperament = CursorUtil.getColumnIndexOrThrow(_cursor, "temperament");
          final List<Temperament> _result = new ArrayList<Temperament>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Temperament _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTemperament;
            if (_cursor.isNull(_cursorIndexOfTemperament)) {
              _tmpTemperament = null;
            } else {
              _tmpTemperament = _cursor.getString(_cursorIndexOfTemperament);
            }
            _item = new Temperament(_tmpId,_tmpTemperament);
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
