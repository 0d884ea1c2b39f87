/*
 * Three token-registration events; each one's event name matches its constant name.
 */
package unnamed;

public enum TokenEvent {
    StartRegisterToken("StartRegisterToken"),
    ReceiveTokenError("ReceiveTokenError"),
    ReceiveTokenSuccess("ReceiveTokenSuccess");

    private final String event;

    TokenEvent(String event) {
        this.event = event;
    }

    public final String getEventName() {
        return this.event;
    }
}
