/*
 * Builds the non-cancellable first-run consent dialog: each 《…》 title in the protocol text becomes
 * a clickable link that opens a web page, and the three buttons map to caller-set actions. Every
 * button click dismisses the dialog, sets buttonClicked and runs its own action. onDialogDismiss
 * runs dismissListener only while that flag is still false, so a button-driven close is meant not
 * to fire the dismiss action too. Listeners are plain fields read when a click or dismiss happens,
 * so they can be set any time before that.
 */
package app.splash;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import lib.core.time.IndexUtils;
import app.core.time.ResUtils;

import lib.core.dialog.AppDialog;
import lib.core.dialog.DialogBuilder;

import app.navigation.Navigator;

import com.third.party.tts.R;

import java.util.List;

import lib.base.util.LogUtils;
import lib.utils.function.Action;

public class WelcomeDialogBuilder extends DialogBuilder<WelcomeDialogBuilder> {

    private Action nextListener;

    private Action closeListener;

    private Action exitListener;

    private Action dismissListener;

    private boolean buttonClicked = false;

    public WelcomeDialogBuilder(Context context) {
        super(context);
        setContentLayout(R.layout.dialog_welcome);
        // The back key and outside touches cannot close it, so it closes through the buttons or
        // from code.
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
        String text = ResUtils.getString(R.string.text_welcome_protocol);

        TextView textView = dialog.findViewById(R.id.view_Protocol);
        // The i-th 《 is paired with the i-th 》, so the text needs matching counts in order; e adds
        // 1 so the exclusive span end covers the closing mark. Example: 《A》 with 《 at index 5
        // gives s=5 and 》 at 7, so e=8.
        List<Integer> list_start = IndexUtils.indexesOf(text, "《", 50);
        List<Integer> list_end = IndexUtils.indexesOf(text, "》", 50);

        SpannableString ss = new SpannableString(text);
        for (int i = 0; i < list_start.size(); i++) {
            int s = list_start.get(i);
            int e = list_end.get(i) + 1;
            // Only the first title opens the PROTOCOL_USER page; every later title, such as a
            // second or third one, opens PROTOCOL_PRIVACY.
            boolean isFirst = (i == 0);
            //设置局部文字点击事件
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    LogUtils.d("点击了" + isFirst);
                    if (isFirst) {
                        // getContext() is cast to Activity, so this builder must be created with
                        // an Activity context.
                        Navigator.openWebView((Activity) getContext(), getContext()
                                .getResources().getString(com.arthandroidog.projects.precise.R.string.PROTOCOL_USER));
                    } else {
                        Navigator.openWebView((Activity) getContext(), getContext()
                                .getResources().getString(com.arthandroidog.projects.precise.R.string.PROTOCOL_PRIVACY));
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //点击事件去掉下划线
                    ds.setColor(0xFF57C1FF);
                }
            }, s, e, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        //设置文字
        textView.setText(ss);
        //设置链接点击方式
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // One shared listener serves all three buttons; handleClick tells them apart by view id,
        // and ids other than these three do nothing but dismiss.
        View.OnClickListener listener = view -> handleClick(dialog, view);
        dialog.findViewById(R.id.view_P_Next).setOnClickListener(listener);
        dialog.findViewById(R.id.view_Exit).setOnClickListener(listener);
        dialog.findViewById(R.id.view_Close).setOnClickListener(listener);
    }

    private void handleClick(AppDialog dialog, View view) {
        // The dialog is dismissed before any action runs, including an action that opens another
        // dialog.
        dialog.dismiss();
        if (view.getId() == R.id.view_P_Next) {
            buttonClicked = true;
            if (this.nextListener != null) {
                this.nextListener.call();
            }
        } else if (view.getId() == R.id.view_Exit) {
            buttonClicked = true;
            if (this.exitListener != null) {
                this.exitListener.call();
            }
        } else if (view.getId() == R.id.view_Close) {
            buttonClicked = true;
            if (this.closeListener != null) {
                this.closeListener.call();
            }
        }
    }

    @Override
    public void onDialogDismiss(AppDialog dialog) {
        super.onDialogDismiss(dialog);
        // handleClick sets the flag for any of the three buttons; while it stays false, for
        // example when the dialog is dismissed from code, the dismiss action runs instead.
        if (!buttonClicked) {
            if (this.dismissListener != null) {
                this.dismissListener.call();
            }
        }
    }

    public WelcomeDialogBuilder setOnNextListener(Action nextListener) {
        this.nextListener = nextListener;
        return this;
    }

    public WelcomeDialogBuilder setOnDismissListener(Action dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public WelcomeDialogBuilder setOnCloseListener(Action closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public WelcomeDialogBuilder setOnExitListener(Action exitListener) {
        this.exitListener = exitListener;
        return this;
    }

}
