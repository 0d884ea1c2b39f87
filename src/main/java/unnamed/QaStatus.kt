package unnamed

// HeartBeatHolder's name for the agency record statuses.
typealias QaStatus = ReviewStatus
