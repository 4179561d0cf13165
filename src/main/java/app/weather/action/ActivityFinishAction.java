package app.weather.action;

import app.drarilin.model.BaseActivity;

import app.core.callback.Action;

public final class ActivityFinishAction implements Action {
    public final BaseActivity activity;

    public ActivityFinishAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object view) {
        this.activity.finish();
    }
}
