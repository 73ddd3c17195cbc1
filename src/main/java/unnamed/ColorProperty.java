package unnamed;

import java.util.List;

/** An animatable colour; each value is an ARGB int. */
public class ColorProperty extends AnimatableValue<Integer> {
    /**
     * Each keyframe value is one ARGB int, e.g. 0xFF0000FF is opaque blue.
     */
    public ColorProperty(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
