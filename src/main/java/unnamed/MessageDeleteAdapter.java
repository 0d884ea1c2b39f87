package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The Bees DAOs' shared update and delete statements, picked by kind in the order the DAOs create them:
 * conversations 2 delete, 4 pin, 5 group name and portrait, 6 avatar; messages 7 by client id, 8 by message id,
 * 9 a whole conversation. Kinds 0 (title), 1 (unread) and 3 (draft) have no SQL here (their statement is not known).
 */
public final class MessageDeleteAdapter extends SharedSQLiteStatement {
    public final int kind;

    public MessageDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 2:
                return "DELETE FROM conversations WHERE owner_user_id = ? AND conversation_id = ?";
            case 4:
                return "UPDATE conversations SET is_top = ? WHERE owner_user_id = ? AND conversation_id = ?";
            case 5:
                return "UPDATE conversations SET title = ?, avatar = ? WHERE owner_user_id = ? AND conversation_id = ? AND type = ?";
            case 6:
                return "UPDATE conversations SET avatar = ? WHERE owner_user_id = ? AND conversation_id = ?";
            case 7:
                return "DELETE FROM messages WHERE owner_user_id = ? AND client_msg_id = ?";
            case 8:
                return "DELETE FROM messages WHERE owner_user_id = ? AND conversation_id = ? AND message_id = ?";
            case 9:
                return "DELETE FROM messages WHERE owner_user_id = ? AND conversation_id = ?";
            default:
                throw new IllegalStateException("no statement for kind " + kind);
        }
    }
}
