/*
 * Turns a frame-time callback into an animation step: each call converts its numeric argument to a
 * long and passes it, with the captured values, to AnimationRunner.updateAnimationState, then
 * returns UnitValue.UNIT.
 */
package unnamed;

public final class AnimateLambda extends LambdaBase implements xd2 {
   final DialogHolder lateInitScope;
   final float durationScale;
   final AnimationState animation;
   final AnimationHolder thisAnimate;
   final xd2 block;

   public AnimateLambda(DialogHolder lateInitScope, float durationScale, AnimationState animation, AnimationHolder thisAnimate, xd2 block) {
      super(1);
      this.lateInitScope = lateInitScope;
      this.durationScale = durationScale;
      this.animation = animation;
      this.thisAnimate = thisAnimate;
      this.block = block;
   }

   @Override
   public final Object b(Object frameTime) {
      long toFrameTimeMillis = ((Number)frameTime).longValue();
      // The holder's element is read on each call rather than in the constructor, so a value
      // assigned to it after construction is still used.
      AnimationData animationScope = (AnimationData)this.lateInitScope.element;
      AnimationRunner.updateAnimationState(animationScope, toFrameTimeMillis, this.durationScale, this.animation, this.thisAnimate, this.block);
      return UnitValue.UNIT;
   }
}
