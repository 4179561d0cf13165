/*
 * Pairs a view lookup with a bind step; call shows and binds the view, or does nothing if it is
 * missing.
 */
package app.dialog

import android.view.View
import lib.utils.function.Action as Initializer

class ViewInit<VIEW : View>(
    val viewGetter: () -> VIEW?,
    val onBind: (VIEW) -> Unit
) : Initializer {
    fun hasView() = viewGetter() != null

    override fun call() {
        viewGetter()?.also {
            it.visibility = View.VISIBLE
            onBind(it)
        }
    }
}
