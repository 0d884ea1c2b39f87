/*
 * Lists the connection states, each with a numeric code and a readable message; IDLE alone has -1,
 * and the rest count up from 0 to 7.
 */
package unnamed;

public enum ConnectionState {
   IDLE(-1, "idle"),
   CONNECTING(0, "connecting"),
   CONNECTED(1, "connected"),
   NETWORK_UNAVAILABLE(2, "network unavailable"),
   DISCONNECTED(3, "disconnected"),
   KICKED_OFFLINE_BY_OTHER_CLIENT(4, "kicked offline"),
   TOKEN_INCORRECT(5, "token incorrect"),
   SIGN_OUT(6, "sign out"),
   CONNECTION_FAILED(7, "connection failed");

   private final int code;
   private final String message;

   private ConnectionState(int code, String message) {
      this.code = code;
      this.message = message;
   }
}
