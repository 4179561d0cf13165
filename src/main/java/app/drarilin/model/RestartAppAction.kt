/*
 * A callback that starts the application intent built by IntentUtils, using the given settings
 * activity to launch it.
 */
package app.drarilin.model

import lib.base.util.AppUtils
import lib.base.util.IntentUtils

class RestartAppAction(private val activity: SettingActivity) : () -> Unit {

    override fun invoke() {
        val app = AppUtils.getApp()
        activity.startActivity(IntentUtils.launchIntent(app))
    }

}
