package unnamed;

import android.view.ViewGroup;

/**
 * A request for the ad of a position, and the container a banner goes into (null for a
 * full-screen ad).
 */
public class AdRequest {
    private final String position;
    /**
     * Null for a full-screen ad, so check it before adding views to it.
     */
    private final ViewGroup container;

    public AdRequest(String position, ViewGroup container) {
        this.position = position;
        this.container = container;
    }

    public String getPosition() {
        return position;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
