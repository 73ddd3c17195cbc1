package unnamed;

/**
 * The ad network a loader loads from.
 */
public class AdSdk {
    /**
     * Fixed for the object's life; it names the network, not the ad position.
     */
    private final String sourceType;

    public AdSdk(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
