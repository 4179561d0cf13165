/*
 * Counts clicks and enables FeatureToggle on the 11th click and on every later one, because mCount
 * is never reset.
 */
package app.ui.click

import android.view.View
import app.core.settings.toggle.FeatureToggle

/**
 * 简单点击计数器：点击次数超过 10 次后打开开关。
 */
class ClickCounter : View.OnClickListener {

    var mCount: Int = 0

    override fun onClick(v: View?) {
        mCount++
        if (mCount > 10) {
            FeatureToggle.setEnabled(true)
        }
    }
}
