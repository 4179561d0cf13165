/*
 * A flow listener whose only custom step is telling its view model that the chain has completed.
 * Start, next and error go to FlowListenerDefaults, so an error never triggers the view model's
 * completion call.
 */
package app.city.refresh;

import core.task.flow.FlowListener;
import core.task.flow.FlowListenerDefaults;

public final class CityRefreshSubscriber implements FlowListener {
    public final CityListViewModel viewModel;

    public CityRefreshSubscriber(CityListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        FlowListenerDefaults.onStart(this);
    }

    @Override
    public void onNext() {
        FlowListenerDefaults.onNext(this);
    }

    @Override
    public final void onComplete() {
        // Only the completion event reaches the view model.
        viewModel.onChainComplete();
    }

    @Override
    public void onError(Throwable error) {
        FlowListenerDefaults.onError(this, error);
    }
}
