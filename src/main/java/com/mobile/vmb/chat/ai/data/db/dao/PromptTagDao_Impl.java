/*
 * Maintains the prompts_tags link table, whose rows pair a prompt_id with a tag_id. Inserts and
 * single-pair deletes go through entity adapters, each inside a transaction on Room's coroutine
 * executor. Clearing every tag of one prompt reuses a single shared prepared statement. The batch
 * method addTagToPrompts runs the interface's default body inside one transaction.
 */
package com.mobile.vmb.chat.ai.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.vmb.chat.ai.data.entity.PromptTag;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromptTagDao_Impl implements PromptTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PromptTag> __insertionAdapterOfPromptTag;

  private final EntityDeletionOrUpdateAdapter<PromptTag> __deletionAdapterOfPromptTag;

  // One compiled DELETE that is reused across calls; each acquire must be paired with a release so
  // the statement is free for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTagsForPrompt;

  public PromptTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromptTag = new EntityInsertionAdapter<PromptTag>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE makes a row that breaks a table constraint get skipped silently instead of
        // throwing.
        return "INSERT OR IGNORE INTO `prompts_tags` (`prompt_id`,`tag_id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PromptTag entity) {
        statement.bindLong(1, entity.getPromptId());
        statement.bindLong(2, entity.getTagId());
      }
    };
    this.__deletionAdapterOfPromptTag = new EntityDeletionOrUpdateAdapter<PromptTag>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both keys must match, so only that one link is removed and the prompt's other tags stay.
        return "DELETE FROM `prompts_tags` WHERE `prompt_id` = ? AND `tag_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PromptTag entity) {
        statement.bindLong(1, entity.getPromptId());
        statement.bindLong(2, entity.getTagId());
      }
    };
    this.__preparedStmtOfDeleteAllTagsForPrompt = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM prompts_tags WHERE prompt_id = ?";
        return _query;
      }
    };
  }

  // The default body receives this DAO and the full id list; because it runs in one transaction, a
  // throw part-way rolls back every link it had added.
  @Override
  public Object addTagToPrompts(final long tagId, final List<Long> promptIds,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> PromptTagDao.DefaultImpls.addTagToPrompts(PromptTagDao_Impl.this, tagId, promptIds, __cont),
        $completion);
  }

  @Override
  public Object insert(final PromptTag promptTags, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This uses insert rather than insertAndReturnId, so an ignored row and a newly added
          // row look the same to the caller.
          __insertionAdapterOfPromptTag.insert(promptTags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PromptTag promptTags, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPromptTag.handle(promptTags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTagsForPrompt(final long promptId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound before the transaction opens; the release in finally returns the
        // statement even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTagsForPrompt.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, promptId);
        __db.beginTransaction();
        try {
          // A promptId with no links deletes zero rows and still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTagsForPrompt.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
