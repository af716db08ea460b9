/*
 * Maps GPTSettings objects to rows of the gpt_settings table and back, with each overridden DAO
 * method run as a suspending call through CoroutinesRoom. The constructor builds all write
 * adapters and statements once: an insert-or-replace adapter, an update adapter, two shared delete
 * statements, and an upsert adapter that pairs a plain insert with an update. On writes, the two
 * converter fields turn the stop list and the logit-bias map into text. Reads turn that text back
 * through the same instances, so both directions share one format. Each write runs inside a
 * transaction on the shared database, and each read closes its cursor and releases its query in a
 * finally block.
 */
package com.mobile.vmb.chat.ai.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.vmb.chat.ai.data.db.convert.ListTypeConverter;
import com.mobile.vmb.chat.ai.data.db.convert.MapConverter;
import com.mobile.vmb.chat.ai.data.entity.GPTSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Holds one RoomDatabase and reuses the adapters and statements built in the constructor for the
 * life of the instance; all of its fields are final.
 */
public final class GPTSettingsDao_Impl implements GPTSettingsDao {
  /**
   * Every query, statement and transaction below runs against this database, and the constructor
   * binds all adapters and shared statements to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; its statement replaces a conflicting row instead of failing with a
   * constraint error.
   */
  private final EntityInsertionAdapter<GPTSettings> __insertionAdapterOfGPTSettings;

  /**
   * Turns the stop list into a text column value and back; one instance serves all four bind
   * methods and all three read methods.
   */
  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  /**
   * Turns the logit-bias map of integer keys to integer values into a text column and back, shared
   * by writes and reads alike.
   */
  private final MapConverter __mapConverter = new MapConverter();

  /**
   * Used only by update; it matches the row by id and overwrites all fifteen columns, including id
   * itself.
   */
  private final EntityDeletionOrUpdateAdapter<GPTSettings> __updateAdapterOfGPTSettings;

  /**
   * One compiled statement reused across calls: acquire hands it out and release returns it, so
   * every use must pair the two, as deleteAll does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Takes a single parameter, the id; because the statement is shared between calls, the id has to
   * be bound again after every acquire, before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Used only by upsert; it pairs a plain insert with an update so that an existing id is updated
   * in place rather than deleted and reinserted.
   */
  private final EntityUpsertionAdapter<GPTSettings> __upsertionAdapterOfGPTSettings;

  /**
   * Builds every write adapter and statement up front so that each later call only binds values
   * and executes; nothing runs against the database in this constructor.
   */
  public GPTSettingsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGPTSettings = new EntityInsertionAdapter<GPTSettings>(__db) {
      // Binds slots 1 to 15 in the same order as the column list in createQuery, so adding,
      // removing or moving a column means changing both together. Each nullable string is bound as
      // NULL when absent instead of calling bindString with null.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GPTSettings entity) {
        // The id fills the first slot, where nullif(?, 0) in the query swaps 0 for NULL: an entity
        // with id 0 sends NULL, while an entity with id 7 sends 7.
        statement.bindLong(1, entity.getId());
        if (entity.getSystemMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSystemMessage());
        }
        if (entity.getMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMode());
        }
        if (entity.getModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModel());
        }
        // Temperature, top_p and the two penalties are widened to double for storage; the read
        // methods narrow them back with getFloat.
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.getMaxTokens());
        statement.bindDouble(7, entity.getTopP());
        statement.bindDouble(8, entity.getFrequencyPenalty());
        statement.bindDouble(9, entity.getPresencePenalty());
        statement.bindLong(10, entity.getN());
        statement.bindLong(11, entity.getBestOf());
        // The stop list is stored as whatever text its converter produces; when the converter
        // returns null, the column is set to NULL instead.
        final String _tmp = __listTypeConverter.toJson(entity.getStop());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        // The logit-bias map follows the same rule as the stop list: converter text when there is
        // some, NULL when the converter returns null.
        final String _tmp_1 = __mapConverter.fromMapToString(entity.getLogitBias());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        if (entity.getInjectStartText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInjectStartText());
        }
        if (entity.getInjectRestartText() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getInjectRestartText());
        }
      }

      // With INSERT OR REPLACE, a new row that collides with an existing one on a unique key such
      // as the id makes SQLite delete the old row and insert this one, so no conflict error
      // reaches the caller. When nullif sends NULL for an id of 0 and the column is an INTEGER
      // PRIMARY KEY, SQLite assigns a fresh row id.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gpt_settings` (`id`,`system_message`,`mode`,`model`,`temperature`,`max_tokens`,`top_p`,`frequency_penalty`,`presence_penalty`,`n`,`best_of`,`stop`,`logit_bias`,`inject_start_text`,`inject_restart_text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfGPTSettings = new EntityDeletionOrUpdateAdapter<GPTSettings>(__db) {
      // Binds the same fifteen slots as the insert adapter plus a sixteenth for the WHERE clause.
      // The id is bound here without nullif, so an entity with id 0 only matches a row whose id
      // really is 0.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GPTSettings entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSystemMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSystemMessage());
        }
        if (entity.getMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMode());
        }
        if (entity.getModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModel());
        }
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.getMaxTokens());
        statement.bindDouble(7, entity.getTopP());
        statement.bindDouble(8, entity.getFrequencyPenalty());
        statement.bindDouble(9, entity.getPresencePenalty());
        statement.bindLong(10, entity.getN());
        statement.bindLong(11, entity.getBestOf());
        final String _tmp = __listTypeConverter.toJson(entity.getStop());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = __mapConverter.fromMapToString(entity.getLogitBias());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        if (entity.getInjectStartText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInjectStartText());
        }
        if (entity.getInjectRestartText() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getInjectRestartText());
        }
        // Slot 16 is WHERE id = ?, and slot 1 sets id to this same value, so the key of the
        // matched row never changes through this statement.
        statement.bindLong(16, entity.getId());
      }

      // With UPDATE OR ABORT, a constraint failure stops this statement with an error and undoes
      // its changes. An entity whose id has no row updates nothing and raises no error.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `gpt_settings` SET `id` = ?,`system_message` = ?,`mode` = ?,`model` = ?,`temperature` = ?,`max_tokens` = ?,`top_p` = ?,`frequency_penalty` = ?,`presence_penalty` = ?,`n` = ?,`best_of` = ?,`stop` = ?,`logit_bias` = ?,`inject_start_text` = ?,`inject_restart_text` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gpt_settings";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gpt_settings WHERE id = ?";
        return _query;
      }
    };
    // The upsert adapter gets its own insert and update adapters instead of reusing the fields
    // above. Its insert has to fail on a key clash, because that failure is what makes the adapter
    // fall back to the update.
    this.__upsertionAdapterOfGPTSettings = new EntityUpsertionAdapter<GPTSettings>(new EntityInsertionAdapter<GPTSettings>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GPTSettings entity) {
        // Slot order must match the column list in the plain INSERT below, exactly as in the
        // insert-or-replace adapter above.
        statement.bindLong(1, entity.getId());
        if (entity.getSystemMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSystemMessage());
        }
        if (entity.getMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMode());
        }
        if (entity.getModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModel());
        }
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.getMaxTokens());
        statement.bindDouble(7, entity.getTopP());
        statement.bindDouble(8, entity.getFrequencyPenalty());
        statement.bindDouble(9, entity.getPresencePenalty());
        statement.bindLong(10, entity.getN());
        statement.bindLong(11, entity.getBestOf());
        final String _tmp = __listTypeConverter.toJson(entity.getStop());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = __mapConverter.fromMapToString(entity.getLogitBias());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        if (entity.getInjectStartText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInjectStartText());
        }
        if (entity.getInjectRestartText() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getInjectRestartText());
        }
      }

      // A plain INSERT with no conflict clause, so a duplicate id raises a unique-constraint
      // error. The upsertion adapter catches that error and switches to the update adapter below;
      // the nullif rule for id 0 is the same as in insert.
      @Override
      public String createQuery() {
        return "INSERT INTO `gpt_settings` (`id`,`system_message`,`mode`,`model`,`temperature`,`max_tokens`,`top_p`,`frequency_penalty`,`presence_penalty`,`n`,`best_of`,`stop`,`logit_bias`,`inject_start_text`,`inject_restart_text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<GPTSettings>(__db) {
      // This is the fallback half of the upsert: it runs only after the insert above hit a key
      // conflict, and it binds the id in both slot 1 and slot 16, like the update field's adapter.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GPTSettings entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSystemMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSystemMessage());
        }
        if (entity.getMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMode());
        }
        if (entity.getModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModel());
        }
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.getMaxTokens());
        statement.bindDouble(7, entity.getTopP());
        statement.bindDouble(8, entity.getFrequencyPenalty());
        statement.bindDouble(9, entity.getPresencePenalty());
        statement.bindLong(10, entity.getN());
        statement.bindLong(11, entity.getBestOf());
        final String _tmp = __listTypeConverter.toJson(entity.getStop());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = __mapConverter.fromMapToString(entity.getLogitBias());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        if (entity.getInjectStartText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInjectStartText());
        }
        if (entity.getInjectRestartText() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getInjectRestartText());
        }
        statement.bindLong(16, entity.getId());
      }

      // A plain UPDATE, which keeps SQLite's default ABORT behaviour on constraint conflicts.
      @Override
      public String createQuery() {
        return "UPDATE `gpt_settings` SET `id` = ?,`system_message` = ?,`mode` = ?,`model` = ?,`temperature` = ?,`max_tokens` = ?,`top_p` = ?,`frequency_penalty` = ?,`presence_penalty` = ?,`n` = ?,`best_of` = ?,`stop` = ?,`logit_bias` = ?,`inject_start_text` = ?,`inject_restart_text` = ? WHERE `id` = ?";
      }
    });
  }

  /**
   * Reads every row, building one GPTSettings per row. There is no ORDER BY, so the list comes
   * back in whatever order SQLite returns. The false flag runs the read without wrapping it in a
   * transaction.
   */
  @Override
  public Object getAll(final Continuation<? super List<GPTSettings>> $completion) {
    // The columns are listed explicitly in a fixed order, which is why the loop reads by position
    // 0 to 14 instead of looking up names; reordering this list would shift every index below.
    final String _sql = "SELECT `gpt_settings`.`id` AS `id`, `gpt_settings`.`system_message` AS `system_message`, `gpt_settings`.`mode` AS `mode`, `gpt_settings`.`model` AS `model`, `gpt_settings`.`temperature` AS `temperature`, `gpt_settings`.`max_tokens` AS `max_tokens`, `gpt_settings`.`top_p` AS `top_p`, `gpt_settings`.`frequency_penalty` AS `frequency_penalty`, `gpt_settings`.`presence_penalty` AS `presence_penalty`, `gpt_settings`.`n` AS `n`, `gpt_settings`.`best_of` AS `best_of`, `gpt_settings`.`stop` AS `stop`, `gpt_settings`.`logit_bias` AS `logit_bias`, `gpt_settings`.`inject_start_text` AS `inject_start_text`, `gpt_settings`.`inject_restart_text` AS `inject_restart_text` FROM gpt_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GPTSettings>>() {
      @Override
      public List<GPTSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count so it never has to grow; an empty table yields an
          // empty list, never null.
          final List<GPTSettings> _result = new ArrayList<GPTSettings>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GPTSettings _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpSystemMessage;
            if (_cursor.isNull(1)) {
              _tmpSystemMessage = null;
            } else {
              _tmpSystemMessage = _cursor.getString(1);
            }
            final String _tmpMode;
            if (_cursor.isNull(2)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(2);
            }
            final String _tmpModel;
            if (_cursor.isNull(3)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(3);
            }
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(4);
            final int _tmpMaxTokens;
            _tmpMaxTokens = _cursor.getInt(5);
            final float _tmpTopP;
            _tmpTopP = _cursor.getFloat(6);
            final float _tmpFrequencyPenalty;
            _tmpFrequencyPenalty = _cursor.getFloat(7);
            final float _tmpPresencePenalty;
            _tmpPresencePenalty = _cursor.getFloat(8);
            final int _tmpN;
            _tmpN = _cursor.getInt(9);
            final int _tmpBestOf;
            _tmpBestOf = _cursor.getInt(10);
            final List<String> _tmpStop;
            final String _tmp;
            if (_cursor.isNull(11)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(11);
            }
            // The stop text, or null when the column is NULL, goes through the same converter used
            // for writing, so the stored format and the read format stay in step.
            _tmpStop = __listTypeConverter.fromJson(_tmp);
            final Map<Integer, Integer> _tmpLogitBias;
            final String _tmp_1;
            if (_cursor.isNull(12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(12);
            }
            // The logit-bias text, or null for a NULL column, is rebuilt into the integer map by
            // the converter that wrote it.
            _tmpLogitBias = __mapConverter.fromStringToMap(_tmp_1);
            final String _tmpInjectStartText;
            if (_cursor.isNull(13)) {
              _tmpInjectStartText = null;
            } else {
              _tmpInjectStartText = _cursor.getString(13);
            }
            final String _tmpInjectRestartText;
            if (_cursor.isNull(14)) {
              _tmpInjectRestartText = null;
            } else {
              _tmpInjectRestartText = _cursor.getString(14);
            }
            // The constructor arguments are positional, so their order must track the parameter
            // order of GPTSettings; swapping two floats here would compile yet store values in the
            // wrong fields.
            _item = new GPTSettings(_tmpId,_tmpSystemMessage,_tmpMode,_tmpModel,_tmpTemperature,_tmpMaxTokens,_tmpTopP,_tmpFrequencyPenalty,_tmpPresencePenalty,_tmpN,_tmpBestOf,_tmpStop,_tmpLogitBias,_tmpInjectStartText,_tmpInjectRestartText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when reading or a converter
          // throws. The query was acquired outside the callable, so this finally is its only
          // release point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Binds the id as the single parameter before dispatching, then returns the first matching row,
   * or null when none exists; any later rows are ignored.
   */
  @Override
  public Object getById(final long id, final Continuation<? super GPTSettings> $completion) {
    // SELECT * does not fix the column order, so the body resolves each index by name.
    // getColumnIndexOrThrow raises an error if the result lacks any of the fifteen columns.
    final String _sql = "SELECT * FROM gpt_settings WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs through CoroutinesRoom outside a transaction, the same way as in getAll.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GPTSettings>() {
      @Override
      public GPTSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfMaxTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "max_tokens");
          final int _cursorIndexOfTopP = CursorUtil.getColumnIndexOrThrow(_cursor, "top_p");
          final int _cursorIndexOfFrequencyPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_penalty");
          final int _cursorIndexOfPresencePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_penalty");
          final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
          final int _cursorIndexOfBestOf = CursorUtil.getColumnIndexOrThrow(_cursor, "best_of");
          final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
          final int _cursorIndexOfLogitBias = CursorUtil.getColumnIndexOrThrow(_cursor, "logit_bias");
          final int _cursorIndexOfInjectStartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_start_text");
          final int _cursorIndexOfInjectRestartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_restart_text");
          final GPTSettings _result;
          // On an empty result moveToFirst is false, so the method yields null rather than
          // throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSystemMessage;
            if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
              _tmpSystemMessage = null;
            } else {
              _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
            }
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final int _tmpMaxTokens;
            _tmpMaxTokens = _cursor.getInt(_cursorIndexOfMaxTokens);
            final float _tmpTopP;
            _tmpTopP = _cursor.getFloat(_cursorIndexOfTopP);
            final float _tmpFrequencyPenalty;
            _tmpFrequencyPenalty = _cursor.getFloat(_cursorIndexOfFrequencyPenalty);
            final float _tmpPresencePenalty;
            _tmpPresencePenalty = _cursor.getFloat(_cursorIndexOfPresencePenalty);
            final int _tmpN;
            _tmpN = _cursor.getInt(_cursorIndexOfN);
            final int _tmpBestOf;
            _tmpBestOf = _cursor.getInt(_cursorIndexOfBestOf);
            final List<String> _tmpStop;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStop)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStop);
            }
            _tmpStop = __listTypeConverter.fromJson(_tmp);
            final Map<Integer, Integer> _tmpLogitBias;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLogitBias)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLogitBias);
            }
            _tmpLogitBias = __mapConverter.fromStringToMap(_tmp_1);
            final String _tmpInjectStartText;
            if (_cursor.isNull(_cursorIndexOfInjectStartText)) {
              _tmpInjectStartText = null;
            } else {
              _tmpInjectStartText = _cursor.getString(_cursorIndexOfInjectStartText);
            }
            final String _tmpInjectRestartText;
            if (_cursor.isNull(_cursorIndexOfInjectRestartText)) {
              _tmpInjectRestartText = null;
            } else {
              _tmpInjectRestartText = _cursor.getString(_cursorIndexOfInjectRestartText);
            }
            _result = new GPTSettings(_tmpId,_tmpSystemMessage,_tmpMode,_tmpModel,_tmpTemperature,_tmpMaxTokens,_tmpTopP,_tmpFrequencyPenalty,_tmpPresencePenalty,_tmpN,_tmpBestOf,_tmpStop,_tmpLogitBias,_tmpInjectStartText,_tmpInjectRestartText);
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

  /**
   * Returns every row whose model equals the argument exactly, in SQLite's order, as a list that
   * is empty when nothing matches.
   */
  @Override
  public Object getByModel(final String model, final Continuation<? super List<GPTSettings>> $completion) {
    final String _sql = "SELECT * FROM gpt_settings WHERE model = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null model is bound as NULL, and model = NULL is never true in SQL, so such a call returns
    // an empty list and never rows whose model is NULL.
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GPTSettings>>() {
      @Override
      public List<GPTSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "system_message");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfMaxTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "max_tokens");
          final int _cursorIndexOfTopP = CursorUtil.getColumnIndexOrThrow(_cursor, "top_p");
          final int _cursorIndexOfFrequencyPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_penalty");
          final int _cursorIndexOfPresencePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_penalty");
          final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
          final int _cursorIndexOfBestOf = CursorUtil.getColumnIndexOrThrow(_cursor, "best_of");
          final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
          final int _cursorIndexOfLogitBias = CursorUtil.getColumnIndexOrThrow(_cursor, "logit_bias");
          final int _cursorIndexOfInjectStartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_start_text");
          final int _cursorIndexOfInjectRestartText = CursorUtil.getColumnIndexOrThrow(_cursor, "inject_restart_text");
          // The column indexes are looked up once, above the loop, and reused for every row; the
          // list is presized to the row count as in getAll.
          final List<GPTSettings> _result = new ArrayList<GPTSettings>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GPTSettings _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSystemMessage;
            if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
              _tmpSystemMessage = null;
            } else {
              _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
            }
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final int _tmpMaxTokens;
            _tmpMaxTokens = _cursor.getInt(_cursorIndexOfMaxTokens);
            final float _tmpTopP;
            _tmpTopP = _cursor.getFloat(_cursorIndexOfTopP);
            final float _tmpFrequencyPenalty;
            _tmpFrequencyPenalty = _cursor.getFloat(_cursorIndexOfFrequencyPenalty);
            final float _tmpPresencePenalty;
            _tmpPresencePenalty = _cursor.getFloat(_cursorIndexOfPresencePenalty);
            final int _tmpN;
            _tmpN = _cursor.getInt(_cursorIndexOfN);
            final int _tmpBestOf;
            _tmpBestOf = _cursor.getInt(_cursorIndexOfBestOf);
            final List<String> _tmpStop;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStop)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStop);
            }
            _tmpStop = __listTypeConverter.fromJson(_tmp);
            final Map<Integer, Integer> _tmpLogitBias;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLogitBias)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLogitBias);
            }
            _tmpLogitBias = __mapConverter.fromStringToMap(_tmp_1);
            final String _tmpInjectStartText;
            if (_cursor.isNull(_cursorIndexOfInjectStartText)) {
              _tmpInjectStartText = null;
            } else {
              _tmpInjectStartText = _cursor.getString(_cursorIndexOfInjectStartText);
            }
            final String _tmpInjectRestartText;
            if (_cursor.isNull(_cursorIndexOfInjectRestartText)) {
              _tmpInjectRestartText = null;
            } else {
              _tmpInjectRestartText = _cursor.getString(_cursorIndexOfInjectRestartText);
            }
            _item = new GPTSettings(_tmpId,_tmpSystemMessage,_tmpMode,_tmpModel,_tmpTemperature,_tmpMaxTokens,_tmpTopP,_tmpFrequencyPenalty,_tmpPresencePenalty,_tmpN,_tmpBestOf,_tmpStop,_tmpLogitBias,_tmpInjectStartText,_tmpInjectRestartText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because both converters this class uses are created here with new, so
   * none has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes every row in one transaction; the true flag marks the call as a write. The shared
   * statement is acquired before the transaction begins and released only after it ends, so a
   * failure still returns it for reuse.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Calling setTransactionSuccessful before endTransaction is what commits the work. If
          // executeUpdateDelete throws, this line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row with the given id, if there is one; an id with no row deletes nothing and
   * raises no error.
   */
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound again on each call, since the shared statement can still carry the id
        // from an earlier call.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Inserts or replaces the entity and returns the row id SQLite reports for it. When id 0 is sent
   * as NULL to an INTEGER PRIMARY KEY column, this is the id SQLite picked. A replace deletes the
   * old row first, so any row with that id is overwritten as a whole.
   */
  @Override
  public Object insert(final GPTSettings gptSettings, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert runs inside the transaction so that it commits only at the next line; if
          // insertAndReturnId throws, endTransaction rolls the transaction back.
          final Long _result = __insertionAdapterOfGPTSettings.insertAndReturnId(gptSettings);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites the stored row that has the entity's id. The count of changed rows from handle is
   * discarded, so a caller cannot tell whether any row matched.
   */
  @Override
  public Object update(final GPTSettings gptSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfGPTSettings.handle(gptSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the entity, or updates the row with the same id when the insert hits a unique-key
   * conflict. Unlike insert, an existing row is changed in place rather than deleted and re-added.
   */
  @Override
  public Object upsert(final GPTSettings gptSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The failed insert attempt and the update fallback both happen inside this one
          // transaction, so they commit or roll back together.
          __upsertionAdapterOfGPTSettings.upsert(gptSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
