/*
 * Wraps a single Application reference in a plain holder object.
 */
package app.ui.common

import android.app.Application

class AppHolder(val application: Application)
