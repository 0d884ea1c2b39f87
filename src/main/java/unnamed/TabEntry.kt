package unnamed

/** One tab of the message page: its title and the factory of its fragment. */
class TabEntry(@JvmField val title: String, @JvmField val factory: Function0<*>)
