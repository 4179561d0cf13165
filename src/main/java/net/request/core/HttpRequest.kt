/*
 * A builder-style wrapper used in this order: first set the callback and listeners, then call
 * start (or execute), which posts the start listeners and enqueues the Retrofit call. A response
 * ends either in the success path (time sync, callback, complete listeners) or in fail (error
 * listeners, complete listeners). The callback, listener lists and canceled flag are the shared
 * state. Every listener and callback run goes through onMain, which drops it once canceled is set.
 */
package net.request.core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.time.ServerTimeClock
import app.drarilin.model.ApiResponse
import app.listener.event.OnCompleteListener
import app.listener.event.OnErrorListener
import app.listener.event.OnStartListener
import app.net.ApiException
import app.network.ApiBase
import base.common.http.callback.ApiObserver
import net.request.core.callback.ResponseCallback
import net.request.core.model.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * 执行一个 Retrofit 请求，在主线程回调 开始 / 成功 / 错误 / 完成。
 * 返回体是 code != 0 的 ApiResponse 时按 ApiException(message) 回调错误；
 * 成功时用返回的 server_time 校准服务器时间。lifecycle 销毁时取消请求且不再回调。
 */
open class HttpRequest<T> @JvmOverloads constructor(
    private val call: Call<T>,
    lifecycle: Lifecycle? = null
) : Request {

    /**
     * Holds one callback; success, subscribe and setCallback each replace the previous one.
     */
    private var callback: ResponseCallback<T>? = null
    /**
     * ArrayList keeps duplicates, so a listener added twice runs twice.
     */
    private val startListeners = ArrayList<OnStartListener>()
    private val errorListeners = ArrayList<OnErrorListener>()
    private val completeListeners = ArrayList<OnCompleteListener>()

    /**
     * Set by cancel and read inside every posted block; volatile makes a write from another thread
     * visible to the main thread.
     */
    @Volatile
    private var canceled = false

    /**
     * Only ON_DESTROY cancels; with a null lifecycle, only an explicit cancel stops the request.
     */
    init {
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) cancel()
            }
        })
    }

    fun success(callback: ResponseCallback<T>): HttpRequest<T> {
        this.callback = callback
        return this
    }

    fun subscribe(callback: ResponseCallback<T>): HttpRequest<T> = success(callback)

    /**
     * A null body never reaches the observer, yet the complete listeners still run.
     */
    fun setCallback(observer: ApiObserver<T>): HttpRequest<T> = success(object : ResponseCallback<T> {
        override fun onSuccess(request: Request, response: T?) {
            if (response != null) observer.onSuccess(request, response)
        }
    })

    fun listen(listener: OnStartListener): HttpRequest<T> {
        startListeners.add(listener)
        return this
    }

    fun listen(listener: OnErrorListener): HttpRequest<T> {
        errorListeners.add(listener)
        return this
    }

    fun listen(listener: OnCompleteListener): HttpRequest<T> {
        completeListeners.add(listener)
        return this
    }

    fun addListener(listener: OnStartListener): HttpRequest<T> = listen(listener)

    fun addListener(listener: OnErrorListener): HttpRequest<T> = listen(listener)

    fun addListener(listener: OnCompleteListener): HttpRequest<T> = listen(listener)

    fun execute() = start()

    fun start() {
        onMain { startListeners.forEach { it.onStart() } }
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (!response.isSuccessful) {
                    fail(HttpException(response))
                    return
                }
                val body = response.body()
                // A 2xx body whose ApiBase.Result check fails becomes an ApiException carrying the
                // body's msg.
                if (body is ApiBase.Result && !body.isSucceed) {
                    fail(ApiException(body.msg))
                    return
                }
                // Converts seconds to milliseconds, so 5 becomes 5000. The sync runs before the
                // canceled check and regardless of it.
                if (body is ApiResponse<*> && body.server_time > 0) {
                    ServerTimeClock.syncServerTime(body.server_time * 1000, 0)
                }
                onMain {
                    try {
                        // An Exception thrown by the callback goes to the error listeners, and the
                        // complete listeners run after either outcome.
                        callback?.onSuccess(this@HttpRequest, body)
                    } catch (e: Exception) {
                        errorListeners.forEach { it.onError(e) }
                    }
                    completeListeners.forEach { it.onComplete() }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) = fail(t)
        })
    }

    private fun fail(t: Throwable) = onMain {
        errorListeners.forEach { it.onError(t) }
        completeListeners.forEach { it.onComplete() }
    }

    private fun onMain(action: () -> Unit) {
        // canceled is checked when the block runs, not when it is posted, so cancel also drops
        // results already queued.
        MAIN.post { if (!canceled) action() }
    }

    override fun cancel() {
        canceled = true
        call.cancel()
    }

    override fun isCanceled(): Boolean = canceled

    companion object {
        private val MAIN = Handler(Looper.getMainLooper())
    }
}
