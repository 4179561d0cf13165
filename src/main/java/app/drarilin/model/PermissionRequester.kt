/*
 * Runs a lifecycle-bound task that finishes once the given permissions are held, asking the
 * activity to request them when they are missing.
 */
package app.drarilin.model

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import app.net.ApiException

class PermissionRequester(
        val activity: BaseActivity<ViewDataBinding>,
        lifecycle: Lifecycle?,
        vararg val permissions: String)
    : LifecycleTask(lifecycle) {

    override fun execute() {
        // Permissions already granted complete the task at once, with no prompt.
        if (BaseActivity.hasPermissions(*permissions)) {
            complete()
        } else {
            activity.requestPermissions(
                    { complete() },
                    {
                        // The second callback fails the task with an ApiException carrying the
                        // permissions tip text.
                        fail(ApiException(activity.getString(
                                com.arthandroidog.projects.precise.R.string.get_permissions_tip
                        )))
                    },
                    *permissions)
        }
    }
}
