package unnamed;

import android.graphics.PointF;

/**
 * A Lottie transform. Anchor and position are in pixels, scale in percent, rotation in degrees,
 * the opacities in percent. A member the file lacks is null.
 */
public class AnimatableTransform {
    /**
     * Any of these may be null when the file lacks that member; check before use.
     */
    public final AnimatableValue<PointF> anchorPoint;
    public final AnimatableValue<PointF> position;
    /**
     * Percent: [100, 100] is the unscaled size. It is never multiplied by the dp scale.
     */
    public final AnimatableValue<PointF> scale;
    public final AnimatableFloatValue rotation;
    public final AnimatableFloatValue opacity;
    public final AnimatableFloatValue startOpacity;
    public final AnimatableFloatValue endOpacity;

    public AnimatableTransform(AnimatableValue<PointF> anchorPoint, AnimatableValue<PointF> position,
            AnimatableValue<PointF> scale, AnimatableFloatValue rotation, AnimatableFloatValue opacity,
            AnimatableFloatValue startOpacity, AnimatableFloatValue endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }
}
