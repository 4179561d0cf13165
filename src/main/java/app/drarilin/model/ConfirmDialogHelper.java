/*
 * Shows an exit-confirmation dialog whose setup follows an activity's lifecycle. The constructor
 * registers an observer that builds the dialog at ON_CREATE and wires its exit button to the
 * confirm action. showDialog then adds a dismiss action and shows the dialog. The nested builder
 * can place an optional view in a container of the dialog layout.
 */
package app.drarilin.model;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import lib.core.dialog.AppDialog;
import lib.core.dialog.DialogBuilder;

import com.arthandroidog.projects.precise.R;

import lib.utils.function.Action;

/**
 * DESC:      退出确认弹框管理器
 *
 */

public class ConfirmDialogHelper {

    private final Activity  activity;
    private final Action      onConfirm;
    private final Lifecycle lifecycle;

    private AdDialogBuilder adDialog;

    public static final ConfirmDialogHelper create(AppCompatActivity activity, Action onConfirm) {
        return new ConfirmDialogHelper(activity, activity.getLifecycle(), onConfirm);
    }

    public class MyLifecycleObserver implements LifecycleObserver {

        private void runConfirm() {
            if (onConfirm != null) onConfirm.call();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            // A new builder is made on each ON_CREATE, and its exit button ends in the confirm
            // action.
            adDialog = new AdDialogBuilder(activity).setOnExit(this::runConfirm);
            onActivityReady(activity);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
        }
    }

    public ConfirmDialogHelper(Activity activity, Lifecycle lifecycle, Action onConfirm) {
        this.activity  = activity;
        this.lifecycle = lifecycle;
        this.onConfirm = onConfirm;
        // If the lifecycle is already past CREATED, androidx dispatches ON_CREATE to the new
        // observer at once, so the builder exists right after construction.
        lifecycle.addObserver(new MyLifecycleObserver());
    }

    private void onActivityReady(Activity activity) {

    }

    /**
     * adDialog stays null until ON_CREATE reaches the observer, so calling this earlier throws a
     * NullPointerException.
     */
    public void showDialog(Action cancelAction) {
        adDialog.setOnDismiss(cancelAction);
        adDialog.show();
    }

    public static final class AdDialogBuilder extends DialogBuilder<AdDialogBuilder> {

        private View      adView;
        private ViewGroup adContainer;
        private Action      onCancel;
        private Action      onExit;

        public AdDialogBuilder(Context context) {
            super(context);
            setLayoutId(R.layout.appl_xaadx);
        }

        public void refreshAdView() {
            // Before onBindDialog finds the container, setAdView only stores the view, and binding
            // places it later.
            if (adContainer == null) return;
            if (adView != null) {

                ViewParent parent = adView.getParent();
                // A view can have only one parent, so it is detached from any other parent first.
                if (parent != null && parent != adContainer)
                    ((ViewGroup) parent).removeView(adView);

                // A null parent means the view is not yet in the container; if it already is,
                // nothing changes.
                if (adView.getParent() == null) {
                    if (adContainer.getChildCount() > 0)
                        adContainer.removeAllViews();
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                }
            }
        }

        public AdDialogBuilder setAdView(View adView) {
            this.adView = adView;
            refreshAdView();
            return this;
        }

        public AdDialogBuilder setOnCancel(Action onCancel) {
            this.onCancel = onCancel;
            return this;
        }

        public AdDialogBuilder setOnExit(Action onExit) {
            this.onExit = onExit;
            return this;
        }

        @Override
        public void onBindDialog(final AppDialog dialog) {
            super.onBindDialog(dialog);

            adContainer = (ViewGroup) dialog.findViewById(R.id.view_ContentAd);
            // Hidden by default so a dialog with no view shows no empty slot; refreshAdView makes
            // it visible when it adds one.
            adContainer.setVisibility(View.GONE);
            refreshAdView();

            // Each button dismisses the dialog before running its callback, and a null callback is
            // skipped.
            dialog.findViewById(com.third.party.tts.R.id.view_Cancel).setOnClickListener(view -> {
                dialog.dismiss();
                if (onCancel != null) onCancel.call();
            });

            dialog.findViewById(com.third.party.tts.R.id.view_Exit).setOnClickListener(view -> {
                dialog.dismiss();
                if (onExit != null) onExit.call();
            });

        }

    }

}
