/*
 * Builds a dialog from a fixed layout that cannot be cancelled, with clickable links in its
 * protocol text and three buttons. Each button closes the dialog and then runs one of two stored
 * actions. The setters store those actions and return the builder for chaining. handleClick reads
 * the fields only when a button is clicked, so an action set after the dialog exists still runs.
 */
package app.splash;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import lib.core.dialog.AppDialog;
import lib.core.dialog.DialogBuilder;

import com.third.party.tts.R;

import lib.utils.function.Action;

public class WelcomeSecondaryDialogBuilder extends DialogBuilder<WelcomeSecondaryDialogBuilder> {

    private Action nextListener;

    private Action closeListener;

    public WelcomeSecondaryDialogBuilder(Context context) {
        super(context);
        setContentLayout(R.layout.dialog_welcome_secondary_confirmation);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public AppDialog createDialog(Context context) {
        return new AppDialog(context, this);
    }

    @Override
    public void onDialogCreate(AppDialog dialog) {
        super.onDialogCreate(dialog);
        TextView textView = dialog.findViewById(R.id.view_Protocol);
        //设置链接点击方式
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // One listener serves all three buttons, and handleClick picks the action by the clicked
        // view's id.
        View.OnClickListener listener = view -> handleClick(dialog, view);
        dialog.findViewById(R.id.view_P_Next).setOnClickListener(listener);
        dialog.findViewById(R.id.view_Exit).setOnClickListener(listener);
        dialog.findViewById(R.id.view_Close).setOnClickListener(listener);
    }

    private void handleClick(AppDialog dialog, View view) {
        // Dismissing before the actions run closes the dialog even when no action has been set.
        dialog.dismiss();
        if (view.getId() == R.id.view_P_Next) {
            if (this.nextListener != null) {
                this.nextListener.call();
            }
        } else if (view.getId() == R.id.view_Close || view.getId() == R.id.view_Exit) {
            if (this.closeListener != null) {
                this.closeListener.call();
            }
        }
    }

    public WelcomeSecondaryDialogBuilder setOnNextListener(Action nextListener) {
        this.nextListener = nextListener;
        return this;
    }

    public WelcomeSecondaryDialogBuilder setOnCloseListener(Action closeListener) {
        this.closeListener = closeListener;
        return this;
    }
}
