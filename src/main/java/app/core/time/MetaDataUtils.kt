/*
 * Reads the meta-data bundles declared in the manifest, for one activity or for the whole
 * application, through PackageManager with GET_META_DATA.
 */
package app.core.time

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import lib.base.util.AppUtils

object MetaDataUtils {
    /**
     * metaData is null when the component declares no meta-data entries.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getActivityMetaData(activity: Activity): Bundle? {

        return activity.packageManager.getActivityInfo(
            activity.componentName,
            PackageManager.GET_META_DATA
        ).metaData
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun  getAppMetaData(): Bundle?  {
        return AppUtils.getApp().packageManager.getApplicationInfo(
            AppUtils.getPackageName(),
            PackageManager.GET_META_DATA
        ).metaData
    }

}
