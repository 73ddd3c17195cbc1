package com.renrilin.stepward.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.TimerJob

/**
 * A count of one-second ticks on a coroutine scope, then a finish: each tick comes at the start of
 * its second, the finish when the last second is over. The returned [TimerJob] stops them.
 */
object Timer {
    /** Ticks with the seconds counted up: 1 to [count]. */
    fun start(count: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): TimerJob =
        run(count, scope, onTick, onFinish)

    /** Ticks with the seconds left: [count] down to 1. */
    fun countDown(count: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): TimerJob =
        run(count, scope, { onTick(count + 1 - it) }, onFinish)

    /**
     * Example: a count of 3 ticks 1, 2 and 3 at 0s, 1s and 2s, then finishes at 3s. countDown
     * instead ticks 3, 2, 1. A count of 0 or less finishes at once.
     */
    private fun run(count: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit) =
        TimerJob(scope.launch {
            for (second in 1..count) {
                onTick(second)
                delay(1000)
            }
            onFinish()
        })
}
