/*
 * A callback that closes the AQI detail activity given at construction whenever it is called,
 * ignoring the argument it receives.
 */
package app.ui.finish;

import app.drarilin.model.AqiDetailActivity;

import lib.common.utils.callback.Action1;

public final class ActivityFinisher implements Action1 {
    public final AqiDetailActivity activity;

    @Override
    public final void call(Object obj) {
        activity.finish();
    }

    public ActivityFinisher(AqiDetailActivity activity) {
        this.activity = activity;
    }
}
