/*
 * Shows a bare progress spinner in a dialog that back presses and outside touches cannot dismiss.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.arthandroidog.projects.precise.R;

/**
 * 请求进行中的等待弹窗
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
