package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class ComparatorBitmapCache implements BitmapCache {
    public final BitmapCache cache;
    public final Comparator<String> keyComparator;

    public ComparatorBitmapCache(BitmapCache bitmapCache, Comparator<String> comparator) {
        this.cache = bitmapCache;
        this.keyComparator = comparator;
    }

    @Override
    public Bitmap get(String key) {
        return this.cache.get(key);
    }

    @Override
    public Collection<String> keys() {
        return this.cache.keys();
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        // Drop an existing entry whose key the comparator treats as equal before storing
        synchronized (this.cache) {
            String existingKey = null;
            Iterator<String> it = this.cache.keys().iterator();
            while (true) {
                if (it.hasNext()) {
                    String candidate = it.next();
                    if (this.keyComparator.compare(key, candidate) == 0) {
                        existingKey = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (existingKey != null) {
                this.cache.remove(existingKey);
            }
            return this.cache.put(key, bitmap);
        }
    }

    @Override
    public Bitmap remove(String key) {
        return this.cache.remove(key);
    }
}
