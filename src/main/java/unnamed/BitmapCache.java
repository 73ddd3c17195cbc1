package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

/** A cache of bitmaps by key. */
public interface BitmapCache {
    Bitmap get(String key);

    Collection<String> keys();

    /** Stores the bitmap under the key; false if it was not stored. */
    boolean put(String key, Bitmap bitmap);

    /**
     * Takes the entry out of the cache and hands back its bitmap.
     */
    Bitmap remove(String key);
}
