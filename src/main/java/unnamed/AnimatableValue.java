package unnamed;

import java.util.List;

/**
 * A property of a Lottie animation: a static value is one keyframe at time 0, an animated one
 * holds its keyframes in the order the file gives them.
 */
public class AnimatableValue<T> {
    /**
     * Kept as given, not copied or sorted: the order is the file's.
     */
    public final List<Keyframe<T>> keyframes;

    public AnimatableValue(List<Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public static final class Keyframe<T> {
        public final float time;
        /** The value the keyframe starts with; null where the file gives none (a closing keyframe). */
        public final T value;

        public Keyframe(float time, T value) {
            this.time = time;
            this.value = value;
        }
    }
}
