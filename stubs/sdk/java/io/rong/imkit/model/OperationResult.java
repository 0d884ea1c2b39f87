// Stand-in for the RongCloud IM kit (io.rong.imkit.model.OperationResult): the outcome of a conversation settings action
// (its result code, 0 for success, and which action), with the members the project's EventHandler 25 reads.
package io.rong.imkit.model;

public class OperationResult {
    public enum Action {
        CLEAR_CONVERSATION_MESSAGES
    }

    public Action mAction;
    public int mResultCode;
}
