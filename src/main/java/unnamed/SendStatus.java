/*
 * Eight plain constants, with no fields, naming outcomes and stages of a send.
 */
package unnamed;

public enum SendStatus {

  OK,

  TRANSIENT_ERROR,

  FATAL_ERROR,

  INVALID_PAYLOAD,

  SENDING,

  FAILED,

  SENT,

  RECEIVED;
}
