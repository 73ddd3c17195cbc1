package unnamed;

/** The texts of a permission request dialog. */
public class DialogConfig {
    /**
     * Nothing checks these texts; RequestDialog reads them as they are when it shows.
     */
    public CharSequence title;
    public CharSequence message;
    public CharSequence confirmText;
    public CharSequence cancelText;
}
