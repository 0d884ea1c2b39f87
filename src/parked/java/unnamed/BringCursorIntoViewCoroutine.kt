/*
 * Makes the text field scroll so the caret at the selection's far end is visible. The selection
 * max is mapped to a transformed-text offset, a character box is read from the layout and that
 * rectangle is handed to the BringIntoViewRequester.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal class BringCursorIntoView(
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val value: TextFieldValue, private val state: TextFieldState,
    private val layoutResult: TextLayoutResultProxy,
    private val offsetMapping: OffsetMapping
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val textDelegate = state.textDelegate
        val textLayoutResult = layoutResult.value
        val selectionEnd = offsetMapping.originalToTransformed(value.selection.max)
        // Inside the text, the box of the character after the caret is used; at the end, the
        // previous character's box is used. E.g. with length 5 and offset 5, character 4 is used.
        val focusedRect = when {
            selectionEnd < textLayoutResult.layoutInput.text.text.length ->
                textLayoutResult.getBoundingBox(selectionEnd)
            selectionEnd != 0 -> textLayoutResult.getBoundingBox(selectionEnd - 1)
            else -> {
                // Empty text: use the height of a default line
                val defaultSize = computeSizeForDefaultText(
                    textDelegate.style, textDelegate.density, textDelegate.fontFamilyResolver
                )
                // With empty text there is no character box, so a rect of width 1 and default-line
                // height at the origin stands in.
                Rect(0f, 0f, 1.0f, defaultSize.height.toFloat())
            }
        }
        bringIntoViewRequester.bringIntoView(focusedRect)
    }
}
