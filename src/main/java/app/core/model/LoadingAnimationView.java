/*
 * An image view that spins continuously while it is both attached and visible. Attach, detach and
 * setVisibility drive startSpin and stopSpin. The view's current animation acts as the spinning
 * flag, so repeated starts don't restart the rotation.
 */
package app.core.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 旋转的刷新/加载图标：可见时一直旋转，隐藏时停止
 */
public class LoadingAnimationView extends AppCompatImageView {
    private static final long DURATION = 1000L;

    public LoadingAnimationView(Context context) {
        this(context, null);
    }

    public LoadingAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void startSpin() {
        // A view that already has an animation is already spinning, and starting another would
        // jump the rotation back to 0°.
        if (getAnimation() != null) {
            return;
        }
        // The pivot is the view's centre, at half its own width and height. The view turns once
        // per second at constant speed and repeats forever.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(DURATION);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    private void stopSpin() {
        clearAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is hidden when it is attached stays still until setVisibility(VISIBLE) is
        // called.
        if (getVisibility() == View.VISIBLE) {
            startSpin();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpin();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // A view that is made visible while not attached only stops, and onAttachedToWindow starts
        // the spin later; every other visibility clears the animation.
        if (visibility == View.VISIBLE && isAttachedToWindow()) {
            startSpin();
        } else {
            stopSpin();
        }
    }
}
