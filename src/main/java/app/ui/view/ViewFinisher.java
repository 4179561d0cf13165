package app.ui.view;

import app.main.model.CovidActivity;

import support.event.click.function.ClickAction;

public final class ViewFinisher implements ClickAction {
    public final CovidActivity activity;

    @Override
    public final void call(Object obj) {
        this.activity.finish();
    }

    public ViewFinisher(CovidActivity activity) {
        this.activity = activity;
    }
}
