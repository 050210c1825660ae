package di

import android.content.Context

/**
 * Holds the application context the application component builds its singletons from (database
 * files, preferences, resources).
 */
class AppModule(@JvmField val context: Context)
