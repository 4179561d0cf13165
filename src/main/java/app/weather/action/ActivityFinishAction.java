/*
 * Adapts a BaseActivity to an Action1 callback: calling it with any argument, which it ignores,
 * finishes the held activity.
 */
package app.weather.action;

import app.drarilin.model.BaseActivity;

import lib.common.utils.callback.Action1;

public final class ActivityFinishAction implements Action1 {
    public final BaseActivity activity;

    public ActivityFinishAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object view) {
        this.activity.finish();
    }
}
