package unnamed

import kotlinx.coroutines.Job

/** A running [com.renrilin.stepward.base.utils.Timer]: [cancel] stops its ticks and its finish. */
class TimerJob(private val job: Job) {
    fun cancel() {
        // This cancels the coroutine Job; calling it again on a job that is already cancelled does
        // nothing.
        job.cancel()
    }
}
