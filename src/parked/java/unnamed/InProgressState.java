/*
 * LoadState subtype with no fields whose string form is IN_PROGRESS.
 */
package unnamed;

public final class InProgressState extends LoadState{


    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }

    public InProgressState() {
    }
}
