/*
 * Shows an alert dialog for each billing result code collected from the view model's
 * purchaseEvents while the activity is at least STARTED. Each code produces a dialog titled with
 * the payment-declined string and a message such as "resultCode = ERROR". Its close button and
 * cancel listener have empty bodies.
 */
package cc.purchase

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.DialogClickListener2
import android.content.DialogInterface.OnCancelListener as PositionStrategy
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.bridge.proto.BillingResultCode
import mu.cluster.app.ui.cc.CCPurchaseActivity

class PurchaseErrorHandler(
    private val activity: CCPurchaseActivity
) {
    suspend fun handle() {
        // repeatOnLifecycle starts a new collection each time the activity reaches STARTED and
        // cancels it below that state. It only returns once the lifecycle is destroyed, so the
        // caller's coroutine stays suspended until then.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PaymentErrorObserver(activity).run()
        }
    }

    class PaymentErrorObserver(
        private val activity: CCPurchaseActivity
    ) {
        suspend fun run() {
            activity.viewModel.purchaseEvents.collect(
                PaymentErrorDialog(activity)
            )
        }

        class PaymentErrorDialog(
            private val activity: CCPurchaseActivity
        ) : FlowCollector<BillingResultCode> {
            override suspend fun emit(value: BillingResultCode) {
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.dialog_iap_error_payment_declined))
                    .setMessage("resultCode = $value")
                    .setPositiveButton(
                        activity.getString(R.string.close_button),
                        DialogClickListener2 {}
                    )
                    .setOnCancelListener(PositionStrategy {})
                    .show()
            }
        }
    }
}
