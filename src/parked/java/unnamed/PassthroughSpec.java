/*
 * A mapper whose measure only passes input and link to ChannelComparator.checkPair; DEFAULT is the
 * static instance built with 0, 0 and 3.
 */
package unnamed;

public final class PassthroughSpec extends BaseValueMapper {
    public static final PassthroughSpec DEFAULT = new PassthroughSpec(0, 0, 3);

    @Override
    public final void measure(ObjectSet objectSet, MeasureTarget target, MeasureInput input, NodeLink link) {
        ChannelComparator.checkPair(input, link);
    }

    public PassthroughSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
