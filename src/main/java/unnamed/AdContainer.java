package unnamed;

import android.view.ViewGroup;

/**
 * The view group a banner ad is shown in.
 */
public class AdContainer {
    private final ViewGroup container;

    public AdContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
