/*
 * Stores analytics events in the EventAnalytics table through Room and reads them back. insert
 * writes one entity with INSERT OR REPLACE inside a transaction that CoroutinesRoom runs while the
 * caller suspends. observeAll returns a Flow that re-queries the whole table each time Room
 * reports that table changed. nukeTable blocks the calling thread while it deletes every row. All
 * three share one RoomDatabase, and the insert and delete statements are set up once per DAO and
 * reused on every call.
 */
package app.analytics.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordavio.client.features.analytics.model.EventAnalytics;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventAnalyticsDaoImpl implements EventAnalyticsDao {

    private final RoomDatabase database;

    // Holds the insert SQL and binds each entity into it; every insert call reuses it.
    private final EntityInsertionAdapter<EventAnalytics> insertionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public EventAnalyticsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<EventAnalytics>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, so an entity with id 0 is stored without
                // an explicit key. Any other id is written as given: id 7 stays 7 and, under OR
                // REPLACE, replaces a row it clashes with.
                return "INSERT OR REPLACE INTO `EventAnalytics` (`userId`,`event`,`deviceId`,`params`,`id`,`posted`) VALUES (?,?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventAnalytics entity) {
                // Bind positions follow the column list in createQuery: userId 1, event 2,
                // deviceId 3, params 4, id 5, posted 6. userId and id are always bound as numbers,
                // and the nullable fields bind SQL NULL when absent.
                statement.bindLong(1, entity.getUserId());
                if (entity.getEvent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEvent());
                }
                if (entity.getDeviceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getDeviceId());
                }
                if (entity.getParams() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParams());
                }
                statement.bindLong(5, entity.getId());
                if (entity.getPosted() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPosted());
                }
            }
        };
        // Shared delete-all statement; each acquire must be paired with a release so the statement
        // can be handed out again.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM EventAnalytics";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final EventAnalytics entity,
            Continuation<? super Unit> $completion) {
        // The true flag runs the callable as a transaction. If the adapter throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls the write back and the
        // exception reaches the caller.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, $completion);
    }

    @Override
    public Flow<List<EventAnalytics>> observeAll() {
        final String _sql = "SELECT * FROM EventAnalytics";
        // The query takes no arguments, and this one statement is reused for every re-run of the
        // flow until finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reads run outside a transaction, and only changes to the EventAnalytics table trigger a
        // new query and emission.
        return CoroutinesRoom.createFlow(database, false, new String[]{"EventAnalytics"}, new Callable<List<EventAnalytics>>() {
            @Override
            public List<EventAnalytics> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name on each run; a missing column throws
                    // instead of reading the wrong slot.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "posted");
                    // Sized from the cursor's row count, so an empty table yields an empty list
                    // rather than null.
                    final List<EventAnalytics> _result = new ArrayList<EventAnalytics>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EventAnalytics _item;
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final String _tmpEvent;
                        if (_cursor.isNull(_cursorIndexOfEvent)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                        }
                        final Integer _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                        }
                        final String _tmpParams;
                        if (_cursor.isNull(_cursorIndexOfParams)) {
                            _tmpParams = null;
                        } else {
                            _tmpParams = _cursor.getString(_cursorIndexOfParams);
                        }
                        // The constructor takes only the four data columns, so id and posted are
                        // set through setters afterwards.
                        _item = new EventAnalytics(_tmpUserId,_tmpEvent,_tmpDeviceId,_tmpParams);
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        final String _tmpPosted;
                        if (_cursor.isNull(_cursorIndexOfPosted)) {
                            _tmpPosted = null;
                        } else {
                            _tmpPosted = _cursor.getString(_cursorIndexOfPosted);
                        }
                        _item.setPosted(_tmpPosted);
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
    public void nukeTable() {
        // Throws when called inside a suspending transaction, because this method opens its own
        // blocking transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction, even on failure, so the next call can acquire the
            // shared statement again.
            deleteStatement.release(_stmt);
        }
    }

    // Empty because every column maps to a number or a string, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
