package app.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshCallback implements Function0 {
    public final LocationPresenter _this;

    public RefreshCallback(LocationPresenter locationPresenter) {
        this._this = locationPresenter;
    }

    @Override
    public final Object invoke() {
        this._this.startLocating();
        return Unit.INSTANCE;
    }
}
