/*
 * Action run when the text field's IME action fires, and it always returns true. It requests focus
 * in the default direction unless state.isPlaying() is true. For any imeAction other than 7 or 8,
 * it emits Unit into the session's event sink when that sink exists.
 */
package unnamed;

public final class TextFieldImeAction extends LambdaBase implements Function0 {
    final PlaybackState state;
    final FocusRequester focusRequester;
    final ImeOptions imeOptions;
    final TextInputSession2 legacyTextInputServiceAdapter;

    public TextFieldImeAction(PlaybackState state, FocusRequester focusRequester, ImeOptions imeOptions, TextInputSession2 textInputSession2) {
        super(0);
        this.state = state;
        this.focusRequester = focusRequester;
        this.imeOptions = imeOptions;
        this.legacyTextInputServiceAdapter = textInputSession2;
    }

    @Override
    public final Object invoke() {
        if (!state.isPlaying()) {
            focusRequester.requestFocus(FocusDirections.DEFAULT);
        }
        int i = imeOptions.imeAction;
        if (i != 7 && i != 8) {
            EventSink sink = ((TextInputSession) legacyTextInputServiceAdapter).getScope();
            if (sink != null) {
                ((SharedEventFlow) sink).tryEmit(UnitValue.UNIT);
            }
        }
        return Boolean.TRUE;
    }
}
