/*
 * Static helpers report whether a view is on screen. isVisibleWithOffset needs an Activity context
 * and stores the view's offset-adjusted y position in its tag before testing visibility.
 * isTopVisible checks that the view's visible part starts at its top edge.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import lib.base.util.ScreenUtils;

/**
 * @Note [预览]可见性检测类
 */
public class WindowVisibilityChecker extends VisibilityChecker {

    /**
     * 用于判断某个View是否可见
     */
    public static boolean isVisibleWithOffset(Context context, View view, int offset) {
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        int windowWidth = point.x;
        int windowHeight = point.y;

        Rect rect = new Rect(0, 0, windowWidth, windowHeight);

        int[] loc = new int[2];
        //获取可见的View在屏幕中的位置
        view.getLocationInWindow(loc);

        //view可见View距离手机顶部距离
        loc[1] = loc[1] + ScreenUtils.dp2px(offset);

        view.setTag(loc[1]);
        // getLocalVisibleRect overwrites the window-sized rect with the visible part in view
        // coordinates, and returns true if any of it is on screen.
        return view.getLocalVisibleRect(rect);
    }

    public static boolean isTopVisible(View view) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        return rect.top == 0;
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
