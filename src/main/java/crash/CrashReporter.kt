package crash

/**
 * Reports non-fatal errors. ApiClientWrapper and PhotoContentResolver take it;
 * [crashlytics.ClusterCrashlytics] is the implementation that the application provides.
 */
interface CrashReporter {
    fun recordException(throwable: Throwable)
}
