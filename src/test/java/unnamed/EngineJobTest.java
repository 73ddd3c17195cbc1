/*
 * Runs EngineJob through success, failure, cancellation before and during decode, and a disk-cache
 * load, using executors that either run work at once or queue it for the test to run. Listeners
 * append to events, so each test can check the order of completion, callback, cancellation,
 * recycling and release. Each finished job must end up back in the pool.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import androidx.core.util.Pools;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.CallbackException;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class EngineJobTest {
    final List<String> events = new ArrayList<>();
    final List<Runnable> queued = new ArrayList<>();
    /**
     * Finished jobs are released into this pool, so acquire returning the same job proves it was
     * recycled.
     */
    final Pools.SimplePool<EngineJob<?>> pool = new Pools.SimplePool<>(2);
    final Executor direct = Executors.directExecutor();
    Resource<?> got;
    RuntimeException callbackError;
    final Resource<String> image = new Resource<String>() {
        public String get() { return "img"; }
        public void recycle() { events.add("recycled"); }
    };
    final ResourceCallback cb = new ResourceCallback() {
        // Setting callbackError makes delivery throw, to test how the job reports a failing
        // callback.
        public void onResourceReady(Resource<?> r, DataSource s) { if (callbackError != null) throw callbackError; got = r; events.add("ready " + r.get() + " " + s); }
        public void onLoadFailed(GlideException e) { events.add("failed " + e.getCause().getMessage()); }
        public Object getLock() { return this; }
    };

    EngineJob<String> job(Executor disk, Executor source) {
        EngineJob<String> job = new EngineJob<String>(new GlideExecutor(disk), new GlideExecutor(source),
                null, null, new EngineJobListener() {
            // Logs only whether a resource came with completion: true on success, false on
            // failure.
            public void onEngineJobComplete(EngineJob<?> j, Key k, EngineResource<?> r) { events.add("complete " + (r != null)); }
            public void onEngineJobCancelled(EngineJob<?> j, Key k) { events.add("cancelled"); }
        }, (k, r) -> events.add("released " + r.get()), pool).init(new Key() {}, true, false, false, false);
        job.addCallback(cb, direct);
        return job;
    }

    @Test
    public void loadSucceeds() {
        EngineJob<String> job = job(direct, direct);
        job.start(new DecodeJob<>(() -> image, DataSource.REMOTE, job));
        // The engine hears of completion before the caller's callback gets the image.
        assertEquals(asList("complete true", "ready img REMOTE"), events);
        assertSame(job, pool.acquire()); // done: back in the pool, cleared
        assertNull(job.key);
        ((EngineResource<?>) got).release(); // the callback held the resource till now
        assertEquals("released img", events.get(2));
    }

    @Test
    public void loadFails() {
        EngineJob<String> job = job(direct, direct);
        job.start(new DecodeJob<String>(() -> { throw new IOException("404"); }, DataSource.REMOTE, job));
        assertEquals(asList("complete false", "failed 404"), events);
        assertSame(job, pool.acquire());
    }

    @Test
    public void loadCancelled() {
        EngineJob<String> job = job(direct, queued::add);
        job.start(new DecodeJob<>(() -> image, DataSource.REMOTE, job));
        // The REMOTE decode sits queued on the source executor, so nothing has run when the
        // callback is removed.
        job.removeCallback(cb); // its last callback gone, the load is cancelled
        // A cancelled job refuses new callbacks.
        assertThrows(IllegalArgumentException.class, () -> job.addCallback(cb, direct));
        queued.get(0).run();
        // Running the queued decode reports only the cancellation, with no complete or ready
        // event.
        assertEquals(asList("cancelled"), events);
        assertSame(job, pool.acquire());
    }

    @Test
    public void cancelledWhileDecodingRecyclesTheResource() {
        EngineJob<String> job = job(direct, direct);
        // Removing the callback inside the decode cancels mid-load, so the image it produced is
        // recycled with no one to take it.
        job.start(new DecodeJob<>(() -> { job.removeCallback(cb); return image; }, DataSource.LOCAL, job));
        assertEquals(asList("cancelled", "recycled"), events);
        assertSame(job, pool.acquire());
    }

    @Test
    public void cacheLoadsRunOnTheDiskExecutorAndCallbackErrorsAreWrapped() {
        EngineJob<String> job = job(queued::add, direct);
        job.start(new DecodeJob<>(() -> image, DataSource.DATA_DISK_CACHE, job));
        // A DATA_DISK_CACHE load goes to the disk executor, here a queue, so nothing happens until
        // it runs.
        assertTrue(events.isEmpty());
        callbackError = new IllegalStateException("bad");
        CallbackException e = assertThrows(CallbackException.class, queued.get(0)::run);
        // The callback's exception comes back wrapped in a CallbackException, with the original as
        // its cause.
        assertSame(callbackError, e.getCause());
    }
}
