/*
 * Builds an x71 from the store and hands it to store.r.F.
 */
package unnamed

class InitRunner(val store: ma1<*>, list: List<*>) : e85() {
    var tasks: List<*>? = vn0.K(list)

    override suspend fun a() {
        val tasks = this.tasks
        // A null or empty task list takes the ma1.e path.
        val data: x71 =
            if (tasks != null && !tasks.isEmpty()) {
                store.f().b(g91(store, this, null))
            } else {
                ma1.e(store, false)
            }

        store.r.F(data)
    }
}
