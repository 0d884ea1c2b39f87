/*
 * When the node is attached, finds an ancestor responder by key, or falls back to tb0 built from
 * the node. It then asks that responder to scroll the node's coordinates into view with
 * parentRect.
 */
package unnamed

/**
 * 请求父节点将当前节点带入可见区域
 */
internal class ShowPopupCoroutine(
    private val node: SubAgentItemContent, private val parentRect: Function0<Any>
) : suspend (ProviderSource) -> Unit {
    override suspend fun invoke(scope: ProviderSource) {
        if (this.node.isAttached) {
            var bringIntoViewResponder: gb0? = null
            // The inner node must be attached as well; otherwise the responder stays null and
            // nothing scrolls.
            if (this.node.node.isAttached) {
                val findAncestorByKey =
                    NodeTraversal.findAncestorByKey(
                    this.node, SubAgentItemContent.ancestorKey
                )
                bringIntoViewResponder =
                    findAncestorByKey as gb0?
                if (bringIntoViewResponder == null) {
                    bringIntoViewResponder = tb0(this.node)
                }
            }
            if (bringIntoViewResponder != null) {
                // parentRect is passed as a function and is not invoked here.
                bringIntoViewResponder.scrollChildIntoView(
                    NodeUtils.coordinatesOf(this.node), this.parentRect
                )
            }
        }
    }
}
