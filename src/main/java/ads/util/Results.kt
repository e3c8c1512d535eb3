package ads.util

// The tasks' and fetchers' results are the one result type, util.AnalyticsTracker (success with
// data, or an error code): these are the names their callers use for it.

typealias FetchResult = util.AnalyticsTracker
typealias CheckResult = util.AnalyticsTracker
typealias RedeemResult = util.AnalyticsTracker
typealias TaskResult = util.AnalyticsTracker
