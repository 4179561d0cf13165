/*
 * Builds a cancelable guide dialog with three info lines, each of which has its first three
 * characters restyled. Its Next button dismisses the dialog, then runs an optional next action. An
 * optional dismiss action runs from onDismiss, so it is separate from the next action. Both
 * actions are read when their events happen, so the chained setters only need to run before then.
 */
package app.weather.guide;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import lib.utils.function.Action;
import lib.base.util.ScreenUtils;

import lib.core.dialog.AppDialog;
import lib.core.dialog.DialogBuilder;

import com.arthandroidog.projects.precise.R;

public class WelcomeGuideDialog extends DialogBuilder<WelcomeGuideDialog> {

    private Action nextAction;
    private Action dismissAction;

    public WelcomeGuideDialog(Context context) {
        super(context);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setLayoutRes(R.layout.appl_xaajy);
    }

    /**
     * Gives the first three characters a fixed color and a 13dp size and leaves the rest
     * unchanged. For example, "ABCDEF" styles "ABC". Text shorter than three characters makes
     * substring throw StringIndexOutOfBoundsException.
     */
    private void styleHeadline(TextView text){
        String s = text.getText().toString();
        String leading = s.substring(0,3);
        String trailing = s.substring(3);

        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2D3134")),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp(13.0F)),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setText(spannableString);
    }

    private void onNextClicked(AppDialog dialog,View view){
        dialog.dismiss();
        if(nextAction!=null){
            nextAction.call();
        }
    }

    @Override
    public void onCreate(AppDialog dialog) {
        super.onCreate(dialog);

        styleHeadline(dialog.findViewById(R.id.view_Info1));
        styleHeadline(dialog.findViewById(R.id.view_Info2));
        styleHeadline(dialog.findViewById(R.id.view_Info3));

        // The dialog is dismissed before nextAction runs, so the next step starts only after the
        // guide is closed.
        dialog.findViewById(R.id.view_Next).setOnClickListener((v)->{
            dialog.dismiss();
            if(nextAction!=null){
                nextAction.call();
            }
        });
    }

    @Override
    public void onDismiss(AppDialog dialog) {
        super.onDismiss(dialog);

        // Null check because setting a dismiss action is optional.
        if(dismissAction!=null){
            dismissAction.call();
        }
    }

    /**
     * Returns this so the call chains with the other builder calls.
     */
    public WelcomeGuideDialog setDismissAction(Action dismissAction) {
        this.dismissAction = dismissAction;
        return this;
    }

    public WelcomeGuideDialog setNextAction(Action nextAction) {
        this.nextAction = nextAction;
        return this;
    }
}
