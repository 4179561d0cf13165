/*
 * Keeps a version number and a subscriber list for each string key. Each bump raises that key's
 * version and invokes the callback of every subscriber to it. Subscribing skips a subscriber
 * already in the list (by contains) and calls a new one's callback once right away.
 */
package app.drarilin.model

import app.core.time.DataVersionSubscribe

/**
 * 用来向App中订阅版本号的对象
 * 当Model变更时，让监听这个Model对应版本号的View更新
 */
object SubscribeHub {

    val instance: SubscribeHub get() = this

    /**
     * 所有类型的数据版本控制表
     */
    private val mVersionControl: HashMap<String, Int> by lazy { HashMap() }

    /**
     * 所有类型的版本号订阅表
     */
    private val mVersioUpdateSubscribe: HashMap<String, ArrayList<DataVersionSubscribe>> by lazy { HashMap() }

    /**
     * 获取某类型数据对应的版本号
     */
    fun getVersion(key: String) = mVersionControl[key] ?: 1

    /**
     * 这个方法会向App提交该对象版本号，同时会通知所有订阅的View更新
     */
    fun bumpVersion(key: String) {
        // For an unknown key, getVersion returns 1, so the stored value becomes 2 and the next
        // bump stores 3.
        mVersionControl[key] = getVersion(key) + 1
        getSubscribers(key).forEach { it.onSubscribeOrUpdate?.invoke() }
    }

    /**
     * 订阅接口，对某类型的对象调用这个方法后，App将会在本类对象对应版本号发生改变时调用注册的订阅接口
     */
    fun subscribe(subscribe: DataVersionSubscribe) = subscribe.apply {
        with(getSubscribers(key)) {
            if (!contains(subscribe)) {
                add(subscribe)
                subscribe.onSubscribeOrUpdate?.invoke()
            }
        }
    }

    /**
     * 解除订阅接口
     */
    fun unsubscribe(subscribe: DataVersionSubscribe) = subscribe.apply {
        getSubscribers(key).remove(subscribe)
    }

    /**
     * 快速获取某类型对象的所有订阅者（若不存在则新建，并记录到表中）
     */
    private fun getSubscribers(key: String): ArrayList<DataVersionSubscribe> =
        mVersioUpdateSubscribe[key] ?: ArrayList<DataVersionSubscribe>().also {
            // The new list is stored, so a bump or unsubscribe on an unknown key leaves an empty
            // entry behind.
            mVersioUpdateSubscribe[key] = it
        }

}
