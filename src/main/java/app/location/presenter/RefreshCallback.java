/*
 * A Kotlin Function0 adapter handed to the host's permission check; invoking it starts locating on
 * the held presenter and returns Unit.
 */
package app.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshCallback implements Function0 {
    public final LocationPresenter presenter;

    public RefreshCallback(LocationPresenter locationPresenter) {
        this.presenter = locationPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.startLocating();
        return Unit.INSTANCE;
    }
}
