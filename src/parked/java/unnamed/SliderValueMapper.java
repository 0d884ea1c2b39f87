/*
 * Maps a number through the holder's valueConverter, then passes it with the holder's minValue and
 * maxValue to IndexRanges.clamp.
 */
package unnamed;

public final class SliderValueMapper extends LambdaBase implements xd2 {
    final SliderHolder holder;

    public SliderValueMapper(SliderHolder sliderHolder) {
        super(1);
        this.holder = sliderHolder;
    }

    @Override
    public final Object b(Object o) {
        double value = ((Number) o).doubleValue();
        double converted = this.holder.valueConverter.convert(value);
        // The limits are read on each call, so later changes take effect.
        SliderHolder sliderHolder = this.holder;
        return IndexRanges.clamp(converted, sliderHolder.minValue, sliderHolder.maxValue);
    }
}
