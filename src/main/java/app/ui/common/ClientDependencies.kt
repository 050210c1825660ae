/*
 * Groups a context, the API client wrapper and the crash reporter so they can be passed around as
 * one value.
 */
package app.ui.common

import android.content.Context
import crashlytics.ClusterCrashlytics
import cluster.app.data.repository.ApiClientWrapper

class ClientDependencies(
    val context: Context,
    val apiClientWrapper: ApiClientWrapper,
    val clusterCrashlytics: ClusterCrashlytics,
)
