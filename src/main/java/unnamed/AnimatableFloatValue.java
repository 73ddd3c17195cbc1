/*
 * A float property's keyframes, as AnimatableFloatParser reads them.
 */
package unnamed;

import java.util.List;

public class AnimatableFloatValue extends AnimatableValue<Float> {
    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
