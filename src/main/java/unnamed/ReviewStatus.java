/*
 * Lists review states, each tied to a fixed code from 1 to 5 returned by getValue.
 */
package unnamed;

public enum ReviewStatus {
    UnderReview(1),
    Denied(2),
    Approved(3),
    Success(4),
    Failure(5);

    private final int value;

    ReviewStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
