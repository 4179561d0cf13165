/*
 * A callback that finishes the COVID activity given at construction when called, ignoring the
 * argument passed in.
 */
package app.ui.view;

import app.main.model.CovidActivity;

import lib.common.utils.callback.Action1;

public final class ViewFinisher implements Action1 {
    public final CovidActivity activity;

    @Override
    public final void call(Object obj) {
        this.activity.finish();
    }

    public ViewFinisher(CovidActivity activity) {
        this.activity = activity;
    }
}
