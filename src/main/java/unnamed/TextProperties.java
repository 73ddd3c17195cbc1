package unnamed;

/** The animated properties of a Lottie text layer. Each may be null where the file has none. */
public class TextProperties {
    public final ColorProperty color;
    public final ColorProperty stroke;
    public final AnimatableFloatValue strokeWidth;
    public final AnimatableFloatValue tracking;

    /**
     * No argument is checked: each one, null included, is stored as given and never changes
     * afterwards.
     */
    public TextProperties(ColorProperty color, ColorProperty stroke, AnimatableFloatValue strokeWidth,
            AnimatableFloatValue tracking) {
        this.color = color;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.tracking = tracking;
    }
}
