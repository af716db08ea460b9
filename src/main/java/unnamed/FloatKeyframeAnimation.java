/*
 * Produces float values between keyframes. An optional value callback may supply each value, and
 * otherwise the keyframe's start and end are blended through MiscUtils.lerp by the keyframe
 * progress. getValue boxes that result, and getCurrentValue returns it unboxed for the current
 * keyframe and progress.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float> {

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    public float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both ends are required even when a callback would supply the value, because the check
        // runs before the callback is consulted.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            // The callback gets the frame span, both end values, the local progress, the
            // interpolated progress and the overall progress; returning null means no override.
            Float localized = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getInterpolatedKeyframeProgress(), getOverallProgress());
            if (localized != null) {
                return localized;
            }
        }

        // Reached when there is no callback or it returned null.
        return MiscUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    }

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * Value of the current keyframe at the current progress, as a primitive float.
     */
    public float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getProgress());
    }
}
