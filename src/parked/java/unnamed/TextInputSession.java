/*
 * Runs a text input session bound to a modifier node. startInput and dispose both go through
 * launchSession, which runs the session as a coroutine job on the node's scope. detach cancels
 * that job and closes a lazily created scope. Updates to layout, selection state and the focused
 * rect are passed to the current legacy input method request.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;

public final class TextInputSession extends TextInputSession2 {
    public AbstractCoroutine job;
    public LegacyTextInputMethodRequest inputRequest;
    public SessionScope cachedScope;

    public final ScopeHandle getScope() {
        SessionScope scope = this.cachedScope;
        if (scope != null) {
            return scope;
        }
        // A scope is created only when InputFeatures.enabled is set. Otherwise null is stored, so
        // later calls check the flag again.
        if (InputFeatures.enabled) {
            scope = ScopeFactory.create(3, 2);
        } else {
            scope = null;
        }
        this.cachedScope = scope;
        return scope;
    }

    public final void launchSession(LegacyInputStarter legacyInputStarter) {
        NodeHandle node = this.modifierNode;
        if (node != null) {
            TextInputSession0 textInputSession = new TextInputSession0(legacyInputStarter, this, node, null);
            AttachedNode attachedNode = (AttachedNode) node;
            // A job starts only while the node is attached; otherwise job becomes null. With no
            // modifier node, job is left unchanged.
            this.job = attachedNode.isAttached ? Launcher.launch(attachedNode.getCoroutineScope(), null, new NodeBlock(attachedNode, textInputSession, null), 1) : null;
        }
    }

    @Override
    public final void dispose() {
        launchSession(null);
    }

    @Override
    public final void updateTextLayout(Selection selection, OffsetMapping offsetMapping, LayoutResult layoutResult, LayoutInfo layoutInfo, Rect2 rect2, Rect2 rect22) {
        // Updates are dropped while inputRequest is null.
        LegacyTextInputMethodRequest legacyTextInputMethodRequest = this.inputRequest;
        if (legacyTextInputMethodRequest != null) {
            legacyTextInputMethodRequest.updateTextLayoutResult(selection, offsetMapping, layoutResult, rect2, rect22);
        }
    }

    @Override
    public final void detach() {
        // Cancels the job before clearing it. getScope may create a scope here, just before it is
        // closed, if none was cached.
        TreeBase treeBase = this.job;
        if (treeBase != null) {
            treeBase.cancel(null);
        }
        this.job = null;
        ScopeHandle scope = getScope();
        if (scope != null) {
            ((SessionScope) scope).close();
        }
    }

    @Override
    public final void updateState(Selection selection, Selection selection2) {
        LegacyTextInputMethodRequest legacyTextInputMethodRequest = this.inputRequest;
        if (legacyTextInputMethodRequest != null) {
            legacyTextInputMethodRequest.updateState(selection, selection2);
        }
    }

    @Override
    public final void startInput(Selection selection, InputOptions inputOptions, ValueChangeHandler valueChangeHandler, ImeActionHandler imeActionHandler) {
        launchSession(new LegacyInputStarter(selection, this, inputOptions, valueChangeHandler, imeActionHandler));
    }

    @Override
    public final void notifyRect(Rect2 rect2) {
        LegacyTextInputMethodRequest legacyTextInputMethodRequest = this.inputRequest;
        if (legacyTextInputMethodRequest != null) {
            legacyTextInputMethodRequest.notifyFocusedRect(rect2);
        }
    }
}
