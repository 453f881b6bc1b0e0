/*
 * Writes rows holding a device id, a pet id, coordinates, an accuracy value and three text fields
 * into the RalsaVio table, and reads them back. insert and insertLocation write a list or a single
 * entity through one shared INSERT OR REPLACE adapter, inside a transaction that CoroutinesRoom
 * runs while the caller suspends. observeByPetId and observeLatest each prepare one query sorted
 * by posted in descending order and turn every cursor row into a RalsaVio. The two Flow methods
 * without their own SQL defer to the interface's default methods.
 */
package app.location.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordavio.client.features.location.model.RalsaVio;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for RalsaVio. Inserts run as suspending transactions, and reads are Flows that
 * re-run whenever the RalsaVio table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RalsaVioDaoImpl implements RalsaVioDao {

    private final RoomDatabase database;

    // Set up once and shared by insert and insertLocation, so both write the same columns under
    // the same conflict rule.
    private final EntityInsertionAdapter<RalsaVio> insertionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public RalsaVioDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RalsaVio>(database) {
            @Override
            public String createQuery() {
                // All eight values come from the entity, and OR REPLACE swaps out an existing row
                // that clashes on a key instead of failing the insert.
                return "INSERT OR REPLACE INTO `RalsaVio` (`deviceId`,`petId`,`lat`,`lng`,`locationAccuracy`,`source`,`posted`,`activity`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RalsaVio entity) {
                // Positions follow the column list. deviceId, petId and locationAccuracy bind as
                // numbers and lat and lng as doubles; only source, posted and activity can be
                // NULL.
                statement.bindLong(1, entity.getDeviceId());
                statement.bindLong(2, entity.getPetId());
                statement.bindDouble(3, entity.getLat());
                statement.bindDouble(4, entity.getLng());
                statement.bindLong(5, entity.getLocationAccuracy());
                if (entity.getSource() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSource());
                }
                if (entity.getPosted() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPosted());
                }
                if (entity.getActivity() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getActivity());
                }
            }
        };
        // Delete-all statement set up against the same database; when used, each acquire must be
        // paired with a release.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RalsaVio";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final List<RalsaVio> entities,
            Continuation<? super Unit> $completion) {
        // One transaction covers the whole list. If any row fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row in it; an empty list commits without
        // writing anything.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entities);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, $completion);
    }

    @Override
    public Flow<List<RalsaVio>> observeByPetId(int petId) {
        // petId is bound as a number with no wildcards, so LIKE compares it as text and matches
        // only the same value: 5 matches 5 but not 15. With posted stored as strings, DESC
        // compares text, so '9' comes before '10', and rows whose posted is NULL come last.
        final String _sql = "SELECT * FROM RalsaVio WHERE petId LIKE ? ORDER BY posted DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound once here and every re-run of the flow reuses this bound
        // statement, so querying a different petId needs a new call.
        _statement.bindLong(_argIndex, petId);
        // Reads run outside a transaction, and only changes to the RalsaVio table trigger a new
        // query and emission.
        return CoroutinesRoom.createFlow(database, false, new String[]{"RalsaVio"}, new Callable<List<RalsaVio>>() {
            @Override
            public List<RalsaVio> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are resolved by name on each run; a missing column throws instead of
                    // reading another slot.
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "posted");
                    final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
                    // Presized from the row count, so no matches yield an empty list rather than
                    // null.
                    final List<RalsaVio> _result = new ArrayList<RalsaVio>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RalsaVio _item;
                        final int _tmpDeviceId;
                        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                        final int _tmpPetId;
                        _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
                        final double _tmpLat;
                        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        final double _tmpLng;
                        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                        final int _tmpLocationAccuracy;
                        _tmpLocationAccuracy = _cursor.getInt(_cursorIndexOfLocationAccuracy);
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final String _tmpPosted;
                        if (_cursor.isNull(_cursorIndexOfPosted)) {
                            _tmpPosted = null;
                        } else {
                            _tmpPosted = _cursor.getString(_cursorIndexOfPosted);
                        }
                        final String _tmpActivity;
                        if (_cursor.isNull(_cursorIndexOfActivity)) {
                            _tmpActivity = null;
                        } else {
                            _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
                        }
                        // Arguments must follow the constructor's order: device id, pet id, lat,
                        // lng, accuracy, source, posted, activity.
                        _item = new RalsaVio(_tmpDeviceId,_tmpPetId,_tmpLat,_tmpLng,_tmpLocationAccuracy,_tmpSource,_tmpPosted,_tmpActivity);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when a column lookup throws.
                    _cursor.close();
                }
            }

            // The pooled statement lives as long as this callable, which the flow keeps for every
            // re-run, so it is released only when the callable is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<RalsaVio>> observeLatest() {
        // Same mapping as observeByPetId, but with no filter and no bound arguments, so every row
        // comes back ordered by posted string, highest first.
        final String _sql = "SELECT * FROM RalsaVio ORDER BY posted DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"RalsaVio"}, new Callable<List<RalsaVio>>() {
            @Override
            public List<RalsaVio> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfPetId = CursorUtil.getColumnIndexOrThrow(_cursor, "petId");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "posted");
                    final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
                    final List<RalsaVio> _result = new ArrayList<RalsaVio>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RalsaVio _item;
                        final int _tmpDeviceId;
                        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                        final int _tmpPetId;
                        _tmpPetId = _cursor.getInt(_cursorIndexOfPetId);
                        final double _tmpLat;
                        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        final double _tmpLng;
                        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                        final int _tmpLocationAccuracy;
                        _tmpLocationAccuracy = _cursor.getInt(_cursorIndexOfLocationAccuracy);
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final String _tmpPosted;
                        if (_cursor.isNull(_cursorIndexOfPosted)) {
                            _tmpPosted = null;
                        } else {
                            _tmpPosted = _cursor.getString(_cursorIndexOfPosted);
                        }
                        final String _tmpActivity;
                        if (_cursor.isNull(_cursorIndexOfActivity)) {
                            _tmpActivity = null;
                        } else {
                            _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
                        }
                        _item = new RalsaVio(_tmpDeviceId,_tmpPetId,_tmpLat,_tmpLng,_tmpLocationAccuracy,_tmpSource,_tmpPosted,_tmpActivity);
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
    public Flow<List<RalsaVio>> observeAllFlow() {
        // Uses the interface's default body; this class adds no SQL of its own for it.
        return RalsaVioDao.super.observeAllFlow();
    }

    @Override
    public Object insertLocation(final RalsaVio location,
            Continuation<? super Unit> $completion) {
        // Single-entity counterpart of insert, with the same transaction and the same rollback on
        // failure.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(location);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, $completion);
    }

    @Override
    public Flow<List<RalsaVio>> observeFlowByPetId(int petId) {
        // Uses the interface's default body with the given petId.
        return RalsaVioDao.super.observeFlowByPetId(petId);
    }

    // Empty because every column is a number or a string, so no type converters are required.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
