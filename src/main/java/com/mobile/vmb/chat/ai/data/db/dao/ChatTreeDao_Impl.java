/*
 * Maps ChatTree objects to and from rows of the chat_trees table, and runs each database call
 * through Room's coroutine executor. The constructor builds three statement adapters, for insert,
 * delete and update, and the two converter fields turn options and dates into column values on
 * write and back again on read. Each write method wraps its adapter call in a begin,
 * mark-successful, end transaction. Each read acquires a pooled query, walks the cursor into
 * ChatTree objects and releases the query in finally. Token usage is split over three use_*
 * columns and rebuilt into a MutableUsage on read.
 */
package com.mobile.vmb.chat.ai.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.vmb.chat.ai.data.db.convert.ChatOptionsConverter;
import com.mobile.vmb.chat.ai.data.db.convert.DateConverter;
import com.mobile.vmb.chat.ai.data.entity.ChatTree;
import com.mobile.vmb.chat.ai.data.pojo.MutableUsage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatTreeDao_Impl implements ChatTreeDao {
  // Database that every adapter and query runs against; it also supplies the transaction calls
  // used by the write methods.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatTree> __insertionAdapterOfChatTree;

  private final EntityDeletionOrUpdateAdapter<ChatTree> __deletionAdapterOfChatTree;

  private final EntityDeletionOrUpdateAdapter<ChatTree> __updateAdapterOfChatTree;

  // Shared by the insert and update binders and by both readers, so options text written here is
  // read back through the same converter.
  private final ChatOptionsConverter __chatOptionsConverter = new ChatOptionsConverter();

  // Turns the updated_at and created_at dates into Long column values and back; a null result from
  // it is bound as SQL NULL.
  private final DateConverter __dateConverter = new DateConverter();

  public ChatTreeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatTree = new EntityInsertionAdapter<ChatTree>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets the database assign the key; any
        // other id is inserted as given. OR ABORT makes a constraint conflict fail the statement
        // with an exception rather than replace the existing row.
        return "INSERT OR ABORT INTO `chat_trees` (`id`,`title`,`gpt_settings_id`,`root_chat_node_id`,`options`,`tempPrompt`,`updated_at`,`created_at`,`use_promptTokens`,`use_completionTokens`,`use_totalTokens`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatTree entity) {
        // Parameter positions follow the column list above: 1 is id, 2 to 8 run from title to
        // created_at, and 9 to 11 hold the three usage counters.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getGptSettingsId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getGptSettingsId());
        }
        if (entity.getRootChatNodeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRootChatNodeId());
        }
        // Options are stored in the converter's string form; if the converter returns null, the
        // column becomes NULL.
        final String _tmp = __chatOptionsConverter.fromChatTreeOptions(entity.getOptions());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getTempPrompt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTempPrompt());
        }
        final Long _tmp_1 = __dateConverter.toTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        // A null usage writes NULL to all three token columns; otherwise all three getters are
        // read, so the columns are never partly filled.
        final MutableUsage _tmpUsage = entity.getUsage();
        if (_tmpUsage != null) {
          statement.bindLong(9, _tmpUsage.getPromptTokens());
          statement.bindLong(10, _tmpUsage.getCompletionTokens());
          statement.bindLong(11, _tmpUsage.getTotalTokens());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfChatTree = new EntityDeletionOrUpdateAdapter<ChatTree>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id alone, so only getId of the passed entity matters; an id with no
        // row deletes nothing and raises no error.
        return "DELETE FROM `chat_trees` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatTree entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfChatTree = new EntityDeletionOrUpdateAdapter<ChatTree>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id appears twice. Parameter 1 rewrites the id column and parameter 12 selects the row,
        // and both are bound from the same getId, so the key stays unchanged.
        return "UPDATE OR ABORT `chat_trees` SET `id` = ?,`title` = ?,`gpt_settings_id` = ?,`root_chat_node_id` = ?,`options` = ?,`tempPrompt` = ?,`updated_at` = ?,`created_at` = ?,`use_promptTokens` = ?,`use_completionTokens` = ?,`use_totalTokens` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatTree entity) {
        // Binding for positions 1 to 11 mirrors the insert binder; the two must be kept in step
        // when a column is added.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getGptSettingsId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getGptSettingsId());
        }
        if (entity.getRootChatNodeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRootChatNodeId());
        }
        final String _tmp = __chatOptionsConverter.fromChatTreeOptions(entity.getOptions());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getTempPrompt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTempPrompt());
        }
        final Long _tmp_1 = __dateConverter.toTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final MutableUsage _tmpUsage = entity.getUsage();
        if (_tmpUsage != null) {
          statement.bindLong(9, _tmpUsage.getPromptTokens());
          statement.bindLong(10, _tmpUsage.getCompletionTokens());
          statement.bindLong(11, _tmpUsage.getTotalTokens());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // WHERE-clause id; if no row has this id, the update touches zero rows and returns without
        // error.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final ChatTree chatTree, final Continuation<? super Long> $completion) {
    // The true flag routes this through Room's write path. The result is the new row id; for
    // example, a tree passed in with id 0 that the database stores under key 7 returns 7.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
        // rolls the work back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChatTree.insertAndReturnId(chatTree);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ChatTree chatTree, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count from handle is discarded, so callers cannot tell whether a row was
          // actually removed.
          __deletionAdapterOfChatTree.handle(chatTree);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ChatTree chatTree, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The updated-row count is dropped here as well, so an update of a missing row looks the
          // same as a success.
          __updateAdapterOfChatTree.handle(chatTree);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The default implementation receives this DAO as its receiver, so the DAO methods it calls run
  // on the same database inside the transaction opened here.
  @Override
  public Object updateWithTimestamp(final ChatTree chatTree,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> ChatTreeDao.DefaultImpls.updateWithTimestamp(ChatTreeDao_Impl.this, chatTree, __cont),
        $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<ChatTree>> $completion) {
    // Columns are read below by fixed position: 0 to 2 are the usage tokens, 3 id, 4 title, 5
    // settings id, 6 root node id, 7 options, 8 tempPrompt, 9 updated_at and 10 created_at.
    // Reordering this select list breaks those reads. Rows come back with the newest updated_at
    // first.
    final String _sql = "SELECT `use_promptTokens`, `use_completionTokens`, `use_totalTokens`, `chat_trees`.`id` AS `id`, `chat_trees`.`title` AS `title`, `chat_trees`.`gpt_settings_id` AS `gpt_settings_id`, `chat_trees`.`root_chat_node_id` AS `root_chat_node_id`, `chat_trees`.`options` AS `options`, `chat_trees`.`tempPrompt` AS `tempPrompt`, `chat_trees`.`updated_at` AS `updated_at`, `chat_trees`.`created_at` AS `created_at` FROM chat_trees ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatTree>>() {
      @Override
      @NonNull
      public List<ChatTree> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count; an empty table yields an empty list, never null.
          final List<ChatTree> _result = new ArrayList<ChatTree>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MutableUsage _tmpUsage;
            final int _tmpPromptTokens;
            // The usage columns are read with getInt and no isNull check, so every returned tree
            // gets a MutableUsage object, even for a row that stored NULL there.
            _tmpPromptTokens = _cursor.getInt(0);
            final int _tmpCompletionTokens;
            _tmpCompletionTokens = _cursor.getInt(1);
            final int _tmpTotalTokens;
            _tmpTotalTokens = _cursor.getInt(2);
            _tmpUsage = new MutableUsage(_tmpPromptTokens,_tmpCompletionTokens,_tmpTotalTokens);
            final String _tmpTitle;
            if (_cursor.isNull(4)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(4);
            }
            final Long _tmpGptSettingsId;
            if (_cursor.isNull(5)) {
              _tmpGptSettingsId = null;
            } else {
              _tmpGptSettingsId = _cursor.getLong(5);
            }
            final Long _tmpRootChatNodeId;
            if (_cursor.isNull(6)) {
              _tmpRootChatNodeId = null;
            } else {
              _tmpRootChatNodeId = _cursor.getLong(6);
            }
            final ChatTree _item;
            // The constructor takes only the id, the title and the two linked ids; the remaining
            // fields are filled in afterwards through setters.
            _item = new ChatTree(_cursor.getLong(3),_tmpTitle,_tmpGptSettingsId,_tmpRootChatNodeId);
            final String _tmp;
            if (_cursor.isNull(7)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(7);
            }
            // The options text, which may be null, goes through the same converter that the
            // binders use.
            _item.setOptions(__chatOptionsConverter.toChatTreeOptions(_tmp));
            final String _tmpTempPrompt;
            if (_cursor.isNull(8)) {
              _tmpTempPrompt = null;
            } else {
              _tmpTempPrompt = _cursor.getString(8);
            }
            _item.setTempPrompt(_tmpTempPrompt);
            final Long _tmp_1;
            if (_cursor.isNull(9)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(9);
            }
            // toDate receives null when the column is NULL, so DateConverter decides what a
            // missing date becomes.
            _item.setUpdatedAt(__dateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(10)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(10);
            }
            _item.setCreatedAt(__dateConverter.toDate(_tmp_2));
            _item.setUsage(_tmpUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even on failure. Because the query
          // is released after one run, this callable must not be executed twice.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final long id, final Continuation<? super ChatTree> $completion) {
    // SELECT * has no fixed column order here, so unlike getAll, the column indexes are looked up
    // by name first.
    final String _sql = "SELECT * FROM chat_trees WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatTree>() {
      @Override
      @Nullable
      public ChatTree call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if any expected column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGptSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpt_settings_id");
          final int _cursorIndexOfRootChatNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_chat_node_id");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfTempPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPrompt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUsePromptTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "use_promptTokens");
          final int _cursorIndexOfUseCompletionTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "use_completionTokens");
          final int _cursorIndexOfUseTotalTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "use_totalTokens");
          final ChatTree _result;
          // Only the first row is read; the lookup is by id, so at most one row is expected.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpGptSettingsId;
            if (_cursor.isNull(_cursorIndexOfGptSettingsId)) {
              _tmpGptSettingsId = null;
            } else {
              _tmpGptSettingsId = _cursor.getLong(_cursorIndexOfGptSettingsId);
            }
            final Long _tmpRootChatNodeId;
            if (_cursor.isNull(_cursorIndexOfRootChatNodeId)) {
              _tmpRootChatNodeId = null;
            } else {
              _tmpRootChatNodeId = _cursor.getLong(_cursorIndexOfRootChatNodeId);
            }
            final MutableUsage _tmpUsage;
            final int _tmpPromptTokens;
            _tmpPromptTokens = _cursor.getInt(_cursorIndexOfUsePromptTokens);
            final int _tmpCompletionTokens;
            _tmpCompletionTokens = _cursor.getInt(_cursorIndexOfUseCompletionTokens);
            final int _tmpTotalTokens;
            _tmpTotalTokens = _cursor.getInt(_cursorIndexOfUseTotalTokens);
            _tmpUsage = new MutableUsage(_tmpPromptTokens,_tmpCompletionTokens,_tmpTotalTokens);
            _result = new ChatTree(_tmpId,_tmpTitle,_tmpGptSettingsId,_tmpRootChatNodeId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptions);
            }
            _result.setOptions(__chatOptionsConverter.toChatTreeOptions(_tmp));
            final String _tmpTempPrompt;
            if (_cursor.isNull(_cursorIndexOfTempPrompt)) {
              _tmpTempPrompt = null;
            } else {
              _tmpTempPrompt = _cursor.getString(_cursorIndexOfTempPrompt);
            }
            _result.setTempPrompt(_tmpTempPrompt);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateConverter.toDate(_tmp_2));
            _result.setUsage(_tmpUsage);
          } else {
            // If no row has that id, the result is null, which matches the @Nullable return.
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

  // Empty because both converters are created inside this class rather than supplied by the
  // database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
