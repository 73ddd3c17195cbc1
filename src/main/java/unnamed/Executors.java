package unnamed;

import java.util.concurrent.Executor;

public final class Executors {
    private static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            // There is no queue or thread switch, so an exception from the task reaches the caller
            // of execute.
            command.run();
        }
    };

    private Executors() {
    }

    /** Runs each task at once, on the calling thread. */
    public static Executor directExecutor() {
        return DIRECT;
    }
}
