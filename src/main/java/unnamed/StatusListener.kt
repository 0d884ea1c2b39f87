package unnamed

/** The app's session source for the Bees client: while one is set, the client falls back to SessionIdProvider and BeesIMManager for token, user id and device. */
class StatusListener
