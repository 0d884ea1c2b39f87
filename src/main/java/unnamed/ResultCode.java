/*
 * Result codes for a connection and messaging client, each pairing a numeric value with a short
 * message. 0 means success and -999 means unknown. The -1xx codes cover setup, connection and send
 * failures, and the -2xx group holds a server error, a wrong token and being kicked offline.
 */
package unnamed;

public enum ResultCode {
   SUCCESS(0, "success"),
   NOT_INIT(-100, "sdk not initialized"),
   ALREADY_CONNECTED(-101, "already connected"),
   TOKEN_EMPTY(-102, "token is empty"),
   NETWORK_UNAVAILABLE(-103, "network unavailable"),
   CONNECTION_TIMEOUT(-104, "connection timeout"),
   SEND_FAIL_NOT_CONNECTED(-105, "send fail, not connected"),
   SEND_FAIL_SERIALIZE(-106, "send fail, serialize error"),
   SEND_FAIL_WS_ENQUEUE(-107, "send fail, websocket enqueue error"),
   SERVER_URL_EMPTY(-108, "serverUrl is empty, call setServerUrl first"),
   SERVER_ERROR(-200, "server error"),
   TOKEN_INCORRECT(-201, "token incorrect"),
   KICKED_OFFLINE(-202, "kicked offline by other client"),
   UNKNOWN(-999, "unknown error");

   private final int value;
   private final String msg;

   ResultCode(int value, String msg) {
      this.value = value;
      this.msg = msg;
   }

   /**
    * Returns the numeric code; for example TOKEN_EMPTY gives -102.
    */
   public final int getValue() {
      return value;
   }
}
