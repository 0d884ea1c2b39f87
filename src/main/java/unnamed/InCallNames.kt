package unnamed

/** The in-call screen's names for its Rx subscription (Disposer) and its call timer (JsonWrapper). */
typealias Disposer = ResultObserver
typealias JsonWrapper = BundleWrapper
