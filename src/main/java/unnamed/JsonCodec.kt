package unnamed

import com.google.gson.Gson

/** The app's JSON reader/writer (Gson underneath). */
class JsonCodec {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}
