/*
 * Wraps a Material BottomSheetDialog around a layout inflated once in the constructor and forwards
 * its show and dismiss events to an optional listener. On each show the listener gets the same
 * content view and then onShown, and dismissing calls onDismissed. setListener returns the panel
 * for chaining and can be called after construction, because the callbacks read the field only
 * when they fire.
 */
package ui.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetPanel {

    private final Context context;
    private final int layoutRes;
    private BottomSheetDialog dialog;
    private View contentView;
    private BottomSheetListener listener;

    public interface BottomSheetListener {
        /**
         * 弹窗显示时回调，传入已加载的布局
         */
        void onViewReady(View rootView);

        void onShown();

        void onDismissed();
    }


    public BottomSheetPanel(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
        initDialog();
    }

    private void initDialog() {
        // Inflated with no parent; the dialog's setContentView supplies the container.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(contentView);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // onViewReady always runs before onShown and fires on every show with the same
                // view, so setup done there must tolerate repeats.
                if (listener != null) {
                    listener.onViewReady(contentView);
                    listener.onShown();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        // Calling show while the panel is already showing does nothing, so the show callbacks do
        // not fire twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void cancel() {
        // Goes through dismiss, so the listener sees the same onDismissed as for a normal
        // dismissal.
        dismiss();
    }

    public BottomSheetPanel setListener(BottomSheetListener listener) {
        this.listener = listener;
        return this;
    }
}
