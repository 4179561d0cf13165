/*
 * Drives a target view's alpha and vertical offset from two sources: a NestedScrollView's scroll
 * position and a HeaderLayout's collapse offset. Each source stores its distance in scrollY or
 * offset, and alpha is recomputed from their sum, so either one can fade the target. The header
 * offset also moves the target through ViewOffsetHelper, bounded by the header's height, and
 * layout changes reapply that offset. bindHeader finds the header and keeps retrying until it
 * exists.
 */
package app.cache.scroll;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.core.widget.NestedScrollView;

import app.core.time.ViewFinder;
import app.weather.model.HeaderLayout;

import lib.base.util.ScreenUtils;
import lib.utils.ThreadUtils;

/**
 * 根据滚动位置控制目标控件的透明度和偏移
 */
public class ToolbarScrollController {


    /**
     * 滚动超过该距离后才开始做Alpha渐变
     */
    private int fadeDistance = ScreenUtils.dp2px(20.0F);
    /**
     * 开始Alpha隐藏的标识位置Y
     */
    private float fadeRange = ScreenUtils.getScreenHeight() / 2.0F;
    /**
     * Latest distances from the two sources; updateAlpha adds them.
     */
    private int scrollY = 0;
    private int offset = 0;

    private final ViewOffsetHelper offsetHelper;

    private View target;
    public NestedScrollView.OnScrollChangeListener scrollListener;
    private final HeaderLayout.OnOffsetChangedListener headerListener = this::onHeaderScroll;

    private AlphaListener alphaListener;

    public ToolbarScrollController(NestedScrollView scrollView, View target) {
        super();
        this.target = target;
        // 获取助手类
        this.offsetHelper = ViewOffsetHelper.create(target);
        // This takes over the scroll view's single listener, so outside code gets scroll events
        // through setScrollListener instead.
        scrollView.setOnScrollChangeListener(this::onScrollChanged);
        target.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    private void updateAlpha() {
        int scroll = this.scrollY;
        int offset = this.offset;
        int fadeDistance = this.fadeDistance;
        // Alpha rises linearly from 0 once scroll plus offset passes fadeDistance and reaches 1 at
        // fadeRange: with 60 and 1000, a combined 530 gives 470 / 940 = 0.5. The float range makes
        // this fractional division, and the clamp holds alpha at 1 past fadeRange.
        float v = (float) ((((scroll + offset) - fadeDistance <
                0) ? 0 :
                        (scroll + offset) - fadeDistance) / (fadeRange -
                        fadeDistance));
        float alpha = MathUtils.clamp(v, 0F, 1F);
        target.setAlpha(alpha);
        if (this.alphaListener != null) {
            this.alphaListener.onAlphaChanged(alpha);
        }
    }

    private void updateOffset(int min, int max) {
        this.offsetHelper.setTopOffset(MathUtils.clamp(this.offset, min, max));
    }

    private void onHeaderScroll(HeaderLayout headerLayout, int verticalOffset) {
        // The sign is dropped, so only the distance counts.
        this.offset = Math.abs(verticalOffset);
        // 更新透明度渐变
        this.updateAlpha();
        // 更新偏移值
        this.updateOffset(0, headerLayout.getHeight() - this.target.getHeight());
    }

    private void onScrollChanged(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
        this.scrollY = y;
        this.updateAlpha();
        if (this.scrollListener != null) {
            // Forwarded after alpha is updated, with the same arguments.
            this.scrollListener.onScrollChange(nestedScrollView, x, y, oldX, oldY);
        }
    }


    private void onLayoutChanged(View target, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 控件的Top与记录的目标偏移不同时就重新应用偏移
        int top1 = target.getTop();
        int top2 = Math.abs(this.offsetHelper.getTargetTop());
        if (top1 != top2) {
            this.offsetHelper.applyOffset();
        }
    }

    /**
     * 绑定头控件
     */
    private void unbindHeader(View headerView) {
        this.bindHeader(headerView);
    }

    /**
     * 绑定头控件
     */
    public void attachHeader(View headerView) {
        this.bindHeader(headerView);
    }

    /**
     * 设置透明度渐变距离
     * @param start 开始渐变的标识位置Y
     * @param end 结束渐变的标识位置Y
     */
    public void setFadeRange(int start, int end) {
        // Both are distances of the combined scroll in pixels; end must exceed start for alpha to
        // grow from 0 to 1.
        this.fadeDistance = start;
        this.fadeRange = end;
    }

    /**
     * 绑定的头控件
     * @param header 头布局控件
     * @return HeaderLayout
     */
    public HeaderLayout bindHeader(View header) {
        HeaderLayout rv = (HeaderLayout) ViewFinder.find(header, HeaderLayout.class);
        if (rv != null) {
            rv.addOnOffsetChangedListener(this.headerListener);
        } else {
            // No HeaderLayout yet: retry after 50 ms with no limit and return null to this caller;
            // a later successful retry registers the listener.
            ThreadUtils.postDelayed(() -> this.bindHeader(header), 50);
            return null;
        }
        return rv;
    }

    public void setAlphaListener(AlphaListener alphaListener) {
        this.alphaListener = alphaListener;
    }

    /**
     * Called with each new alpha right after it is set on the target, for both scroll and header
     * changes.
     */
    public interface AlphaListener {

        void onAlphaChanged(float alpha);
    }

    public void setScrollListener(NestedScrollView.OnScrollChangeListener onScrollChangeListener) {
        this.scrollListener = onScrollChangeListener;
    }
}
