/*
 * Function object that, when called with a LegacyTextInputMethodRequest, starts text input on it
 * and then returns UnitValue.UNIT. It uses the captured selection value, the session's
 * textInputNode, the IME settings, and the edit and IME-action callbacks.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;

public final class LegacyInputStarter extends LambdaBase implements
        Function1 {
    final Selection $value;
    final TextInputSession this$0;
    final ImeSettings $imeOptions;
    final Function1 $onEditCommand;
    final Function1 $onImeActionPerformed;

    public LegacyInputStarter(
            Selection value,
            TextInputSession textInputSession,
            ImeSettings imeOptions,
            EditCommandHandler onEditCommand,
            Function1 onImeActionPerformed) {
        super(1);
        this.$value = value;
        this.this$0 = textInputSession;
        this.$imeOptions = imeOptions;
        this.$onEditCommand = onEditCommand;
        this.$onImeActionPerformed = onImeActionPerformed;
    }

    /**
     * The argument must be a LegacyTextInputMethodRequest or the cast throws; textInputNode is
     * read from the session at call time, not at construction.
     */
    @Override
    public final Object invoke(Object obj) {
        ((LegacyTextInputMethodRequest)
                obj).startInput(
                        this.$value, this.this$0.textInputNode, this.$imeOptions, this.$onEditCommand, this.$onImeActionPerformed);
        return UnitValue.UNIT;
    }
}
