/*
 * The two message directions, sent or received, with ordinals 0 and 1.
 */
package unnamed;

public enum MessageDirection {
    SEND,
    RECEIVE
}
