/*
 * Inspects Gson JSON trees of chat messages. isChatType accepts an element only when its top-level
 * "type" is one of four chat kinds and its "content" object has a non-empty "type".
 * unwrapMessagePayload looks for a nested message object under several wrapper keys, parsing
 * payloads stored as JSON text. It falls back to the element it was given when nothing is found.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ChatMessageUtils {
    public static final Gson JSON = new Gson();

    /**
     * True only when "content" is an object holding a non-empty primitive "type", and the top-level "type"
     * is private, group, broadcast or system.
     */
    public static boolean isChatType(JsonElement jsonElement) {
        String topType = null;
        // Any non-object input, including null, gives false.
        JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject == null) {
            return false;
        }
        JsonElement n = jsonObject.get("content");
        JsonObject jsonObject2 = n instanceof JsonObject ? (JsonObject) n : null;
        if (jsonObject2 == null) {
            return false;
        }
        JsonElement n2 = jsonObject2.get("type");
        // A content type that is an object, an array or JsonNull is treated as missing.
        String contentType = n2 instanceof JsonPrimitive ? n2.getAsString() : null;
        JsonElement n3 = jsonObject.get("type");
        if (n3 instanceof JsonPrimitive) {
            topType = n3.getAsString();
        }
        if (contentType == null || contentType.length() == 0) {
            return false;
        }
        // Example: {"type":"group","content":{"type":"text"}} gives true. A top-level "type" of
        // "call", or no top-level type at all, leaves topType outside the set and gives false.
        return CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"private", "group", "broadcast", "system"}), topType);
    }

    // Returns the first payload field holding a JSON object, parsing string payloads; otherwise the element itself
    public static JsonElement unwrapMessagePayload(JsonElement jsonElement) {
        JsonElement result = null;
        // A non-object input is returned unchanged.
        JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject == null) {
            return jsonElement;
        }
        // Keys are tried in this order, and the first that yields an object wins. So "message"
        // takes priority over "payload" when both hold objects.
        for (String key : (List<String>) CollectionsKt.listOf(new String[]{"message", "beesMessage", "bees_message", "payload"})) {
            JsonElement n = jsonObject.get(key);
            if (n != null && !(n instanceof JsonNull)) {
                if (!(n instanceof JsonObject)) {
                    if (n instanceof JsonPrimitive) {
                        Object parse;
                        try {
                            // String payloads are parsed as JSON text. A parse failure or a
                            // non-object result moves on to the next key instead of throwing.
                            parse = JsonParser.parseString(n.getAsString());
                        } catch (Throwable e) {
                            parse = new Failure(e);
                        }
                        if (parse instanceof Failure) {
                            parse = null;
                        }
                        n = (JsonElement) parse;
                        // Example: the string "{\"a\":1}" parses to an object and is returned. The
                        // string "42" parses to a primitive and is skipped.
                        if (n == null || !(n instanceof JsonObject)) {
                            n = null;
                        }
                    } else {
                        // An array under a key is skipped.
                        n = null;
                    }
                }
            } else {
                n = null;
            }
            if (n != null) {
                result = n;
                break;
            }
        }
        // When no key produced an object, the original element is returned rather than null.
        return result != null ? result : jsonElement;
    }
}
