/*
 * Adapts an Action into a View click listener, so every click on the view invokes that action's
 * call.
 */
package app.cache.alert;

import android.view.View;

import lib.utils.function.Action;

public final class ActionClickListener implements View.OnClickListener {

    public final Action callback;

    public ActionClickListener(Action callback) {this.callback = callback;}

    @Override
    public final void onClick(View v) {
        this.callback.call();
    }
}
