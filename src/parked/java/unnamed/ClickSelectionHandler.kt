/*
 * Reads one pointer event and sends it either to drag handling or, when the flag test passes and
 * no change is consumed, to click counting for mouse text selection.
 */
package unnamed

/**
 * 鼠标text 拖动或者多击
 */
class ClickSelectionHandler(
    private val mouseSelectionObserver: SelectionObserver,
    private val clicksCounter: ClicksCounter,
    private val textDragObserver: DragObserver
){

    suspend fun handle(scope: PointerScope){
        var event = PointerInputHelper.awaitEvent(scope)

        if (!PointerInputHelper.isDown(event)){
            PointerInputHelper.awaitDrag(scope, textDragObserver, event)
        }else{
            // Only the bits of 0x21 are tested; both this and the consumed check must pass before
            // clicks are counted.
            if((event.flags and 0x21) != 0){
                if (!event.changes.any { it.isConsumed() }){
                    PointerInputHelper.awaitClicks(
                        scope,
                        mouseSelectionObserver,
                        clicksCounter,
                        event)
                }
            }
        }
    }
}
