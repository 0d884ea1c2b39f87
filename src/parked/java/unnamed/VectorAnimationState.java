/*
 * Runs a decay animation over values that a converter maps to and from float vectors. The
 * constructor works per vector dimension: it computes where the decay ends from the start value
 * and initial velocity, takes the longest duration over all dimensions, and computes a velocity
 * vector at that end. getVelocityFromNanos returns the converted start-plus-distance value at a
 * time, and getValueFromNanos returns the decay's velocityFromNanos result. Both return the stored
 * end results once GlideUtils.isFinished reports the time is past the end. Scratch vectors live in
 * the decay state; each is created on first use and then reused.
 */
package unnamed;

public final class VectorAnimationState implements AnimationTrack {
    public final MetricsState decay;
    public final ValueVectorConverter typeConverter;
    public final Object initialValue;
    public final ImageSource initialVector;
    public final ImageSource initialVelocityVector;
    public final Object targetValue;
    public final long durationNanos;
    public final ImageSource endVelocityVector;

    public VectorAnimationState(DecaySpecHolder decaySpecHolder, ValueVectorConverter converter, Object initialValue, ImageSource initialVelocity) {
        // The decay state holds the spec and the scratch target, velocity and value vectors used
        // below.
        MetricsState state = new MetricsState(22, decaySpecHolder.config);
        this.decay = state;
        this.typeConverter = converter;
        this.initialValue = initialValue;
        ValueVectorConverterImpl converterImpl = (ValueVectorConverterImpl) converter;
        this.initialVector = (ImageSource) ((ConversationCallback) converterImpl.toVector).invoke(initialValue);
        this.initialVelocityVector = VectorCopier.copy(initialVelocity);
        ConversationCallback fromVector = (ConversationCallback) converterImpl.fromVector;
        // The target vector is created on first use, with the same size as the initial vector.
        if ((ImageSource) this.decay.targetVector == null) {
            this.decay.targetVector = this.initialVector.newInstance();
        }
        ImageSource targetVector = (ImageSource) this.decay.targetVector;
        if (targetVector == null) {
            ChannelComparator.throwUninitialized("targetVector");
            throw null;
        }
        int size = targetVector.getSize();
        int i = 0;
        ImageSource currentTarget;
        while (true) {
            currentTarget = (ImageSource) this.decay.targetVector;
            if (i >= size) {
                break;
            }
            if (currentTarget == null) {
                ChannelComparator.throwUninitialized("targetVector");
                throw null;
            }
            UiActionHandler uiActionHandler = (UiActionHandler) this.decay.decaySpec;
            float start = this.initialVector.get(i);
            float velocity = initialVelocity.get(i);
            CurveSampler curveSampler = (CurveSampler) uiActionHandler.target;
            // Each target is start + sign(velocity) * exp(rate / (rate - 1) * logDistance) * scale
            // * ratio. A zero velocity has sign 0, so that dimension ends where it starts; a
            // negative velocity ends below the start.
            double logDistance = curveSampler.logDistance(velocity);
            double rate = DecayConstants.RATE;
            float scale = curveSampler.scale * curveSampler.ratio;
            float distance = (float) (Math.exp(rate / (rate - 1.0) * logDistance) * scale);
            currentTarget.set(Math.signum(velocity) * distance + start, i);
            i++;
        }
        if (currentTarget == null) {
            ChannelComparator.throwUninitialized("targetVector");
            throw null;
        }
        // The target is converted back once here, and getTargetValue returns it, as do reads after
        // the end.
        this.targetValue = fromVector.invoke(currentTarget);
        MetricsState decayState = this.decay;
        ImageSource startVector = this.initialVector;
        if ((ImageSource) decayState.velocityVector == null) {
            decayState.velocityVector = startVector.newInstance();
        }
        ImageSource velocityVector = (ImageSource) decayState.velocityVector;
        if (velocityVector == null) {
            ChannelComparator.throwUninitialized("velocityVector");
            throw null;
        }
        int velocitySize = velocityVector.getSize();
        // Starting at 0 and keeping the largest value makes the animation last until its slowest
        // dimension ends; an empty vector gives 0.
        long duration = 0L;
        for (int i2 = 0; i2 < velocitySize; i2++) {
            UiActionHandler uiActionHandler2 = (UiActionHandler) decayState.decaySpec;
            float velocity = initialVelocity.get(i2);
            // exp(logDistance / (rate - 1)) * 1000 is truncated to whole milliseconds, and
            // multiplying by 1,000,000 gives nanoseconds. Example: an exp of 0.5 gives 500 ms, or
            // 500,000,000 ns.
            duration = Math.max(duration, (long) (Math.exp(((CurveSampler) uiActionHandler2.target).logDistance(velocity) / (DecayConstants.RATE - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = duration;
        // The end velocity is computed once, at durationNanos, and getValueFromNanos returns it
        // for any finished time.
        this.endVelocityVector = VectorCopier.copy(this.decay.velocityFromNanos(this.durationNanos, this.initialVector, initialVelocity));
        int endSize = this.endVelocityVector.getSize();
        for (int i3 = 0; i3 < endSize; i3++) {
            ImageSource endVector = this.endVelocityVector;
            float value = endVector.get(i3);
            endVector.set(RangeFactory.clamp(value, -0.0f, 0.0f), i3);
        }
    }

    @Override
    public final boolean isInfinite() {
        // The decay always has the finite duration computed in the constructor.
        return false;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final ValueVectorConverter getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public final Object getVelocityFromNanos(long j) {
        // Before the end, the value is rebuilt per dimension; once finished, the stored target is
        // returned.
        if (!GlideUtils.isFinished(this, j)) {
            ConversationCallback valueConverter = (ConversationCallback) ((ValueVectorConverterImpl) this.typeConverter).fromVector;
            MetricsState state = this.decay;
            ImageSource current = (ImageSource) state.valueVector;
            ImageSource startVector = this.initialVector;
            if (current == null) {
                // The value vector is kept in the decay state and reused across calls rather than
                // allocated on each call.
                state.valueVector = startVector.newInstance();
            }
            ImageSource valueVector = (ImageSource) state.valueVector;
            if (valueVector == null) {
                ChannelComparator.throwUninitialized("valueVector");
                throw null;
            }
            int size = valueVector.getSize();
            int i = 0;
            ImageSource currentValue;
            while (true) {
                currentValue = (ImageSource) state.valueVector;
                if (i >= size) {
                    break;
                }
                if (currentValue == null) {
                    ChannelComparator.throwUninitialized("valueVector");
                    throw null;
                }
                UiActionHandler uiActionHandler = (UiActionHandler) state.decaySpec;
                float start = startVector.get(i);
                float velocity = this.initialVelocityVector.get(i);
                // Example: 250,000,000 ns is 250 ms; with a 500 ms sample, this gives a fraction
                // of 0.5.
                long millis = j / 1000000L;
                FlingSample sample = ((CurveSampler) uiActionHandler.target).sampleAt(velocity);
                long sampleDuration = sample.durationMillis;
                // A sample duration of 0 or less uses fraction 1, which avoids dividing by zero.
                float fraction = sampleDuration > 0L ? (float) millis / sampleDuration : 1.0f;
                float distance = sample.distance;
                // The distance covered is the sample's full distance scaled by the spline's
                // distance at that fraction, signed by the sample velocity and added to the start.
                currentValue.set(Math.signum(sample.velocity) * distance * SplineTable.sample(fraction).distance + start, i);
                i++;
            }
            if (currentValue == null) {
                ChannelComparator.throwUninitialized("valueVector");
                throw null;
            }
            return valueConverter.invoke(currentValue);
        }
        return this.targetValue;
    }

    @Override
    public final Object getTargetValue() {
        return this.targetValue;
    }

    @Override
    public final ImageSource getValueFromNanos(long j) {
        // Before the end, this delegates to the decay state with the start and initial velocity
        // vectors.
        if (!GlideUtils.isFinished(this, j)) {
            ImageSource startVector = this.initialVector;
            ImageSource velocityVector = this.initialVelocityVector;
            return this.decay.velocityFromNanos(j, startVector, velocityVector);
        }
        return this.endVelocityVector;
    }

    @Override
    public final boolean isFinishedFromNanos(long j) {
        return GlideUtils.isFinished(this, j);
    }
}
