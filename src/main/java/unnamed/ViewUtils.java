package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Takes the view out of its parent, if it has one. */
    public static void remove(View view) {
        // A null view, a detached view, or a view whose parent is not a ViewGroup is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
