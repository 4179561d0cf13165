/*
 * Filters activity results and forwards the picked city to action. Any result other than
 * CitySearchActivity's request code with RESULT_OK is ignored.
 */
package app.drarilin.model

import android.app.Activity
import android.content.Intent
import lib.common.utils.callback.Action1
import lib.common.utils.callback.Action3

class CityPickCallback(val action: Action1<CityInfo>?) : Action3<Int?, Int?, Intent?> {

    override fun call(requestCode: Int?, resultCode: Int?, data: Intent?) {
        if (requestCode == null || requestCode != CitySearchActivity.REQUEST_CODE) {
            return
        }
        if (resultCode == null || resultCode != Activity.RESULT_OK) {
            return
        }
        // A missing Intent or extra throws TypeCastException only when action is non-null, because
        // the safe call skips evaluating its argument.
        action?.call(data?.getParcelableExtra<CityInfo>(CitySearchActivity.EXTRA_KEY) ?: throw TypeCastException("null cannot be cast to non-null type com.weather.datadriven.servers.City"))
    }
}
