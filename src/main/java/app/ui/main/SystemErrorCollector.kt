package app.ui.main

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.error.SpaceAlreadyEndedException
import mu.cluster.app.error.SpaceNotFoundException
import mu.cluster.app.ui.main.MainActivity
import app.ui.common.DismissOnClickListener
import app.ui.common.NoOpCallback

/**
 * Owns the lifecycle-scoped collector for system errors.
 *
 * @property activity The activity hosting the error dialogs.
 * @property errorFlow The system error stream to collect.
 */
class SystemErrorCollector(private val activity: MainActivity, private val errorFlow: Flow<Throwable>) {
  /**
   * Collects system errors while the activity is started.
   */
  suspend fun collect() {
    // Dialogs are built with the activity as context, so collection is limited to STARTED to avoid
    // showing them over a stopped activity.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      SystemErrorInnerCollector(errorFlow, activity).collect()
    }
  }

  /**
   * Converts a [Throwable] into the appropriate dialog presentation.
   *
   * @property errorFlow The source error stream.
   * @property activity The activity hosting the dialogs.
   */
  private class SystemErrorInnerCollector(
    private val errorFlow: Flow<Throwable>,
    private val activity: MainActivity
  ) {
    /**
     * Collects [errorFlow] and surfaces each error through the mapped UI.
     */
    suspend fun collect() {
      // Every throwable produces its own dialog; repeated errors stack dialogs with nothing
      // deduplicating them.
      errorFlow.collect(SystemErrorEmitter(activity))
    }

    /**
     * Shows a system error dialog for each incoming exception.
     *
     * @property activity The activity hosting the dialogs.
     */
    private class SystemErrorEmitter(private val activity: MainActivity) : FlowCollector<Throwable> {
      /**
       * Shows the best available dialog for [value].
       *
       * @param value The throwable to present.
       */
      override suspend fun emit(value: Throwable) {
        // The two space exceptions get dedicated messages with a single OK button that dismisses;
        // order matters only if one type extends the other, in which case the first match wins.
        when (value) {
          is SpaceAlreadyEndedException -> {
            AlertDialog
              .Builder(activity)
              .setMessage(R.string.dialog_space_error_ended)
              .setPositiveButton(
                activity.getString(R.string.ok_button),
                DismissOnClickListener()
              ).create()
              .show()
          }

          is SpaceNotFoundException -> {
            // Same layout as the ended case, differing only in message, so changes to one dialog
            // likely belong in both.
            AlertDialog
              .Builder(activity)
              .setMessage(R.string.dialog_space_error_not_found)
              .setPositiveButton(
                activity.getString(R.string.ok_button),
                DismissOnClickListener()
              ).create()
              .show()
          }

          else -> {
            // Every other throwable goes to the shared error dialog, and NoOpCallback means
            // dismissal triggers no follow-up action.
            activity
              .errorUtil
              .showErrorDialog(activity, value, NoOpCallback)
          }
        }
      }
    }
  }
}
