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
    public Bitmap get(String str) {
        return this.cache.get(str);
    }

    @Override
    public Collection<String> keys() {
        return this.cache.keys();
    }

    @Override
    public boolean put(String str, Bitmap bitmap) {
        // Drop an existing entry whose key the comparator treats as equal before storing
        synchronized (this.cache) {
            String str2 = null;
            Iterator<String> it = this.cache.keys().iterator();
            while (true) {
                if (it.hasNext()) {
                    String next = it.next();
                    if (this.keyComparator.compare(str, next) == 0) {
                        str2 = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (str2 != null) {
                this.cache.remove(str2);
            }
            return this.cache.put(str, bitmap);
        }
    }

    @Override
    public Bitmap remove(String str) {
        return this.cache.remove(str);
    }
}
