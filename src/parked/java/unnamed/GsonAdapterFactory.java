/*
 * Single-method factory that returns a ValueAdapter for a converter and a Gson TypeToken.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public interface GsonAdapterFactory {
    ValueAdapter create(JsonConverter gson, TypeToken type);
}
