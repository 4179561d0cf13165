/*
 * Adapts a Kotlin lambda into a View.OnClickListener, passing the clicked view.
 */
package app.dialog

import android.view.View

class ClickListener(private val action: (View)->Unit): View.OnClickListener {
    override fun onClick(view: View) {
        action(view)
    }

}
