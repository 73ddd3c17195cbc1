package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.CallbackException;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A class that manages a load by adding and removing callbacks for the load and notifying
 * callbacks when the load is complete.
 */
public class EngineJob<R> implements DecodeJob.Callback<R>, FactoryPools.Poolable {
  public static final EngineResourceFactory defaultFactory = new EngineResourceFactory();

  public final CallbackList callbacks = new CallbackList();
  public final StateVerifier stateVerifier = StateVerifier.newInstance();
  public final AtomicInteger pendingCallbackCount = new AtomicInteger();
  public final GlideExecutor diskCacheExecutor;
  public final GlideExecutor sourceExecutor;
  public final GlideExecutor sourceUnlimitedExecutor;
  public final GlideExecutor animationExecutor;

  public final EngineJobListener listener;
  public final EngineResource.ResourceListener resourceListener;
  public final Pools.Pool<EngineJob<?>> pool;
  public final EngineResourceFactory engineResourceFactory;

  public Key key;
  public boolean isCacheable;
  public boolean useUnlimitedSourceExecutor;
  public boolean useAnimationPool;
  public boolean onlyRetrieveFromCache;
  public Resource<?> resource;
  public DataSource dataSource;
  public boolean hasLoadFailed;
  public GlideException exception;
  public boolean hasResource;
  public EngineResource<?> resourceWrapper;
  public DecodeJob<R> decodeJob;

  public volatile boolean isCancelled;

  public EngineJob(
      GlideExecutor diskCacheExecutor,
      GlideExecutor sourceExecutor,
      GlideExecutor sourceUnlimitedExecutor,
      GlideExecutor animationExecutor,
      EngineJobListener listener,
      EngineResource.ResourceListener resourceListener,
      Pools.Pool<EngineJob<?>> pool) {
    this(
        diskCacheExecutor,
        sourceExecutor,
        sourceUnlimitedExecutor,
        animationExecutor,
        listener,
        resourceListener,
        pool,
        defaultFactory);
  }

  @VisibleForTesting
  public EngineJob(
      GlideExecutor diskCacheExecutor,
      GlideExecutor sourceExecutor,
      GlideExecutor sourceUnlimitedExecutor,
      GlideExecutor animationExecutor,
      EngineJobListener listener,
      EngineResource.ResourceListener resourceListener,
      Pools.Pool<EngineJob<?>> pool,
      EngineResourceFactory engineResourceFactory) {
    this.diskCacheExecutor = diskCacheExecutor;
    this.sourceExecutor = sourceExecutor;
    this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
    this.animationExecutor = animationExecutor;
    this.listener = listener;
    this.resourceListener = resourceListener;
    this.pool = pool;
    this.engineResourceFactory = engineResourceFactory;
  }

  @VisibleForTesting
  public synchronized EngineJob<R> init(
      Key key,
      boolean isCacheable,
      boolean useUnlimitedSourceGeneratorPool,
      boolean useAnimationPool,
      boolean onlyRetrieveFromCache) {
    this.key = key;
    this.isCacheable = isCacheable;
    this.useUnlimitedSourceExecutor = useUnlimitedSourceGeneratorPool;
    this.useAnimationPool = useAnimationPool;
    this.onlyRetrieveFromCache = onlyRetrieveFromCache;
    return this;
  }

  public synchronized void addCallback(final ResourceCallback cb, Executor callbackExecutor) {
    stateVerifier.throwIfRecycled();
    callbacks.add(cb, callbackExecutor);

    if (hasResource) {
      incrementPendingCallbacks(1);
      callbackExecutor.execute(new ResourceReadyRunnable(cb));
    } else if (hasLoadFailed) {
      incrementPendingCallbacks(1);
      callbackExecutor.execute(new ExceptionRunnable(cb));
    } else {
      Preconditions.checkArgument(!isCancelled, "Cannot add callbacks to a cancelled EngineJob");
    }
  }

  public synchronized void removeCallback(ResourceCallback cb) {
    stateVerifier.throwIfRecycled();
    callbacks.remove(cb);
    if (callbacks.isEmpty()) {
      cancel();
      if ((hasResource || hasLoadFailed) && pendingCallbackCount.get() == 0) {
        release();
      }
    }
  }

  public synchronized void start(DecodeJob<R> decodeJob) {
    this.decodeJob = decodeJob;
    GlideExecutor executor =
        decodeJob.willDecodeFromCache()
            ? diskCacheExecutor
            : getActiveExecutor();
    executor.execute(decodeJob);
  }

  public final GlideExecutor getActiveExecutor() {
    return (useUnlimitedSourceExecutor
        ? sourceUnlimitedExecutor
        : (useAnimationPool ? animationExecutor : sourceExecutor));
  }

  public final boolean isDone() {
    return hasLoadFailed || hasResource || isCancelled;
  }

  public void cancel() {
    if (!isDone()) {
      isCancelled = true;
      decodeJob.cancel();
      listener.onEngineJobCancelled(this, key);
    }
  }

  @Override
  public void onResourceReady(Resource<R> resource, DataSource dataSource) {
    synchronized (this) {
      this.resource = resource;
      this.dataSource = dataSource;
    }
    notifyResourceReady();
  }

  @Override
  public void onLoadFailed(GlideException e) {
    synchronized (this) {
      this.exception = e;
    }
    notifyLoadFailed();
  }

  public void notifyResourceReady() {
    CallbackList copy;
    Key localKey;
    EngineResource<?> localResource;
    synchronized (EngineJob.this) {
      stateVerifier.throwIfRecycled();
      if (isCancelled) {
        resource.recycle();
        release();
        return;
      }

      if (callbacks.isEmpty()) {
        throw new IllegalStateException("Received a resource without any callbacks to notify");
      }
      if (hasResource) {
        throw new IllegalStateException("Already have resource");
      }
      resourceWrapper = engineResourceFactory.build(resource, isCacheable, key, resourceListener);
      hasResource = true;
      copy = callbacks.copy();
      // One pending count per callback plus one for the decrement at the end of this method.
      incrementPendingCallbacks(copy.size() + 1);
      localKey = key;
      localResource = resourceWrapper;
    }

    listener.onEngineJobComplete(this, localKey, localResource);

    for (final CallbackEntry entry : copy) {
      entry.executor.execute(new ResourceReadyRunnable(entry.callback));
    }
    decrementPendingCallbacks();
  }

  public void notifyLoadFailed() {
    Key localKey;
    CallbackList copy;
    synchronized (EngineJob.this) {
      stateVerifier.throwIfRecycled();
      if (isCancelled) {
        release();
        return;
      }

      if (callbacks.isEmpty()) {
        throw new IllegalStateException("Received an exception without any callbacks to notify");
      }
      if (hasLoadFailed) {
        throw new IllegalStateException("Already failed once");
      }
      hasLoadFailed = true;
      localKey = key;
      copy = callbacks.copy();
      incrementPendingCallbacks(copy.size() + 1);
    }

    listener.onEngineJobComplete(this, localKey, null);

    for (final CallbackEntry entry : copy) {
      entry.executor.execute(new ExceptionRunnable(entry.callback));
    }
    decrementPendingCallbacks();
  }

  @GuardedBy("this")
  public void notifyCallbackReady(ResourceCallback cb) {
    try {
      cb.onResourceReady(resourceWrapper, dataSource);
    } catch (Throwable t) {
      throw new CallbackException(t);
    }
  }

  @GuardedBy("this")
  public void notifyCallbackException(ResourceCallback cb) {
    try {
      cb.onLoadFailed(exception);
    } catch (Throwable t) {
      throw new CallbackException(t);
    }
  }

  /**
   * Decrements the pending callback count and releases this job once it reaches zero.
   */
  public void decrementPendingCallbacks() {
    EngineResource<?> toRelease = null;
    synchronized (this) {
      stateVerifier.throwIfRecycled();
      Preconditions.checkArgument(isDone(), "Not yet complete!");
      int decremented = pendingCallbackCount.decrementAndGet();
      Preconditions.checkArgument(decremented >= 0, "Can't decrement below 0");
      if (decremented == 0) {
        toRelease = resourceWrapper;
        release();
      }
    }

    if (toRelease != null) {
      toRelease.release();
    }
  }

  public final synchronized void release() {
    if (key == null) {
      throw new IllegalArgumentException();
    }

    callbacks.clear();
    key = null;
    resourceWrapper = null;
    resource = null;
    hasLoadFailed = false;
    isCancelled = false;
    hasResource = false;
    decodeJob.release(false);
    decodeJob = null;
    exception = null;
    dataSource = null;
    pool.release(this);
  }

  public boolean isCacheableOnly() {
    return onlyRetrieveFromCache;
  }

  public synchronized void incrementPendingCallbacks(int count) {
    Preconditions.checkArgument(isDone(), "Not yet complete!");
    if (pendingCallbackCount.getAndAdd(count) == 0 && resourceWrapper != null) {
      resourceWrapper.acquire();
    }
  }

  @Override
  public void reschedule(DecodeJob<?> job) {
    getActiveExecutor().execute(job);
  }

  @NonNull
  @Override
  public StateVerifier getStateVerifier() {
    return stateVerifier;
  }

  // Visible for testing.
  @VisibleForTesting
  public static class EngineResourceFactory {
    public <R> EngineResource<R> build(
        Resource<R> resource,
        boolean isMemoryCacheable,
        Key key,
        EngineResource.ResourceListener listener) {
      return new EngineResource<>(resource, isMemoryCacheable, true, key, listener);
    }
  }

  public static final class CallbackEntry {
    public final ResourceCallback callback;
    public final Executor executor;

    public CallbackEntry(ResourceCallback callback, Executor executor) {
      this.callback = callback;
      this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof CallbackEntry) {
        CallbackEntry other = (CallbackEntry) o;
        return callback.equals(other.callback);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return callback.hashCode();
    }
  }

  public static final class CallbackList implements Iterable<CallbackEntry> {
    public final List<CallbackEntry> entries;

    public CallbackList() {
      this(new ArrayList<CallbackEntry>(2));
    }

    public CallbackList(List<CallbackEntry> entries) {
      this.entries = entries;
    }

    public static CallbackEntry toEntry(ResourceCallback cb) {
      return new CallbackEntry(cb, Executors.directExecutor());
    }

    public void add(ResourceCallback cb, Executor executor) {
      entries.add(new CallbackEntry(cb, executor));
    }

    public void remove(ResourceCallback cb) {
      entries.remove(toEntry(cb));
    }

    public boolean contains(ResourceCallback cb) {
      return entries.contains(toEntry(cb));
    }

    public boolean isEmpty() {
      return entries.isEmpty();
    }

    public int size() {
      return entries.size();
    }

    public void clear() {
      entries.clear();
    }

    public CallbackList copy() {
      return new CallbackList(new ArrayList<>(entries));
    }

    @NonNull
    @Override
    public Iterator<CallbackEntry> iterator() {
      return entries.iterator();
    }
  }

  public class ResourceReadyRunnable implements Runnable {
    public final ResourceCallback callback;

    public ResourceReadyRunnable(ResourceCallback callback) {
      this.callback = callback;
    }

    @Override
    public void run() {
      // Always take the callback's lock first, then the EngineJob lock.
      synchronized (callback.getLock()) {
        synchronized (EngineJob.this) {
          if (callbacks.contains(callback)) {
            // Acquire for this particular callback.
            resourceWrapper.acquire();
            notifyCallbackReady(callback);
            removeCallback(callback);
          }
          decrementPendingCallbacks();
        }
      }
    }
  }

  public class ExceptionRunnable implements Runnable {
    public final ResourceCallback callback;

    public ExceptionRunnable(ResourceCallback callback) {
      this.callback = callback;
    }

    @Override
    public void run() {
      synchronized (callback.getLock()) {
        synchronized (EngineJob.this) {
          if (callbacks.contains(callback)) {
            notifyCallbackException(callback);
          }
          decrementPendingCallbacks();
        }
      }
    }
  }
}
