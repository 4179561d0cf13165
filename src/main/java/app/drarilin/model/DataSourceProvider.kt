/*
 * Supplies two lazily created, shared data sources: a home weather source keyed by a city and an
 * epidemic source keyed by a string, both built on TimedCacheSource. Each loadData builds an
 * HttpRequest from ApiClient.weatherDetailApi, attaches one success callback and three listeners,
 * and starts it. The listeners pass request events one-to-one to the DataRegisterListener given:
 * next to startCallback, success to succeedCallback, error to errorCallback and complete to
 * completeCallback. A successful response with null data reaches the listener as a
 * default-constructed result, not null.
 */
package app.drarilin.model

import app.data.subscribe.DataRegisterListener
import app.data.subscribe.TimedCacheSource
import weather.api.ApiClient
import app.listener.event.OnCompleteListener as ObserverCompleteCallback
import app.listener.event.OnErrorListener as ObserverErrorCallback
import app.observe.callback.ObserverNextCallback

import net.request.core.HttpRequest
import net.request.core.callback.ResponseCallback as ObserverSuccessCallback
import net.request.core.model.Request
import net.request.util.RequestParams
import app.drarilin.model.CityInfo as LocationKey

/**
 * 数据工厂
 */

class DataSourceProvider {
    /**
     * Each lazy creates its source on first access and then returns that same instance for the
     * life of this provider, so all callers share whatever state the source holds.
     */
    private val homeDataSourceLazy = lazy { HomeDataSource() }
    private val epidemicDataSourceLazy = lazy { EpidemicDataSource() }

    private fun homeDataSourceImpl(): HomeDataSource {
        return homeDataSourceLazy.value
    }

    private fun epidemicDataSourceImpl(): EpidemicDataSource {
        return epidemicDataSourceLazy.value
    }

    /**
     * 首页数据
     */
    class HomeDataSource : TimedCacheSource<LocationKey, WeatherForecast>() {
        /**
         * Picks the home endpoint from the city key and connects the request's events to listener.
         */
        override fun loadData(
                params: WeatherRequest<LocationKey, WeatherForecast>,
                listener: DataRegisterListener<in WeatherForecast>
        ) {
            // The key is required; a request without params throws NullPointerException here,
            // before any network call is made.
            val locationKey = params.params!!
            // An IP-located city sends only the fixed client fields; any other city also sends its
            // adcode, coordinates as strings and request name, so the server is told which place
            // to load.
            val request = if (locationKey.isIpCity()) {
                HttpRequest(
                        ApiClient.weatherDetailApi.getHomeByIp(
                                "360",
                                RequestParams.version(),
                                RequestParams.channel()
                        ),
                        null
                )
            } else {
                HttpRequest(
                        ApiClient.weatherDetailApi.getHomeByLocation(
                                locationKey.adcode,
                                locationKey.getLongitude().toString(),
                                locationKey.getLatitude().toString(),
                                locationKey.requestLName,
                                "360",
                                RequestParams.version(),
                                RequestParams.channel()
                        ),
                        null
                )
            }
            // All four callbacks are attached before start(), so none of the request's events
            // happen before they are registered.
            request
                    .success(HomeSuccessCallback(listener))
                    .listen(HomeNextCallback(listener))
                    .listen(HomeErrorCallback(listener))
                    .listen(HomeCompleteCallback(listener))
                    .start()
        }
        /**
         * Turns the request's next event into the listener's startCallback.
         */
        class HomeNextCallback(private val listener: DataRegisterListener<in WeatherForecast>) :
                ObserverNextCallback {
            override fun doOnNext() {
                listener.startCallback.invoke()
            }
        }

        class HomeSuccessCallback(private val listener: DataRegisterListener<in WeatherForecast>) :
                ObserverSuccessCallback<ApiResponse<WeatherForecast>> {
            /**
             * If result or its data is null, an empty WeatherForecast is passed instead, so
             * succeedCallback never receives null.
             */
            override fun onSuccess(task: Request, result: ApiResponse<WeatherForecast>?) {
                listener.succeedCallback.invoke((result?.data ?: WeatherForecast()))
            }
        }

        class HomeErrorCallback(private val listener: DataRegisterListener<in WeatherForecast>) :
                ObserverErrorCallback {
            override fun onError(e: Throwable) {
                listener.errorCallback.invoke(e)
            }
        }

        class HomeCompleteCallback(private val listener: DataRegisterListener<in WeatherForecast>) :
                ObserverCompleteCallback {
            override fun onComplete() {
                listener.completeCallback.invoke()
            }
        }
    }

    /**
     * 疫情数据
     */
    class EpidemicDataSource : TimedCacheSource<String, EpidemicResult>() {
        /**
         * params is not read, so every call sends the same request whatever the key.
         */
        override fun loadData(
                params: WeatherRequest<String, EpidemicResult>,
                listener: DataRegisterListener<in EpidemicResult>
        ) {
            HttpRequest(
                    ApiClient.weatherDetailApi.getEpidemicData()
            ).success(EpidemicSuccessCallback(listener))
                    .listen(EpidemicNextCallback(listener))
                    .listen(EpidemicErrorCallback(listener))
                    .listen(EpidemicCompleteCallback(listener))
                    .start()
        }

        class EpidemicNextCallback(private val listener: DataRegisterListener<in EpidemicResult>) :
                ObserverNextCallback {
            override fun doOnNext() {
                listener.startCallback.invoke()
            }
        }

        class EpidemicSuccessCallback(private val listener: DataRegisterListener<in EpidemicResult>) :
                ObserverSuccessCallback<ApiResponse<EpidemicResult>> {
            override fun onSuccess(task: Request, result: ApiResponse<EpidemicResult>?) {
                // Same null fallback as the home source: a missing response or data becomes an
                // empty EpidemicResult.
                listener.succeedCallback.invoke((result?.data ?: EpidemicResult()))
            }
        }

        class EpidemicErrorCallback(private val listener: DataRegisterListener<in EpidemicResult>) :
                ObserverErrorCallback {
            override fun onError(e: Throwable) {
                listener.errorCallback.invoke(e)
            }
        }

        class EpidemicCompleteCallback(private val listener: DataRegisterListener<in EpidemicResult>) :
                ObserverCompleteCallback {
            override fun onComplete() {
                listener.completeCallback.invoke()
            }
        }
    }

    /**
     * 获得天气预报
     */
    val homeDataSource: TimedCacheSource<LocationKey, WeatherForecast>
        get() = homeDataSourceImpl()
    /**
     * Exposes the shared epidemic instance through its base type, so callers see only the
     * TimedCacheSource API.
     */
    val epidemicDataSource: TimedCacheSource<String, EpidemicResult>
        get() = epidemicDataSourceImpl()
}
