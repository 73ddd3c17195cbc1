package unnamed;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    /** Takes the view out of sight and out of the layout. */
    public static void hide(View view) {
        // GONE, unlike INVISIBLE, frees the view's space in the layout so that its neighbours take
        // it over.
        view.setVisibility(View.GONE);
    }
}
