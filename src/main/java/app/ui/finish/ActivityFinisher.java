package app.ui.finish;

import app.main.model.DetailActivity;

import support.event.click.function.ClickAction;

public final class ActivityFinisher implements ClickAction {
    public final DetailActivity activity;

    @Override
    public final void call(Object obj) {
        activity.finish();
    }

    public ActivityFinisher(DetailActivity activity) {
        this.activity = activity;
    }
}
