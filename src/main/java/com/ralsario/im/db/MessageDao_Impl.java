/*
 * Runs reads and deletes against the messages table through one shared database handle. Every read
 * filters on owner_user_id, and each delete binds the user id as its first argument. Each delete
 * takes a statement from an adapter, binds its arguments and runs inside a transaction, which is
 * ended before the statement is released. Each read builds or takes its SQL, acquires a pooled
 * RoomSQLiteQuery, binds arguments from index 1 and copies cursor rows into strings or lists. It
 * closes the cursor and releases the query before returning. The two message-list reads pick rows
 * newest-first in SQL but return them oldest-first, at most 30 at a time.
 */
package com.ralsario.im.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.MessageDeleteAdapter;
import unnamed.MessageInsertAdapter;

public final class MessageDao_Impl {
  /**
   * Database handle used by every method for transactions and queries; it is also handed to each
   * adapter built in the constructor.
   */
  public final BeesDatabase_Impl __db;

  public final MessageInsertAdapter __insertAdapterOfMessageEntity;

  public final MessageDeleteAdapter __preparedStmtOfDeleteByClientId;

  public final MessageDeleteAdapter __preparedStmtOfDeleteByMessageId;

  public final MessageDeleteAdapter __preparedStmtOfDeleteByConversation;

  public MessageDao_Impl(final BeesDatabase_Impl __db) {
    this.__db = __db;
    // The integer given to each adapter is passed through unchanged. The three delete adapters
    // differ only in that value, and their SQL lives in the adapter, not in this class.
    this.__insertAdapterOfMessageEntity = new MessageInsertAdapter(__db, 3);
    this.__preparedStmtOfDeleteByClientId = new MessageDeleteAdapter(__db, 7);
    this.__preparedStmtOfDeleteByMessageId = new MessageDeleteAdapter(__db, 8);
    this.__preparedStmtOfDeleteByConversation = new MessageDeleteAdapter(__db, 9);
  }

  /**
   * Binds userId and clientMsgId to parameters 1 and 2, then runs the statement inside a
   * transaction. setTransactionSuccessful is reached only if executeUpdateDelete returns, so a
   * throwing delete ends the transaction without committing it. The outer finally releases the
   * statement even when beginTransaction or the delete throws. The number of deleted rows is
   * discarded.
   */
  public final void deleteByOwnerAndClientId(final String userId, final String clientMsgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByClientId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, clientMsgId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
            __db.endTransaction();
      }
    } finally {
          __preparedStmtOfDeleteByClientId.release(_stmt);
    }
  }

  /**
   * Same transaction and release pattern as deleteByOwnerAndClientId, but with three parameters
   * bound in the order userId, conversationId, messageId. The adapter's placeholders must follow
   * that same order.
   */
  public final void deleteByOwnerAndMessageId(final String userId, final String conversationId,
      final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMessageId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, conversationId);
    _argIndex = 3;
    _stmt.bindString(_argIndex, messageId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
            __db.endTransaction();
      }
    } finally {
          __preparedStmtOfDeleteByMessageId.release(_stmt);
    }
  }

  /**
   * Returns the subset of the given client ids already stored for userId; for example, input [a,
   * b, c] with only b stored gives [b]. Result order follows the cursor, not the input list, and
   * an id repeated in the input still matches its row only once.
   */
  public final ArrayList<String> queryExistingClientMsgIds(final String userId,
      final List<String> clientMsgIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT client_msg_id FROM messages\n");
    _stringBuilder.append("        WHERE owner_user_id = ? AND client_msg_id IN (");
    final int _inputSize = clientMsgIds.size();
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      // Puts a comma after every placeholder except the last, so three ids give IN (?,?,?). With
      // an empty list nothing is appended and the SQL ends in IN (), which SQLite evaluates as
      // false, giving an empty result.
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One slot for userId plus one per id. For three ids that is 4 arguments: userId at 1 and the
    // ids at 2 to 4, matching the ? count in _sql.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    for (String _item : clientMsgIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // getCount sizes the list up front. Each row adds column 0, the only selected column.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool, on success and on
      // exception alike.
      _cursor.close();
          _statement.release();
    }
  }

  /**
   * Mirror of queryExistingClientMsgIds that matches on message_id instead. The same placeholder,
   * argument-count and empty-list rules apply.
   */
  public final ArrayList<String> queryExistingMessageIds(final String userId,
      final List<String> messageIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT message_id FROM messages\n");
    _stringBuilder.append("        WHERE owner_user_id = ? AND message_id IN (");
    final int _inputSize = messageIds.size();
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    for (String _item : messageIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
          _statement.release();
    }
  }

  /**
   * Finds the message_id of the newest row for userId whose type is 'group' and whose message_id
   * is neither NULL nor empty. Rows are ordered by highest timestamp, and client_msg_id breaks
   * ties at equal timestamps. Returns null when no row qualifies.
   */
  public final String queryLatestGroupMessageId(final String userId) {
    final String _sql = "\n"
            + "        SELECT message_id FROM messages\n"
            + "        WHERE owner_user_id = ? AND type = ? AND message_id IS NOT NULL AND message_id != ''\n"
            + "        ORDER BY timestamp DESC, client_msg_id DESC\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    // The type value is bound as the second parameter rather than written into the SQL text.
    _statement.bindString(_argIndex, "group");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
          _statement.release();
    }
  }

  /**
   * Loads up to 30 messages that come before the position (beforeTs, cursor), where cursor is
   * compared against client_msg_id. A row qualifies if its timestamp is smaller, or equal with a
   * smaller client_msg_id. This splits rows that share the boundary timestamp by id instead of
   * skipping or repeating them. Example: beforeTs 1000 and cursor m5 keep rows 999/any and
   * 1000/m3, but drop 1000/m5 and 1000/m7. The inner query takes the 30 nearest such rows
   * newest-first, and the outer query returns them oldest-first.
   */
  public final ArrayList<MessageEntity> queryMessagesBefore(final long beforeTs, final String userId,
      final String conversationId, final String cursor) {
    final String _sql = "\n"
            + "        SELECT * FROM (\n"
            + "            SELECT * FROM messages\n"
            + "            WHERE owner_user_id = ? AND conversation_id = ?\n"
            + "              AND (timestamp < ?\n"
            + "                   OR (timestamp = ? AND client_msg_id < ?))\n"
            + "            ORDER BY timestamp DESC, client_msg_id DESC\n"
            + "            LIMIT ?\n"
            + "        ) ORDER BY timestamp ASC, client_msg_id ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, conversationId);
    _argIndex = 3;
    // beforeTs is bound twice: at 3 for the strict comparison and at 4 for the equal-timestamp tie
    // check.
    _statement.bindLong(_argIndex, beforeTs);
    _argIndex = 4;
    _statement.bindLong(_argIndex, beforeTs);
    _argIndex = 5;
    _statement.bindString(_argIndex, cursor);
    _argIndex = 6;
    // Page size is fixed at 30, the same value queryRecentMessages binds.
    _statement.bindLong(_argIndex, 30L);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here
      // instead of silently reading the wrong field.
      final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_user_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
      final int _cursorIndexOfToUids = CursorUtil.getColumnIndexOrThrow(_cursor, "to_uids");
      final int _cursorIndexOfTypeOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_origin_id");
      final int _cursorIndexOfContentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "content_json");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfMessageFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "message_flag");
      final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_status");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      // Nullable columns are read behind an isNull check. The other columns are read directly and
      // passed straight to the entity.
      final ArrayList<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        final String _tmpOwnerUserId;
        _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
        final String _tmpClientMsgId;
        _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        final String _tmpToUids;
        _tmpToUids = _cursor.getString(_cursorIndexOfToUids);
        final String _tmpTypeOriginId;
        if (_cursor.isNull(_cursorIndexOfTypeOriginId)) {
          _tmpTypeOriginId = null;
        } else {
          _tmpTypeOriginId = _cursor.getString(_cursorIndexOfTypeOriginId);
        }
        final String _tmpContentJson;
        if (_cursor.isNull(_cursorIndexOfContentJson)) {
          _tmpContentJson = null;
        } else {
          _tmpContentJson = _cursor.getString(_cursorIndexOfContentJson);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final Integer _tmpMessageFlag;
        // message_flag goes into a boxed Integer so a SQL NULL stays null; getInt alone would turn
        // it into 0.
        if (_cursor.isNull(_cursorIndexOfMessageFlag)) {
          _tmpMessageFlag = null;
        } else {
          _tmpMessageFlag = _cursor.getInt(_cursorIndexOfMessageFlag);
        }
        final int _tmpSentStatus;
        _tmpSentStatus = _cursor.getInt(_cursorIndexOfSentStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        // Arguments must stay in the constructor's parameter order. Most of them are Strings, so a
        // swapped pair would still compile.
        _item = new MessageEntity(_tmpOwnerUserId,_tmpClientMsgId,_tmpConversationId,_tmpType,_tmpFromUid,_tmpToUids,_tmpTypeOriginId,_tmpContentJson,_tmpExtraJson,_tmpTimestamp,_tmpMessageId,_tmpMessageFlag,_tmpSentStatus,_tmpDirection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
          _statement.release();
    }
  }

  /**
   * Returns the latest 30 messages of one conversation for userId, selected newest-first and
   * returned oldest-first, so the last element is the newest. The first element's timestamp and
   * client_msg_id have the shape queryMessagesBefore takes as beforeTs and cursor.
   */
  public final ArrayList<MessageEntity> queryRecentMessages(final String userId,
      final String conversationId) {
    final String _sql = "\n"
            + "        SELECT * FROM (\n"
            + "            SELECT * FROM messages\n"
            + "            WHERE owner_user_id = ? AND conversation_id = ?\n"
            + "            ORDER BY timestamp DESC, client_msg_id DESC\n"
            + "            LIMIT ?\n"
            + "        ) ORDER BY timestamp ASC, client_msg_id ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, conversationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, 30L);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_user_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
      final int _cursorIndexOfToUids = CursorUtil.getColumnIndexOrThrow(_cursor, "to_uids");
      final int _cursorIndexOfTypeOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_origin_id");
      final int _cursorIndexOfContentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "content_json");
      final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfMessageFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "message_flag");
      final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_status");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      // Row mapping is identical to queryMessagesBefore, so any change to the entity's columns has
      // to be made in both places.
      final ArrayList<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        final String _tmpOwnerUserId;
        _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
        final String _tmpClientMsgId;
        _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        final String _tmpToUids;
        _tmpToUids = _cursor.getString(_cursorIndexOfToUids);
        final String _tmpTypeOriginId;
        if (_cursor.isNull(_cursorIndexOfTypeOriginId)) {
          _tmpTypeOriginId = null;
        } else {
          _tmpTypeOriginId = _cursor.getString(_cursorIndexOfTypeOriginId);
        }
        final String _tmpContentJson;
        if (_cursor.isNull(_cursorIndexOfContentJson)) {
          _tmpContentJson = null;
        } else {
          _tmpContentJson = _cursor.getString(_cursorIndexOfContentJson);
        }
        final String _tmpExtraJson;
        if (_cursor.isNull(_cursorIndexOfExtraJson)) {
          _tmpExtraJson = null;
        } else {
          _tmpExtraJson = _cursor.getString(_cursorIndexOfExtraJson);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final Integer _tmpMessageFlag;
        if (_cursor.isNull(_cursorIndexOfMessageFlag)) {
          _tmpMessageFlag = null;
        } else {
          _tmpMessageFlag = _cursor.getInt(_cursorIndexOfMessageFlag);
        }
        final int _tmpSentStatus;
        _tmpSentStatus = _cursor.getInt(_cursorIndexOfSentStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _item = new MessageEntity(_tmpOwnerUserId,_tmpClientMsgId,_tmpConversationId,_tmpType,_tmpFromUid,_tmpToUids,_tmpTypeOriginId,_tmpContentJson,_tmpExtraJson,_tmpTimestamp,_tmpMessageId,_tmpMessageFlag,_tmpSentStatus,_tmpDirection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
          _statement.release();
    }
  }
}
