/*
 * Resolves the AutofillManager from the view's context, throwing if it is absent, and flags the
 * view as important for autofill at construction.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager

class AutofillBinding(val view: View, val owner: AutofillOwner) : AutofillCallbackSource {

    val autofillManager = view.context.getSystemService(AutofillManager::class.java) ?: error("Autofill service could not be located.")

    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
