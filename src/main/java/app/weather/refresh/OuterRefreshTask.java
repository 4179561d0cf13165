/*
 * Adapts a NightModeViewModel to Runnable: each run calls the held owner's updateNightMode.
 */
package app.weather.refresh;

public final class OuterRefreshTask implements Runnable {

    public final NightModeViewModel owner;

    public OuterRefreshTask(NightModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.updateNightMode();
    }
}
