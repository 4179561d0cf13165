package app.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.InverseBindingListener;

import lib.base.util.ScreenUtils;

/**
 * 标签指示条：把宽度等分为 tabCount 段，在当前标签下画一条横线；点击某一段切换当前标签
 */
public class TabIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int tabCount = 1;
    private int currentIndex;
    private InverseBindingListener currentIndexListener;

    public TabIndicator(Context context) {
        this(context, null);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    public void setTabCount(int count) {
        tabCount = Math.max(1, count);
        invalidate();
    }

    public static int getCurrentIndex(TabIndicator view) {
        return view.currentIndex;
    }

    public static void setCurrentIndex(TabIndicator view, int index) {
        if (view.currentIndex != index) {
            view.currentIndex = index;
            view.invalidate();
        }
    }

    public static void setCurrentIndexListener(TabIndicator view, InverseBindingListener listener) {
        view.currentIndexListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(ScreenUtils.dp2px(3f), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = Math.min(tabCount - 1, (int) (event.getX() * tabCount / getWidth()));
            if (index != currentIndex) {
                currentIndex = index;
                invalidate();
                if (currentIndexListener != null) {
                    currentIndexListener.onChange();
                }
            }
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float segment = getWidth() / (float) tabCount;
        int index = Math.max(0, Math.min(currentIndex, tabCount - 1));
        float inset = segment / 4f;
        canvas.drawRect(segment * index + inset, 0f, segment * (index + 1) - inset, getHeight(), paint);
    }
}
