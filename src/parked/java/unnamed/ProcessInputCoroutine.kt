/*
 * Adapts InputProcessor.handle into a suspend function taking an InputValue.
 */
package unnamed

internal class ProcessInputCoroutine(
    private val processor: InputProcessor
): suspend (InputValue) -> Unit {
    override suspend fun invoke(input: InputValue) {
        this.processor.handle(input)
    }
}
