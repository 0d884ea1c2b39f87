/*
 * Loops over events in a shared holder, passing each DataEvent to the callback and storing the
 * next value received from the owner's channel.
 */
package unnamed

/**
 * 订阅事件协程
 */
internal class CollectEventCoroutine(
    private val event: DialogHolder,
    private val owner: ChannelOwner,
) : suspend ((DataEvent) -> Unit) -> Unit {
    override suspend fun invoke(onEvent: (DataEvent) -> Unit) {
        while (true) {
            val value = event.element
            // An EndEvent or StopEvent ends the loop, and other non-data values are skipped.
            if (value is EndEvent || value is StopEvent) {
                return
            }
            if (value is DataEvent) {
                onEvent.invoke(value)
            }
            val channel = owner.channel ?: return
            val next = channel?.let { EventChannel.receiveNext(it) }
            event.element = next
        }
    }
}
