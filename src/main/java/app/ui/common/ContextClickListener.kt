/*
 * On any dialog button click, whatever its button, starts PelleLioActivity with an explicit intent
 * built from the stored context.
 */
package app.ui.common

import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import mu.cluster.app.ui.pellelio.PelleLioActivity

class ContextClickListener(private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        context.startActivity(Intent(context, PelleLioActivity::class.java))
    }
}
