/*
 * One-argument lambda that casts its argument to Density2 without using it and returns a new
 * PackedValue holding the long read from the captured $center function.
 */
package unnamed;

public final class CenterOffsetMapper extends BaseLambda implements Function1 {
    final Function0 $center;

    public CenterOffsetMapper(Function0 function0) {
        super(1);
        this.$center = function0;
    }

    @Override
    public final Object invoke(Object object) {
        Density2 density = (Density2) object;
        long center = ((PackedValue) this.$center.invoke()).value;
        return new PackedValue(center);
    }
}
