/*
 * A horizontal scroller that reports touches in content coordinates to a TouchCallback while still
 * scrolling normally. It remembers the down point and reports a click on release when the finger
 * moved less than the system touch slop on both axes.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

/**
 * 可横向滚动的图表容器：把按下、抬起、点击（内容坐标）交给TouchCallback
 */
public class BaseChartView extends HorizontalScrollView {

    private final int touchSlop;
    private TouchCallback touchCallback;
    private float downX;
    private float downY;

    public BaseChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setHorizontalScrollBarEnabled(false);
    }

    public void setOnTouchClickListener(TouchCallback callback) {
        this.touchCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchCallback != null) {
            // Adding the scroll offset turns view-relative x into content x; for example, a touch
            // at 40 px after scrolling 500 px reports 540.
            float x = ev.getX() + getScrollX();
            float y = ev.getY() + getScrollY();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    touchCallback.onTouchDown(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    touchCallback.onTouchUp();
                    // A release outside the slop counts as a drag, so onTouchUp fires but no
                    // click.
                    if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                        touchCallback.onTouchClick(x, y);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture ends the touch without a click.
                    touchCallback.onTouchUp();
                    break;
                default:
                    break;
            }
        }
        // Every event still goes to the superclass so scrolling and flinging keep working; the
        // callback only observes.
        return super.onTouchEvent(ev);
    }

    public interface TouchCallback {
        void onTouchUp();

        void onTouchDown(float x, float y);

        void onTouchClick(float x, float y);
    }
}
