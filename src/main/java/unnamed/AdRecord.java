package unnamed;

/**
 * One shown ad: the position type it was shown for and its ECPM.
 */
public class AdRecord {
    public final String type;
    /**
     * Read back by ConfigManager; a stored record without an ecpm gives NaN here.
     */
    public final double ecpm;

    public AdRecord(String type, double ecpm) {
        this.type = type;
        this.ecpm = ecpm;
    }
}
