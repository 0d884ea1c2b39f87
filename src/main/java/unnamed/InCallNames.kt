package unnamed

/** The in-call screen's names for its Rx subscription (Disposer) and its call timer (JsonWrapper). */
typealias Disposer = ResultObserver
typealias JsonWrapper = BundleWrapper

/** A lazily built value (the in-call view model). */
class Lazy2<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
