package unnamed

import com.ralsario.im.model.BeesMessage
import java.util.concurrent.ConcurrentHashMap

/** Maps a Bees message's content "type" to the factory that builds its content; unknown types parse as "unsupported". */
object MessageParser {
    @JvmField
    val parser = this
    private val factories = ConcurrentHashMap<String, (BeesMessage) -> Message2?>()

    fun register(type: String, factory: (BeesMessage) -> Message2?) {
        factories[type] = factory
    }

    fun parse(message: BeesMessage): Message2 {
        val content = message.content
        val type = if (content != null && content.isJsonObject) content.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString else null
        return type?.let { factories[it] }?.invoke(message)
            ?: Message2(message, "unsupported", "", "unsupported", MessageStatus.ISCOUNTED)
    }
}
