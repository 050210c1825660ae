/*
 * A single shared autofill callback that is registered on, and removed from, the AutofillManager
 * held by an AutofillBinding; its event handler only defers to the base class behaviour.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager

/**
 * AutofillCallback receive autofill events, see [android.view.autofill.AutofillManager]
 */
object AutofillEventListener : AutofillManager.AutofillCallback() {

    fun register(binding: AutofillBinding) {
        binding.autofillManager.registerCallback(this)
    }

    fun unregister(binding: AutofillBinding) {
        binding.autofillManager.unregisterCallback(this)
    }

    override fun onAutofillEvent(view: View, childId: Int, event: Int) {
        super.onAutofillEvent(view, childId, event)
    }
}
