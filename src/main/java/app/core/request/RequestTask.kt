/*
 * Wraps a Retrofit call in HttpRequest and lets RequestCallback or RequestListener objects
 * subscribe to it. Each added object puts a success lambda into a shared list, which a single
 * ResponseCallback registered at construction fans out. It also gets its own start, error and end
 * listeners registered through listen.
 */
package app.core.request

import androidx.lifecycle.Lifecycle
import app.listener.event.OnCompleteListener
import app.listener.event.OnErrorListener
import app.listener.event.OnStartListener
import net.request.core.HttpRequest
import net.request.core.callback.ResponseCallback
import net.request.core.model.Request
import retrofit2.Call

/**
 * HttpRequest 加上 RequestCallback / RequestListener 形式的回调
 */
class RequestTask<T> @JvmOverloads constructor(call: Call<T>, lifecycle: Lifecycle? = null) :
    HttpRequest<T>(call, lifecycle) {

    /**
     * Both addCallback overloads fill this list, and the success handler set in init calls its
     * entries in insertion order.
     */
    private val successCallbacks = ArrayList<(Request, Any?) -> Unit>()

    init {
        success(object : ResponseCallback<T> {
            override fun onSuccess(request: Request, response: T?) {
                successCallbacks.forEach { it(request, response) }
            }
        })
    }

    fun addCallback(callback: RequestCallback): RequestTask<T> {
        successCallbacks.add { r, o -> callback.onSuccess(r, o) }
        // Start, error and end are forwarded with this task as the request, while success passes
        // on the request that the response callback receives.
        addEvents({ callback.onStart(this) }, { callback.onError(this, it) }, { callback.onEnd(this) })
        return this
    }

    fun addCallback(listener: RequestListener): RequestTask<T> {
        successCallbacks.add { r, o -> listener.onSuccess(r, o) }
        addEvents({ listener.onStart(this) }, { listener.onError(this, it) }, { listener.onFinished(this) })
        return this
    }

    /**
     * Three separate listeners are registered for each added callback, so two addCallback calls
     * mean two of each event.
     */
    private fun addEvents(start: () -> Unit, error: (Throwable) -> Unit, end: () -> Unit) {
        listen(object : OnStartListener {
            override fun onStart() = start()
        })
        listen(object : OnErrorListener {
            override fun onError(error: Throwable) = error(error)
        })
        listen(object : OnCompleteListener {
            override fun onComplete() = end()
        })
    }
}
