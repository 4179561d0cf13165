/*
 * Wraps one full-size view that a subclass builds to show a media model, and runs it through a
 * fixed lifecycle. The final methods update the view or the paused flag, then call hooks that
 * subclasses override. setModel only stores the model until bind passes it on, and complete
 * notifies a one-shot listener.
 */
package app.media.view;

import androidx.annotation.IdRes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.text.MessageFormat;

import lib.base.util.LogUtils;

abstract public class BaseScreen<T extends BackgroundMedia> {

    private final Context context;
    private final View view;
    private       T      model;

    /**
     * Set by pause and cleared by resume, so onRestore runs only when a pause came before.
     */
    private boolean paused = false;


    private CompleteListener completeListener;


    /**
     * createView and onViewCreated run here, before subclass field initializers, so a field set in
     * onViewCreated must have no initializer or it is overwritten afterwards.
     */
    public BaseScreen(Context context, ViewGroup container) {

        this.context = context;
        this.view = createView(context, container);
        view.setVisibility(View.GONE);
        // Index 0 places the screen beneath the container's existing children, and it stays hidden
        // until resume.
        container.addView(this.view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onViewCreated(view);

    }


    public final <T extends View> T findView(@IdRes int id) {
        return view.findViewById(id);
    }


    public final Context getContext() {
        return context;
    }


    public T getModel() {
        return model;
    }


    public final View getView() {
        return view;
    }


    public void onDestroy() {

        LogUtils.log(MessageFormat.format("{0} -> onDestroy()", getClass().getSimpleName()));

    }


    public void onDisplayVisible() {

        LogUtils.log(MessageFormat.format("{0} -> onDisplayVisible()", getClass().getSimpleName()));

    }


    public void onPause() {

        LogUtils.log(MessageFormat.format("{0} -> onPause()", getClass().getSimpleName()));

    }


    public void onRestore() {

        LogUtils.log(MessageFormat.format("{0} -> onRestore()", getClass().getSimpleName()));

    }


    public void onStop() {

        LogUtils.log(MessageFormat.format("{0} -> onStop()", getClass().getSimpleName()));

    }


    public final void destroy() {

        onDestroy();

    }


    public final void pause() {

        paused = true;
        onPause();
    }


    public final void bind() {

        onBind(model);

    }


    /**
     * Example: pause then resume calls onDisplayVisible then onRestore, while a second resume
     * without a pause calls only onDisplayVisible.
     */
    public final void resume() {

        setVisibility(View.VISIBLE);
        onDisplayVisible();

        if (paused) {

            paused = false;
            onRestore();

        }

    }


    public final void stop() {

        onStop();
        setVisibility(View.GONE);

    }


    public abstract void onBind(T media);


    public final void setModel(T model) {

        this.model = model;

    }


    public final void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }


    /**
     * The listener is cleared after firing, so later calls do nothing until setCompleteListener is
     * called again.
     */
    public void complete() {
        if (completeListener != null) {
            completeListener.onComplete();
        }
        this.completeListener = null;

    }


    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }


    public View createView(Context context, ViewGroup container) {
        return null;
    }


    public void onViewCreated(View view) {

    }


    public interface CompleteListener {

        void onComplete();

    }

}
