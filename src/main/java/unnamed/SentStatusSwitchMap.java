package unnamed;

import io.rong.imlib.model.Message;

// Switch table over Message.SentStatus for the conversation list's status icon: FAILED is 1, SENDING 2, the others 0.
public final class SentStatusSwitchMap {
    public static final int[] $SwitchMap$io$rong$imlib$model$Message$SentStatus = new int[Message.SentStatus.values().length];

    static {
        $SwitchMap$io$rong$imlib$model$Message$SentStatus[Message.SentStatus.FAILED.ordinal()] = 1;
        $SwitchMap$io$rong$imlib$model$Message$SentStatus[Message.SentStatus.SENDING.ordinal()] = 2;
    }
}
