/*
 * Builds a flow from the writeable delegate through WriteableChangesBlock and collects it with
 * ImeSessionStarter. That starter receives the state, the text input service, the manager and the
 * IME options.
 */
package unnamed

/**
 * 输入法服务协程
 */
internal class TextFieldImeCoroutine(
    private val state: PlaybackState,
    private val writeableDelegate: LazyValue,
    private val textInputService: AtomicHolder,
    private val manager: ManagerHolder,
    private val imeOptions: ImeConfig
) : suspend (ProviderSource) -> Unit {
    override suspend fun invoke(scope: ProviderSource) {
        try {
            val writeDataFlow = ReadOnlyBooleanGetter(writeableDelegate)
            val restartIme = WriteableChangesBlock(writeDataFlow, null)
            val restartImeLoop = BlockFlow(restartIme)
            val startInputMethod = ImeSessionStarter(
                state, textInputService, manager, imeOptions, 0
            )
            restartImeLoop.collectWith(startInputMethod)
        } finally {
            DialogContent.reset(state)
        }
    }
}
