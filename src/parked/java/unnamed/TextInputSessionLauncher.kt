/*
 * Builds a LegacyTextInputMethodRequest for the view behind the session scope and lets the
 * optional initializer configure it. It then sets the request as the session's inputRequest and
 * suspends in awaitSession.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 启动文本输入会话，结束时清除输入请求
 */
class TextInputSessionLauncher(
    private val launchTextInputSession: TextInputSessionScope,
    private val initializeRequest: ((LegacyTextInputMethodRequest) -> Unit)?,
    private val session: TextInputSession,
    private val node: TextInputNode
){

    /**
     * Returns Nothing, so it can only end by throwing; the finally block then clears inputRequest,
     * so the session does not keep the request after the call ends.
     */
    suspend fun run(scope: CoroutineScope): Nothing {
        var view1 = (launchTextInputSession as Holder).view
        val inputMethodManager = InputMethodManagerWrapper(view1)
        val request = LegacyTextInputMethodRequest(view1, PlatformInputAdapter(node), inputMethodManager)
        if (DebugFlags.enabled){
            scope.launch(block = OpenSessionBlock(session, inputMethodManager))
        }
        // The initializer runs before the request is put on the session, so anything reading
        // inputRequest sees it already configured.
        initializeRequest?.invoke(request)
        session.inputRequest = request
        try {
            (launchTextInputSession as Holder).awaitSession(request)
        }finally {
            session.inputRequest = null
        }
    }
}
