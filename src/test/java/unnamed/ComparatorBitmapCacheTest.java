/*
 * Wraps a LinkedHashMap-backed BitmapCache in a ComparatorBitmapCache that matches keys
 * case-insensitively, and checks how put treats a key that is equal under that comparator but
 * spelled differently.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComparatorBitmapCacheTest {
    @Test
    public void putReplacesAComparatorEqualKey() {
        Map<String, Bitmap> map = new LinkedHashMap<>();
        ComparatorBitmapCache cache = new ComparatorBitmapCache(new BitmapCache() {
            public Bitmap get(String k) { return map.get(k); }
            public Collection<String> keys() { return map.keySet(); }
            public boolean put(String k, Bitmap b) { map.put(k, b); return true; }
            public Bitmap remove(String k) { return map.remove(k); }
        }, String.CASE_INSENSITIVE_ORDER);
        Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        cache.put("HTTP://A/1.PNG", first);
        cache.put("http://a/2.png", first);
        assertTrue(cache.put("http://a/1.png", second));
        assertEquals(asList("http://a/2.png", "http://a/1.png"), new ArrayList<>(cache.keys()));
        assertSame(second, cache.get("http://a/1.png"));
        // Lookups reach the map by exact key, so the replaced spelling finds nothing.
        assertNull(cache.get("HTTP://A/1.PNG"));
    }
}
