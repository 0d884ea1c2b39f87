package unnamed;

import com.google.gson.Gson;

/** Gson, with the type first. */
public final class JsonParser {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(Class<T> type, String json) {
        return fromJson(type, json);
    }
}
