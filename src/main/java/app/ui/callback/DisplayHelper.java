package app.ui.callback;

import common.util.ScreenUtils;

public class DisplayHelper {

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }
}
