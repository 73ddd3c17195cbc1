package unnamed;

import java.util.concurrent.Executor;

/** One of the executors a job runs its decode on (disk cache, source, unlimited source, animation). */
public final class GlideExecutor implements Executor {
    public final Executor delegate;

    public GlideExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        // Runs nothing itself; where and when the task runs is up to the delegate.
        delegate.execute(command);
    }
}
