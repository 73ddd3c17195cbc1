package unnamed;

/** A Lottie repeater shape: draws the shapes before it {@code copies} times, each moved by the transform. */
public class Repeater {
    public final String name;
    public final AnimatableFloatValue copies;
    public final AnimatableFloatValue offset;
    public final AnimatableTransform transform;
    public final boolean hidden;

    public Repeater(String name, AnimatableFloatValue copies, AnimatableFloatValue offset,
            AnimatableTransform transform, boolean hidden) {
        // Stores the parsed values as given; nothing is checked here.
        this.name = name;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }
}
