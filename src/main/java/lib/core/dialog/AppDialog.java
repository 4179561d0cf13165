/*
 * The constructor copies the flags, layout and texts from the builder, while the positive and
 * cancel actions are read from it only when they fire. onCreate and dismissal call the builder's
 * hooks.
 */
package lib.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * The dialog made by a {@link DialogBuilder}: it shows the builder's layout (or its title,
 * message and buttons) and calls the builder's create and dismiss hooks.
 */
public class AppDialog extends AlertDialog {

    private final DialogBuilder<?> builder;

    public AppDialog(Context context, DialogBuilder<?> builder) {
        super(context);
        this.builder = builder;
        this.setCancelable(builder.cancelable);
        this.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // 0 means no layout; a null root makes inflate ignore the layout root's own LayoutParams.
        if (builder.layoutId != 0) {
            this.setView(LayoutInflater.from(context).inflate(builder.layoutId, null));
        }
        if (builder.title != null) {
            this.setTitle(builder.title);
        }
        if (builder.message != null) {
            this.setMessage(builder.message);
        }
        if (builder.positiveText != null) {
            this.setButton(BUTTON_POSITIVE, builder.positiveText, (d, which) -> {
                if (builder.positiveAction != null) {
                    builder.positiveAction.call();
                }
            });
        }
        if (builder.negativeText != null) {
            // The negative button only closes the dialog; that is a dismiss, not a cancel, so
            // cancelAction does not run.
            this.setButton(BUTTON_NEGATIVE, builder.negativeText, (d, which) -> {
            });
        }
        this.setOnCancelListener(d -> {
            if (builder.cancelAction != null) {
                builder.cancelAction.call();
            }
        });
        this.setOnDismissListener(d -> builder.onDialogDismiss(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate installs the AlertDialog content first, so the builder's views exist when
        // it binds them.
        this.builder.onDialogCreate(this);
    }
}
