/*
 * Gets the CoordinatorLayout Behavior attached to a view through its layout params, or null when
 * the view has no CoordinatorLayout params.
 */
package app.cache.scroll;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 协调布局行为工具
 */
public class CoordinatorBehaviorUtils {

    /**
     * 获取某个View的Behavior对象
     * @param view View
     * @return Behavior
     */
    public static final <T extends CoordinatorLayout.Behavior> T findBehavior(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            //如果是借助于CoordinatorLayout实现的，那么身上就有CoordinatorLayout.LayoutParams
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) lp;
            // This cast to the caller's T is unchecked, so a wrong type only fails where the
            // caller assigns or uses the result.
            return (T) params.getBehavior();
        }
        return null;
    }

}
