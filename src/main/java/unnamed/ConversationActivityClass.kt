package unnamed

/** The Bees chat screen as BeesIMManager.init sets it: its class, the factory of its conversation fragment (from a Bundle) and of the list fragment. */
object ConversationActivityClass {
    lateinit var activityClass: Class<*>
    @JvmField var eventHandler: EventHandler? = null
    @JvmField var factory: Function0<*>? = null
}
