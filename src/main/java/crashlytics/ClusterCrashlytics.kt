package crashlytics

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crash.CrashReporter

/**
 * The app's Crashlytics wrapper, one per application (ApplicationComponent provider 4). Every
 * report goes to [FirebaseCrashlytics] as a non-fatal; callers use several names for that.
 */
class ClusterCrashlytics : CrashReporter {

    /**
     * Sets Firebase up in the calling process. Firebase starts by itself only in the main process,
     * and UnityActivity runs in a process of its own.
     */
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    /** Called by MainActivity.onCreate; the same set-up as [initialize]. */
    fun setup(context: Context) {
        initialize(context)
    }

    /** Ties later reports to the user; "" when nobody is signed in. */
    fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    override fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    fun record(throwable: Throwable) = recordException(throwable)

    fun logException(throwable: Throwable) = recordException(throwable)

    fun sendException(throwable: Throwable) = recordException(throwable)

    fun logError(exception: Throwable) = recordException(exception)
}
