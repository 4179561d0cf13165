package lib.core.dialog;

import android.content.Context;

import androidx.annotation.LayoutRes;

import app.core.time.ContextValidator;
import lib.utils.function.Action;

/**
 * Builder of an {@link AppDialog}: its content (a layout, or a title, a message and buttons),
 * its flags and its callbacks. Subclasses bind the views of the dialog in {@link #onDialogCreate(AppDialog)}.
 *
 * @param <T> the builder type returned by the setters.
 */
@SuppressWarnings({"unchecked", "unused", "UnusedReturnValue"})
public class DialogBuilder<T extends DialogBuilder<T>> {

    private final Context context;
    int layoutId;
    boolean cancelable = true;
    boolean canceledOnTouchOutside = true;
    CharSequence title;
    CharSequence message;
    CharSequence positiveText;
    CharSequence negativeText;
    Action positiveAction;
    Action cancelAction;
    private Action dismissAction;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * @param layoutId the layout of the dialog content.
     */
    public T setContentLayout(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return (T) this;
    }

    public T setLayoutId(@LayoutRes int layoutId) {
        return this.setContentLayout(layoutId);
    }

    public T setLayoutRes(@LayoutRes int layoutId) {
        return this.setContentLayout(layoutId);
    }

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return (T) this;
    }

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return (T) this;
    }

    public T setTitle(CharSequence title) {
        this.title = title;
        return (T) this;
    }

    public T setMessage(CharSequence message) {
        this.message = message;
        return (T) this;
    }

    public T setPositiveText(CharSequence positiveText) {
        this.positiveText = positiveText;
        return (T) this;
    }

    public T setNegativeText(CharSequence negativeText) {
        this.negativeText = negativeText;
        return (T) this;
    }

    /**
     * @param positiveAction called when the positive button is clicked.
     */
    public T setOnPositive(Action positiveAction) {
        this.positiveAction = positiveAction;
        return (T) this;
    }

    /**
     * @param cancelAction called when the dialog is canceled (back key, touch outside).
     */
    public T setOnCancelListener(Action cancelAction) {
        this.cancelAction = cancelAction;
        return (T) this;
    }

    /**
     * @param dismissAction called when the dialog is dismissed.
     */
    public T setOnDismiss(Action dismissAction) {
        this.dismissAction = dismissAction;
        return (T) this;
    }

    public AppDialog createDialog(Context context) {
        return new AppDialog(context, this);
    }

    /**
     * Create and show the dialog, unless the context (activity) is finishing.
     *
     * @return the dialog shown, or null.
     */
    public AppDialog show() {
        if (!ContextValidator.isContextValid(this.context)) {
            return null;
        }
        AppDialog dialog = this.createDialog(this.context);
        dialog.show();
        return dialog;
    }

    /**
     * Called when the dialog is created (its views exist).
     */
    public void onDialogCreate(AppDialog dialog) {
        this.onCreate(dialog);
    }

    public void onCreate(AppDialog dialog) {
        this.onBindDialog(dialog);
    }

    public void onBindDialog(AppDialog dialog) {
    }

    /**
     * Called when the dialog is dismissed.
     */
    public void onDialogDismiss(AppDialog dialog) {
        this.onDismiss(dialog);
    }

    public void onDismiss(AppDialog dialog) {
        if (this.dismissAction != null) {
            this.dismissAction.call();
        }
    }
}
