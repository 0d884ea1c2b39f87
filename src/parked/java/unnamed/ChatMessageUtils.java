package unnamed;

import java.util.List;

public abstract class ChatMessageUtils {
    public static final gk2 JSON = new gk2();

    /**
     * True only when "content" is an i23 holding a non-empty j23 "type", and the top-level "type"
     * is private, group, broadcast or system.
     */
    public static boolean isChatType(g23 jsonElement) {
        String topType = null;
        i23 jsonObject = jsonElement instanceof i23 ? (i23) jsonElement : null;
        if (jsonObject == null) {
            return false;
        }
        g23 n = jsonObject.n("content");
        i23 jsonObject2 = n instanceof i23 ? (i23) n : null;
        if (jsonObject2 == null) {
            return false;
        }
        g23 n2 = jsonObject2.n("type");
        String contentType = n2 instanceof j23 ? n2.i() : null;
        g23 n3 = jsonObject.n("type");
        if (n3 instanceof j23) {
            topType = n3.i();
        }
        // A null or empty content type fails here, before the top-level type is consulted.
        if (contentType == null || contentType.length() == 0) {
            return false;
        }
        return CollectionHelper.contains((Iterable) SetFactory.setOf(new String[]{"private", "group", "broadcast", "system"}), topType);
    }

    // Returns the first payload field holding a JSON object, parsing string payloads; otherwise the element itself
    public static g23 unwrapMessagePayload(g23 jsonElement) {
        g23 result = null;
        i23 jsonObject = jsonElement instanceof i23 ? (i23) jsonElement : null;
        if (jsonObject == null) {
            return jsonElement;
        }
        // Keys are tried in this order, and the first usable one wins, so "message" beats
        // "payload".
        for (String key : (List<String>) ListFactory.listOf(new String[]{"message", "beesMessage", "bees_message", "payload"})) {
            g23 n = jsonObject.n(key);
            if (n != null && !(n instanceof EmptyValue)) {
                if (!(n instanceof i23)) {
                    if (n instanceof j23) {
                        Object parse;
                        try {
                            // String payloads are parsed as JSON text. A parse failure or a
                            // non-i23 result moves on to the next key instead of throwing.
                            parse = JsonTextParser.parse(n.i());
                        } catch (Throwable e) {
                            parse = new Failure(e);
                        }
                        if (parse instanceof Failure) {
                            parse = null;
                        }
                        n = (g23) parse;
                        if (n == null || !(n instanceof i23)) {
                            n = null;
                        }
                    } else {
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
        // When no key yields a value, the original element comes back unchanged.
        return result != null ? result : jsonElement;
    }
}
