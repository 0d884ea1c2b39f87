package unnamed;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// Turns a request bean into the JSON body the backend's POST endpoints take.
public final class RegisterRequestMapper {
    public static final MediaType mediaType = MediaType.get("application/json; charset=utf-8");

    public static RequestBody map(Object bean) {
        return RequestBody.create(new Gson().toJson(bean), mediaType);
    }
}
