/*
 * Animates a color across keyframes by interpolating between each keyframe's start and end into
 * one ColorValue that is allocated once and sized from the first keyframe.
 */
package unnamed;

import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation<ColorValue> {
    public final ColorValue value;

    public ColorKeyframeAnimation(List<Keyframe<ColorValue>> keyframes) {
        super(keyframes);
        // The size stays 0 when the first start value is null, and an empty keyframe list throws
        // on get(0).
        int colorSize = 0;
        ColorValue firstColor = keyframes.get(0).startValue;
        if (firstColor != null) {
            colorSize = firstColor.getSize();
        }
        value = new ColorValue(new float[colorSize], new int[colorSize]);
    }

    @Override
    public ColorValue getValue(Keyframe<ColorValue> keyframe, float keyframeProgress) {
        // The same shared instance is overwritten and returned on every call, so a caller that
        // keeps a result must copy it before the next frame.
        value.interpolate(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return value;
    }
}
