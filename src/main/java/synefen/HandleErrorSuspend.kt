/*
 * Pushes a failure into the view model's errors flow for its collectors.
 */
package synefen

import mu.cluster.app.ui.synefen.SyneFenViewModel

internal suspend fun handleErrorSuspend( model : SyneFenViewModel, error: Throwable )
{
    model.errors.emit(error)
}
