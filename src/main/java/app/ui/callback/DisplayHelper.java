/*
 * Static shortcut to the screen height from ScreenUtils.
 */
package app.ui.callback;

import lib.base.util.ScreenUtils;

public class DisplayHelper {

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }
}
