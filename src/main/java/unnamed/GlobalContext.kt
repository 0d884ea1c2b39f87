package unnamed

// HeartBeatHolder's name for the application context holder.
typealias GlobalContext = AppContext
