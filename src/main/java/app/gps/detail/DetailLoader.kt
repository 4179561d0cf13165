/*
 * Fetches a CeSuanResult from the remote API as a TimedCacheSource keyed by String, and reports
 * each stage of the request to a DataRegisterListener. loadData builds an HttpRequest from the API
 * call, attaches a success callback and three event listeners that all wrap the same listener, and
 * then executes it. Each nested class passes its event straight to the matching listener method.
 */
package app.gps.detail

import app.data.subscribe.DataRegisterListener
import app.data.subscribe.TimedCacheSource
import weather.api.ApiClient
import app.listener.event.OnCompleteListener
import app.listener.event.OnErrorListener
import app.listener.event.OnStartListener
import app.drarilin.model.ApiResponse
import app.drarilin.model.CeSuanResult
import app.drarilin.model.WeatherRequest
import net.request.core.HttpRequest
import net.request.core.callback.ResponseCallback
import net.request.core.model.Request

class DetailLoader : TimedCacheSource<String, CeSuanResult>() {

    override fun loadData(params: WeatherRequest<String, CeSuanResult>, listener: DataRegisterListener<in CeSuanResult>) {
        val responseFlow = ApiClient.instance.requestCeSuanResult()
        // All four callbacks are attached before execute() so they are registered when the request
        // starts.
        HttpRequest(responseFlow, null)
            .subscribe(DetailSuccessCallback(listener))
            .addListener(StartCallback(listener))
            .addListener(ErrorCallback(listener))
            .addListener(CompleteCallback(listener))
            .execute() // 启动请求
    }

    /**
     * The in-projection lets a listener of CeSuanResult or any supertype of it be passed.
     */
    class DetailSuccessCallback(
        private val listener: DataRegisterListener<in CeSuanResult>
    ) : ResponseCallback<ApiResponse<CeSuanResult>> {
        override fun onSuccess(request: Request, response: ApiResponse<CeSuanResult>?) {
            // A null response, or one without data, is replaced by an empty CeSuanResult(), so the
            // listener never receives null on success.
            listener.succeedCallback(response?.data ?: CeSuanResult())
        }
    }

    class StartCallback(
        private val listener: DataRegisterListener<in CeSuanResult>
    ) : OnStartListener {
        override fun onStart() {
            listener.startCallback()
        }
    }

    class ErrorCallback(
        private val listener: DataRegisterListener<in CeSuanResult>
    ) : OnErrorListener {
        override fun onError(error: Throwable) {
            // The Throwable is passed on unchanged, with no wrapping or logging.
            listener.errorCallback(error)
        }
    }

    class CompleteCallback(
        private val listener: DataRegisterListener<in CeSuanResult>
    ) : OnCompleteListener {
        override fun onComplete() {
            listener.completeCallback()
        }
    }
}
