/*
 * Serves Room inserts for three entity kinds from one class. The kind selects both the SQL text
 * and the binder, and the two switches must agree, because bind casts each value to that kind's
 * entity. Room prepares the statement from createQuery and calls bind once per row, filling
 * placeholders 1 to 14, or 1 to 4 for group info.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsario.im.db.ConversationEntity;
import com.ralsario.im.db.GroupInfoEntity;
import com.ralsario.im.db.MessageEntity;

/** The Bees DAOs' inserts (a row with the same key is replaced): kind 0 a conversation, 2 a group's info, 3 a message. */
public final class MessageInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    /**
     * The kind is fixed at construction, so one adapter instance serves one table for its whole
     * lifetime.
     */
    public MessageInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 0 or 2, including 1 and 3, falls through to the messages insert.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `conversations` (`owner_user_id`,`conversation_id`,`type`,`title`,`avatar`,`last_message`,`last_timestamp`,`unread_count`,`is_top`,`top_manually_set`,`member_ids_json`,`draft`,`last_msg_direction`,`last_msg_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `group_infos` (`group_id`,`name`,`portrait_url`,`updated_at`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `messages` (`owner_user_id`,`client_msg_id`,`conversation_id`,`type`,`from_uid`,`to_uids`,`type_origin_id`,`content_json`,`extra_json`,`timestamp`,`message_id`,`message_flag`,`sent_status`,`direction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, Object value) {
        // Placeholder indices are 1-based and follow the column order in createQuery, so adding a
        // column means adding it in both places.
        switch (kind) {
            case 0: {
                ConversationEntity c = (ConversationEntity) value;
                bindText(stmt, 1, c.getOwnerUserId());
                bindText(stmt, 2, c.getConversationId());
                bindText(stmt, 3, c.getType());
                bindText(stmt, 4, c.getTitle());
                bindText(stmt, 5, c.getAvatar());
                bindText(stmt, 6, c.getLastMessage());
                stmt.bindLong(7, c.getLastTimestamp());
                stmt.bindLong(8, c.getUnreadCount());
                // SQLite has no boolean type, so flags are stored as 1 or 0.
                stmt.bindLong(9, c.isTop() ? 1 : 0);
                stmt.bindLong(10, c.getTopManuallySet() ? 1 : 0);
                bindText(stmt, 11, c.getMemberIdsJson());
                bindText(stmt, 12, c.getDraft());
                stmt.bindLong(13, c.getLastMsgDirection());
                stmt.bindLong(14, c.getLastMsgStatus());
                // Each case returns, so no later case binds the same statement.
                return;
            }
            case 2: {
                GroupInfoEntity g = (GroupInfoEntity) value;
                bindText(stmt, 1, g.getGroupId());
                bindText(stmt, 2, g.getName());
                bindText(stmt, 3, g.getPortraitUrl());
                stmt.bindLong(4, g.getUpdatedAt());
                return;
            }
            // This cast throws ClassCastException if a messages adapter is handed anything other
            // than a MessageEntity.
            default: {
                MessageEntity m = (MessageEntity) value;
                bindText(stmt, 1, m.getOwnerUserId());
                bindText(stmt, 2, m.getClientMsgId());
                bindText(stmt, 3, m.getConversationId());
                bindText(stmt, 4, m.getType());
                bindText(stmt, 5, m.getFromUid());
                bindText(stmt, 6, m.getToUidsJson());
                bindText(stmt, 7, m.getTypeOriginId());
                bindText(stmt, 8, m.getContentJson());
                bindText(stmt, 9, m.getExtraJson());
                stmt.bindLong(10, m.getTimestamp());
                bindText(stmt, 11, m.getMessageId());
                // messageFlag is the only nullable number here: a null flag stores SQL NULL
                // instead of a value.
                if (m.getMessageFlag() == null) stmt.bindNull(12); else stmt.bindLong(12, m.getMessageFlag());
                stmt.bindLong(13, m.getSentStatus());
                stmt.bindLong(14, m.getDirection());
            }
        }
    }

    /**
     * Lets nullable text columns store SQL NULL; every string column is bound through here.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String text) {
        if (text == null) stmt.bindNull(index); else stmt.bindString(index, text);
    }
}
