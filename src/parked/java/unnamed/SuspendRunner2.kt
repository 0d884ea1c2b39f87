/*
 * Gathers tasks through runner, then runs each one in order even when earlier ones throw.
 */
package unnamed

internal class SuspendRunner2 {
    /**
     * 依次执行收集到的任务，并汇总其中抛出的异常
     */
    suspend fun forEachCollectingErrors(
        list: List<*>,
        runner: ScopeRunner
    ) {
        val list1 = ArrayList<suspend () -> Unit>()
        runner.execute(CollectCoroutine(list, list1, null))
        // The first throwable is kept as primary and later ones are added as suppressed. It is
        // rethrown only after all tasks have run.
        var t: Throwable? = null
        for (c in list1) {
            try {
                c()
            } catch (e: Throwable) {
                if (t == null) {
                    t = e
                } else {
                    ThrowableUtils.addSuppressedSafely(t, e)
                }
            }
        }
        if (t != null) {
            throw t
        }
    }
}
