/*
 * Persists and loads chat_nodes rows, each a node in a chat tree linked to its tree by
 * chat_tree_id and to a parent node by parent_node_id, on top of a RoomDatabase with suspend-style
 * methods that take a Continuation. Writes go through three statement adapters built once in the
 * constructor, each mapping a ChatNode's fields onto positional parameters. Every single-row write
 * runs inside its own begin/success/end transaction. Reads bind their arguments, run the query off
 * the caller's coroutine, and rebuild ChatNode objects from the cursor by column name. Two
 * composite operations hand the interface's default bodies to withTransaction so their steps
 * commit or roll back together.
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

import com.mobile.vmb.chat.ai.data.db.convert.DateConverter;
import com.mobile.vmb.chat.ai.data.entity.ChatNode;
import com.mobile.vmb.chat.ai.data.pojo.MutableUsage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Implements the DAO contract over one RoomDatabase; the database handle, the three adapters and
 * the converter are fixed at construction and shared by every call.
 */
@SuppressWarnings("unchecked")
public final class ChatNodeDao_Impl implements ChatNodeDao {
  /**
   * Database that every statement, transaction and query runs against; it is also passed to each
   * adapter so their compiled statements come from it.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT for a whole ChatNode; used only by insert, which needs the new row id back.
   */
  private final EntityInsertionAdapter<ChatNode> __insertionAdapterOfChatNode;

  /**
   * Prepared DELETE keyed only on the node id; the other fields of the entity passed in are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChatNode> __deletionAdapterOfChatNode;

  /**
   * Prepared UPDATE that rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ChatNode> __updateAdapterOfChatNode;

  /**
   * Converts between the entity's date fields and nullable Long columns in both directions; the
   * same instance is used by both write adapters and both readers, so stored and loaded timestamps
   * share one encoding.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Only builds the adapters; no SQL runs here, so construction needs no open transaction.
   */
  public ChatNodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatNode = new EntityInsertionAdapter<ChatNode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new node created with id 0 gets its key from the
        // database instead of storing 0; OR ABORT makes a constraint clash throw and fail the
        // statement rather than replace an existing row.
        return "INSERT OR ABORT INTO `chat_nodes` (`id`,`chat_tree_id`,`parent_node_id`,`prompt`,`response`,`finish_reason`,`model`,`moderation`,`error`,`active_child_index`,`updated_at`,`created_at`,`use_promptTokens`,`use_completionTokens`,`use_totalTokens`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ChatNode entity) {
        // Parameter order must match the column list above exactly: id, tree, parent, the six text
        // fields, active child index, two timestamps, then the three token counts.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getChatTreeId());
        // Nullable object fields bind SQL NULL instead of calling bindLong or bindString; a root
        // node with no parent is stored with parent_node_id NULL.
        if (entity.getParentNodeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getParentNodeId());
        }
        if (entity.getPrompt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getPrompt());
        }
        if (entity.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getResponse());
        }
        if (entity.getFinishReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getFinishReason());
        }
        if (entity.getModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getModel());
        }
        if (entity.getModeration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getModeration());
        }
        if (entity.getError() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getError());
        }
        stmt.bindLong(10, entity.getActiveChildIndex());
        // The converter decides how the date becomes a number; when it gives null the column is
        // stored as NULL rather than 0.
        final Long _tmp = __dateConverter.toTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // Usage is flattened into three columns; a node with no usage writes all three as NULL, so
        // the counts are either all present or all absent on write.
        final MutableUsage _tmpUsage = entity.getUsage();
        if (_tmpUsage != null) {
          stmt.bindLong(13, _tmpUsage.getPromptTokens());
          stmt.bindLong(14, _tmpUsage.getCompletionTokens());
          stmt.bindLong(15, _tmpUsage.getTotalTokens());
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    // The statement names only this node's id; what happens to rows pointing at it through
    // parent_node_id depends on the table's own constraints, not on this adapter.
    this.__deletionAdapterOfChatNode = new EntityDeletionOrUpdateAdapter<ChatNode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `chat_nodes` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ChatNode entity) {
        // Only the key is bound; a ChatNode whose id matches no row deletes nothing, and no error
        // is raised for that.
        stmt.bindLong(1, entity.getId());
      }
    };
    // Uses the same binding as the insert adapter plus a sixteenth parameter for the WHERE clause.
    this.__updateAdapterOfChatNode = new EntityDeletionOrUpdateAdapter<ChatNode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes any constraint violation throw and leave the row as it was.
        return "UPDATE OR ABORT `chat_nodes` SET `id` = ?,`chat_tree_id` = ?,`parent_node_id` = ?,`prompt` = ?,`response` = ?,`finish_reason` = ?,`model` = ?,`moderation` = ?,`error` = ?,`active_child_index` = ?,`updated_at` = ?,`created_at` = ?,`use_promptTokens` = ?,`use_completionTokens` = ?,`use_totalTokens` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ChatNode entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getChatTreeId());
        if (entity.getParentNodeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getParentNodeId());
        }
        if (entity.getPrompt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getPrompt());
        }
        if (entity.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getResponse());
        }
        if (entity.getFinishReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getFinishReason());
        }
        if (entity.getModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getModel());
        }
        if (entity.getModeration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getModeration());
        }
        if (entity.getError() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getError());
        }
        stmt.bindLong(10, entity.getActiveChildIndex());
        final Long _tmp = __dateConverter.toTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final MutableUsage _tmpUsage = entity.getUsage();
        if (_tmpUsage != null) {
          stmt.bindLong(13, _tmpUsage.getPromptTokens());
          stmt.bindLong(14, _tmpUsage.getCompletionTokens());
          stmt.bindLong(15, _tmpUsage.getTotalTokens());
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Parameter 16 is the same id bound to parameter 1, so SET id = ? never changes the key;
        // an entity whose id matches no stored row updates nothing.
        stmt.bindLong(16, entity.getId());
      }
    };
  }

  /**
   * Suspends until the insert finishes and resumes with the row id of the new row, which for an id
   * of 0 is the key the database assigned.
   */
  @Override
  public Object insert(final ChatNode chatNode,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back; marking success before returning is what lets
        // endTransaction commit.
        __db.beginTransaction();
        try {
          // insertAndReturnId executes the prepared statement and returns the inserted row id.
          final Long _result = __insertionAdapterOfChatNode.insertAndReturnId(chatNode);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspends until the row with the node's id is gone or the transaction has rolled back.
   */
  @Override
  public Object delete(final ChatNode chatNode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the node's id and runs the DELETE; the affected-row count it returns is
          // dropped, so callers cannot tell whether a row existed.
          __deletionAdapterOfChatNode.handle(chatNode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Replaces every stored column of the node's row with the entity's current values, nulls
   * included, so fields left unset on the object overwrite stored data.
   */
  @Override
  public Object update(final ChatNode chatNode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the count of rows changed is discarded; updating a node that was never
          // inserted silently does nothing.
          __updateAdapterOfChatNode.handle(chatNode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default updateWithTimestamp body inside withTransaction, so every DAO
   * call it makes joins one outer transaction and commits only if the whole body completes.
   */
  @Override
  public Object updateWithTimestamp(final ChatNode chatNode,
      final Continuation<? super Unit> $completion) {
    // The lambda passes this DAO instance in, so the default body's calls reach the adapters
    // above; the begin/end pairs inside insert or update then nest inside the outer transaction
    // instead of committing on their own.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatNodeDao.DefaultImpls.updateWithTimestamp(ChatNodeDao_Impl.this, chatNode, __cont), $completion);
  }

  /**
   * Runs the interface's default addChildToChatNode body for the parent and child within one
   * transaction, so a failure partway through rolls back every write that body made.
   */
  @Override
  public Object addChildToChatNode(final ChatNode parentNode, final ChatNode childNode,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatNodeDao.DefaultImpls.addChildToChatNode(ChatNodeDao_Impl.this, parentNode, childNode, __cont), $completion);
  }

  /**
   * Resumes with the node whose id matches, or with null when no row has that id.
   */
  @Override
  public Object getById(final long id, final Continuation<? super ChatNode> $completion) {
    final String _sql = "SELECT * FROM chat_nodes WHERE id = ?";
    // Acquires a pooled query object sized for one argument; it is released in the finally block
    // below once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets the running query be aborted when the calling coroutine is cancelled;
    // passing false to execute means the read runs without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatNode>() {
      @Override
      @Nullable
      public ChatNode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * leaves column order to the table;
          // getColumnIndexOrThrow throws if any of these columns is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatTreeId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_tree_id");
          final int _cursorIndexOfParentNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_node_id");
          final int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfFinishReason = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_reason");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderation");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfActiveChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "active_child_index");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUsePromptTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "use_promptTokens");
          final int _cursorIndexOfUseCompletionTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "use_completionTokens");
          final int _cursorIndexOfUseTotalTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "use_totalTokens");
          final ChatNode _result;
          // id is the key, so at most one row comes back; moveToFirst returning false means no
          // match and the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChatTreeId = _cursor.getLong(_cursorIndexOfChatTreeId);
            final Long _tmpParentNodeId;
            if (_cursor.isNull(_cursorIndexOfParentNodeId)) {
              _tmpParentNodeId = null;
            } else {
              _tmpParentNodeId = _cursor.getLong(_cursorIndexOfParentNodeId);
            }
            final String _tmpPrompt;
            if (_cursor.isNull(_cursorIndexOfPrompt)) {
              _tmpPrompt = null;
            } else {
              _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
            }
            // The token columns are read with getInt without an isNull check, so a MutableUsage is
            // always built here, even for a row written with null usage.
            final int _tmpUsePromptTokens;
            _tmpUsePromptTokens = _cursor.getInt(_cursorIndexOfUsePromptTokens);
            final int _tmpUseCompletionTokens;
            _tmpUseCompletionTokens = _cursor.getInt(_cursorIndexOfUseCompletionTokens);
            final int _tmpUseTotalTokens;
            _tmpUseTotalTokens = _cursor.getInt(_cursorIndexOfUseTotalTokens);
            final MutableUsage _tmpUse = new MutableUsage(_tmpUsePromptTokens,_tmpUseCompletionTokens,_tmpUseTotalTokens);
            // Only id, tree id, parent id and prompt go through the constructor; the remaining
            // fields are filled in afterwards by setters, overwriting whatever the constructor set
            // for them.
            _result = new ChatNode(_tmpId,_tmpChatTreeId,_tmpParentNodeId,_tmpPrompt);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _result.setResponse(_tmpResponse);
            final String _tmpFinishReason;
            if (_cursor.isNull(_cursorIndexOfFinishReason)) {
              _tmpFinishReason = null;
            } else {
              _tmpFinishReason = _cursor.getString(_cursorIndexOfFinishReason);
            }
            _result.setFinishReason(_tmpFinishReason);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _result.setModel(_tmpModel);
            final String _tmpModeration;
            if (_cursor.isNull(_cursorIndexOfModeration)) {
              _tmpModeration = null;
            } else {
              _tmpModeration = _cursor.getString(_cursorIndexOfModeration);
            }
            _result.setModeration(_tmpModeration);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _result.setError(_tmpError);
            final int _tmpActiveChildIndex;
            _tmpActiveChildIndex = _cursor.getInt(_cursorIndexOfActiveChildIndex);
            _result.setActiveChildIndex(_tmpActiveChildIndex);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // A NULL timestamp column is handed to the converter as null, and whatever it returns
            // becomes the date.
            _result.setUpdatedAt(__dateConverter.toDate(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateConverter.toDate(_tmp_1));
            // Usage is read before the constructor but attached last; the order does not matter
            // because the cursor stays on the same row throughout.
            _result.setUsage(_tmpUse);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both releases sit in finally so the cursor closes and the pooled query returns to the
          // pool even when a column lookup or conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Resumes with every node in the given tree whose parent is parentNodeId, or an empty list when
   * there are none; the result is never null.
   */
  @Override
  public Object getChildrenOfChatNode(final long chatTreeId, final long parentNodeId,
      final Continuation<? super List<ChatNode>> $completion) {
    // parent_node_id = ? never matches a NULL column in SQL, so nodes without a parent cannot be
    // listed through this query; ORDER BY id ASC gives the same order on every call while the set
    // of children is unchanged.
    final String _sql = "SELECT * FROM chat_nodes WHERE chat_tree_id = ? AND parent_node_id = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatTreeId);
    _argIndex = 2;
    // Arguments bind by position: 1 is the tree, 2 the parent.
    _statement.bindLong(_argIndex, parentNodeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatNode>>() {
      @Override
      @NonNull
      public List<ChatNode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatTreeId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_tree_id");
          final int _cursorIndexOfParentNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_node_id");
          final int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfFinishReason = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_reason");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderation");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfActiveChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "active_child_index");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUsePromptTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "use_promptTokens");
          final int _cursorIndexOfUseCompletionTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "use_completionTokens");
          final int _cursorIndexOfUseTotalTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "use_totalTokens");
          // getCount sizes the list up front; an empty cursor yields an empty list.
          final List<ChatNode> _result = new ArrayList<ChatNode>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; the
          // mapping of each row matches getById field for field.
          while (_cursor.moveToNext()) {
            final ChatNode _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChatTreeId;
            _tmpChatTreeId = _cursor.getLong(_cursorIndexOfChatTreeId);
            final Long _tmpParentNodeId;
            if (_cursor.isNull(_cursorIndexOfParentNodeId)) {
              _tmpParentNodeId = null;
            } else {
              _tmpParentNodeId = _cursor.getLong(_cursorIndexOfParentNodeId);
            }
            final String _tmpPrompt;
            if (_cursor.isNull(_cursorIndexOfPrompt)) {
              _tmpPrompt = null;
            } else {
              _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
            }
            final int _tmpUsePromptTokens;
            _tmpUsePromptTokens = _cursor.getInt(_cursorIndexOfUsePromptTokens);
            final int _tmpUseCompletionTokens;
            _tmpUseCompletionTokens = _cursor.getInt(_cursorIndexOfUseCompletionTokens);
            final int _tmpUseTotalTokens;
            _tmpUseTotalTokens = _cursor.getInt(_cursorIndexOfUseTotalTokens);
            final MutableUsage _tmpUse = new MutableUsage(_tmpUsePromptTokens,_tmpUseCompletionTokens,_tmpUseTotalTokens);
            _item = new ChatNode(_tmpId,_tmpChatTreeId,_tmpParentNodeId,_tmpPrompt);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _item.setResponse(_tmpResponse);
            final String _tmpFinishReason;
            if (_cursor.isNull(_cursorIndexOfFinishReason)) {
              _tmpFinishReason = null;
            } else {
              _tmpFinishReason = _cursor.getString(_cursorIndexOfFinishReason);
            }
            _item.setFinishReason(_tmpFinishReason);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _item.setModel(_tmpModel);
            final String _tmpModeration;
            if (_cursor.isNull(_cursorIndexOfModeration)) {
              _tmpModeration = null;
            } else {
              _tmpModeration = _cursor.getString(_cursorIndexOfModeration);
            }
            _item.setModeration(_tmpModeration);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item.setError(_tmpError);
            final int _tmpActiveChildIndex;
            _tmpActiveChildIndex = _cursor.getInt(_cursorIndexOfActiveChildIndex);
            _item.setActiveChildIndex(_tmpActiveChildIndex);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateConverter.toDate(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateConverter.toDate(_tmp_1));
            _item.setUsage(_tmpUse);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup as getById, run after the last row is read or on any exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because the one converter used, DateConverter, is created by the field above rather than
   * passed in.
   */
  @NonNull
  static public List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
