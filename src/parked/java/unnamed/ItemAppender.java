/*
 * Appends the value of the state's current frame to the given list if a frame exists, and returns
 * whether it did.
 */
package unnamed;

import java.util.List;

public final class ItemAppender extends LambdaBase implements xd2 {
    final PlaybackState state;

    public ItemAppender(PlaybackState playbackState) {
        super(1);
        this.state = playbackState;
    }

    @Override
    public final Object b(Object o) {
        List list = (List) o;
        boolean added;
        // getFrame is read twice, and both reads must return the same frame.
        if (this.state.getFrame() != null) {
            Item2 item = this.state.getFrame();
            list.add(item.value);
            added = true;
        } else {
            added = false;
        }
        return added;
    }
}
