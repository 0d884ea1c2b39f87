/*
 * Converts a stored message entity into a message model, decoding its JSON text columns with Gson
 * and mapping stored ordinals onto enum values. toMessage builds the model in one constructor
 * call, using parseUidList for the recipient list and parseJsonObject for the content and extra
 * columns, then sets direction and send status afterwards. Both parsers swallow every parse
 * failure, so a damaged row still yields a message, with empty or null fields in place of bad
 * JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ralsario.im.db.DbMappers$stringListType$1;
import com.ralsario.im.db.MessageEntity;
import com.ralsario.im.model.BeesMessage;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public abstract class MessageMapper {
    /**
     * One shared instance serves every call; Gson instances are thread-safe.
     */
    public static final Gson gson = new Gson();
    public static final Type stringListType = new DbMappers$stringListType$1().getType();

    public static BeesMessage toMessage(MessageEntity entity) {
        // The flag is an ordinal into MessageStatus; getOrNull turns an out-of-range value, such
        // as -1 or one past the last constant, into null, as does a null flag.
        Number messageFlag = entity.getMessageFlag();
        BeesMessage msg = new BeesMessage(
                null,
                entity.getClientMsgId(),
                null,
                entity.getType(),
                entity.getFromUid(),
                parseUidList(entity.getToUidsJson()),
                entity.getTypeOriginId(),
                null,
                parseJsonObject(entity.getContentJson()),
                parseJsonObject(entity.getExtraJson()),
                0,
                false,
                false,
                messageFlag != null ? kotlin.collections.ArraysKt.getOrNull(MessageStatus.values(), messageFlag.intValue()) : null,
                entity.getMessageId(),
                (long) entity.getTimestamp(),
                null,
                null,
                203909,
                null
        );
        MessageDirection[] directions = MessageDirection.values();
        int direction = entity.getDirection();
        // An ordinal outside the enum, such as -1, falls back to RECEIVE instead of throwing.
        msg.setDirection(direction >= 0 && direction < directions.length ? directions[direction] : MessageDirection.RECEIVE);
        SendStatus[] statuses = SendStatus.values();
        int sentStatus = entity.getSentStatus();
        // Likewise a bad stored send status becomes SENT.
        msg.setSentStatus(sentStatus >= 0 && sentStatus < statuses.length ? statuses[sentStatus] : SendStatus.SENT);
        return msg;
    }

    /**
     * Returns null for null or empty input and whenever parsing throws. The failure is
     * discarded.
     */
    public static JsonElement parseJsonObject(String str) {
        if (str != null && str.length() != 0) {
            Object resultOrException;
            try {
                // Any JSON value is accepted, so text like [1,2] gives an array element, not only
                // objects.
                resultOrException = JsonParser.parseString(str);
            } catch (Throwable t) {
                resultOrException = t;
            }
            return (JsonElement) (resultOrException instanceof Throwable ? null : resultOrException);
        }
        return null;
    }

    /**
     * Never returns null: empty input, a parse failure or a null result all yield an empty list.
     */
    public static List<String> parseUidList(String str) {
        if (str != null && str.length() != 0) {
            Object resultOrException;
            try {
                resultOrException = (List<String>) gson.fromJson(str, stringListType);
            } catch (Throwable t) {
                resultOrException = t;
            }
            List<String> result = (List<String>) (resultOrException instanceof Throwable ? null : resultOrException);
            return result != null ? result : Collections.emptyList();
        }
        return Collections.emptyList();
    }
}
