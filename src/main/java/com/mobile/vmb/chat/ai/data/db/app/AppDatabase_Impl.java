/*
 * Supplies the concrete database behind AppDatabase. It builds the SQLite open helper with a
 * delegate that creates and drops the four tables, registers those tables with the invalidation
 * tracker, and creates one DAO implementation per DAO type on demand. Room calls createOpenHelper
 * and createInvalidationTracker while it sets up the database. The helper then calls
 * createAllTables when the file is first created and onOpen on every open.
 */
package com.mobile.vmb.chat.ai.data.db.app;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.mobile.vmb.chat.ai.data.db.dao.ChatNodeDao;
import com.mobile.vmb.chat.ai.data.db.dao.ChatNodeDao_Impl;
import com.mobile.vmb.chat.ai.data.db.dao.ChatTreeDao;
import com.mobile.vmb.chat.ai.data.db.dao.ChatTreeDao_Impl;
import com.mobile.vmb.chat.ai.data.db.dao.GPTSettingsDao;
import com.mobile.vmb.chat.ai.data.db.dao.GPTSettingsDao_Impl;
import com.mobile.vmb.chat.ai.data.db.dao.PromptTagDao;
import com.mobile.vmb.chat.ai.data.db.dao.PromptTagDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's annotation processor generates (no processor runs in this build).
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts as null and is filled once by its getter. volatile lets the unlocked
   * first check see a DAO that another thread has built.
   */
  private volatile ChatNodeDao _chatNodeDao;
  private volatile ChatTreeDao _chatTreeDao;
  private volatile GPTSettingsDao _gptSettingsDao;
  private volatile PromptTagDao _promptTagDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 1 is the schema version that the helper compares with the version stored in the file.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // parent_node_id is nullable, so a node may have no parent, and token counts are stored in
        // columns with the use_ prefix.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_nodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_tree_id` INTEGER NOT NULL, `parent_node_id` INTEGER, `prompt` TEXT, `response` TEXT, `finish_reason` TEXT, `model` TEXT, `moderation` TEXT, `error` TEXT, `active_child_index` INTEGER NOT NULL, `updated_at` INTEGER, `created_at` INTEGER, `use_promptTokens` INTEGER, `use_completionTokens` INTEGER, `use_totalTokens` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_trees` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `gpt_settings_id` INTEGER, `root_chat_node_id` INTEGER, `options` TEXT, `tempPrompt` TEXT, `updated_at` INTEGER, `created_at` INTEGER, `use_promptTokens` INTEGER, `use_completionTokens` INTEGER, `use_totalTokens` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `gpt_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `system_message` TEXT, `mode` TEXT, `model` TEXT, `temperature` REAL NOT NULL, `max_tokens` INTEGER NOT NULL, `top_p` REAL NOT NULL, `frequency_penalty` REAL NOT NULL, `presence_penalty` REAL NOT NULL, `n` INTEGER NOT NULL, `best_of` INTEGER NOT NULL, `stop` TEXT, `logit_bias` TEXT, `inject_start_text` TEXT, `inject_restart_text` TEXT)");
        // The composite key on prompt_id and tag_id allows only one row per prompt-tag pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prompts_tags` (`prompt_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`prompt_id`, `tag_id`))");
        // This table stores the identity hash that RoomOpenHelper checks on later opens against
        // the hashes passed in below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'chat-db-1')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Drops only the four app tables and leaves room_master_table in place.
        db.execSQL("DROP TABLE IF EXISTS `chat_nodes`");
        db.execSQL("DROP TABLE IF EXISTS `chat_trees`");
        db.execSQL("DROP TABLE IF EXISTS `gpt_settings`");
        db.execSQL("DROP TABLE IF EXISTS `prompts_tags`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Keeps the open connection in the base class and then lets the invalidation tracker set
        // up its change tracking on it. Because this runs on every open and not only at creation,
        // tracking works for existing files too.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // The same string is passed as both the current and the legacy identity hash, and it matches
    // the value written into room_master_table.
    SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, "chat-db-1", "chat-db-1");
    SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build();
    return config.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped. The four table names are what the tracker watches for
    // writes, and those writes refresh observed queries.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "chat_nodes", "chat_trees", "gpt_settings", "prompts_tags");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes run in one transaction, so either every table is emptied or, if one
      // delete throws, endTransaction in finally rolls all of them back because
      // setTransactionSuccessful was never reached.
      super.beginTransaction();
      db.execSQL("DELETE FROM `chat_nodes`");
      db.execSQL("DELETE FROM `chat_trees`");
      db.execSQL("DELETE FROM `gpt_settings`");
      db.execSQL("DELETE FROM `prompts_tags`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // match provided converter instances to the DAOs that need them.
    HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
    map.put(ChatNodeDao.class, ChatNodeDao_Impl.getRequiredConverters());
    map.put(ChatTreeDao.class, ChatTreeDao_Impl.getRequiredConverters());
    map.put(GPTSettingsDao.class, GPTSettingsDao_Impl.getRequiredConverters());
    map.put(PromptTagDao.class, PromptTagDao_Impl.getRequiredConverters());
    return map;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
    return new ArrayList<>();
  }

  @Override
  public ChatNodeDao chatNodeDao() {
    // The unlocked check skips the lock once the DAO exists, and the locked check stops two
    // threads from creating two DAOs. The same pattern repeats in each getter below.
    if (_chatNodeDao == null) {
      synchronized (this) {
        if (_chatNodeDao == null) _chatNodeDao = new ChatNodeDao_Impl(this);
      }
    }
    return _chatNodeDao;
  }

  @Override
  public ChatTreeDao chatTreeDao() {
    if (_chatTreeDao == null) {
      synchronized (this) {
        if (_chatTreeDao == null) _chatTreeDao = new ChatTreeDao_Impl(this);
      }
    }
    return _chatTreeDao;
  }

  @Override
  public GPTSettingsDao gptSettingsDao() {
    if (_gptSettingsDao == null) {
      synchronized (this) {
        if (_gptSettingsDao == null) _gptSettingsDao = new GPTSettingsDao_Impl(this);
      }
    }
    return _gptSettingsDao;
  }

  @Override
  public PromptTagDao promptTagDao() {
    if (_promptTagDao == null) {
      synchronized (this) {
        if (_promptTagDao == null) _promptTagDao = new PromptTagDao_Impl(this);
      }
    }
    return _promptTagDao;
  }
}
