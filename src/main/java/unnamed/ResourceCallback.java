package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/** Hears how a load ended. The job calls it while holding getLock(). */
public interface ResourceCallback {
    void onResourceReady(Resource<?> resource, DataSource dataSource);

    void onLoadFailed(GlideException e);

    /**
     * Return the same object every time, so all callbacks are serialized on it.
     */
    Object getLock();
}
