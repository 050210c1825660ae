/*
 * Forwards one throwable to the view model's errorEvents flow when invoked.
 */
package mu.cluster.app.ui.emailverification

class ExceptionEmitter(
    private val model: EmailVerificationViewModel,
    private val exception: Throwable
) {
    suspend operator fun invoke() = model.errorEvents.emit(exception)
}
