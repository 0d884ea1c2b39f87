/*
 * Routes a Bees message to a registered content parser by the "type" field of its JSON content. If
 * that fails, it falls back first to whatever parser is registered as "unsupported", then to a
 * bare counted Message2.
 */
package unnamed

import com.ralsario.im.model.BeesMessage
import java.util.concurrent.ConcurrentHashMap
import com.ralsario.im.message.MessageParser as ContentParser

/** Maps a Bees message's content "type" to the parser that builds its content; unknown types parse as "unsupported". */
object MessageParser {
    @JvmField
    val parser = this
    @JvmField
    @Volatile
    var initialized = false
    /**
     * Concurrent maps let register run on one thread while parse runs on others.
     */
    private val factories = ConcurrentHashMap<String, ContentParser>()
    private val contentTypes = ConcurrentHashMap<String, MessageTypes>()

    fun register(type: String, factory: ContentParser) {
        factories[type] = factory
    }

    fun register(type: String, factory: ContentParser, contentType: MessageTypes) {
        register(type, factory)
        contentTypes[type] = contentType
    }

    fun contentType(type: String): MessageTypes? = contentTypes[type]

    fun parse(message: BeesMessage): Message2 {
        val content = message.content
        // type is null when the content is absent, is not a JSON object, or has a missing or
        // non-primitive "type". For example, {"type":5} still yields "5".
        val type = if (content != null && content.isJsonObject) content.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString else null
        return type?.let { factories[it] }?.parse(message)
            ?: factories["unsupported"]?.parse(message)
            ?: Message2(message, "unsupported", "", "unsupported", MessageStatus.ISCOUNTED)
    }
}
