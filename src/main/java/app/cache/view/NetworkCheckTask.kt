/*
 * A LifecycleTask that succeeds when NetworkUtils reports a connection and otherwise fails with an
 * ApiException carrying a no-network message.
 */
package app.cache.view

import androidx.lifecycle.Lifecycle
import app.drarilin.model.LifecycleTask
import app.net.ApiException
import app.network.NetworkUtils
import lib.base.util.LogUtils

/**
 * 网络检查任务
 */
class NetworkCheckTask(lifecycle: Lifecycle) : LifecycleTask(lifecycle) {

    override fun execute() {
        LogUtils.log("网络状态检查:${NetworkUtils.isConnected()}")
        if (NetworkUtils.isConnected()) {
            success()
        } else {
            fail(ApiException("没有网络,请检查网络是否可用"))
        }
    }
}
