/*
 * Retrofit interface for the weather service's GET endpoints. Each returns an unstarted Call whose
 * body JsonUtil's Gson parses into an ApiResponse wrapper. The companion keeps one built
 * implementation and rebuilds it when the base URL read on access has changed.
 */
package weather.api

import app.drarilin.model.AdcodeList
import app.drarilin.model.ApiResponse
import app.drarilin.model.CeSuanResult
import app.drarilin.model.EpidemicResult
import app.drarilin.model.JsonUtil
import app.drarilin.model.WeatherData
import app.drarilin.model.WeatherForecast
import app.weather.refresh.BuildConfig
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 天气服务接口（Retrofit + Gson）。地址取系统属性 weather.base_url，没有时取 BuildConfig.BASE_URL。
 */
interface ApiClient {

    /**
     * Each parameter goes into the query string, URL-encoded by Retrofit; Kotlin's non-null types
     * keep callers from passing null.
     */
    @GET("weather/home")
    fun getHomeByLocation(
        @Query("adcode") adcode: String,
        @Query("lng") lng: String,
        @Query("lat") lat: String,
        @Query("lname") lname: String,
        @Query("source") source: String,
        @Query("version") version: String,
        @Query("channel") channel: String
    ): Call<ApiResponse<WeatherForecast>>

    @GET("weather/home/ip")
    fun getHomeByIp(
        @Query("source") source: String,
        @Query("version") version: String,
        @Query("channel") channel: String
    ): Call<ApiResponse<WeatherForecast>>

    @GET("weather/minutely")
    fun getWeather(
        @Query("adcode") adcode: String,
        @Query("lng") lng: String,
        @Query("lat") lat: String,
        @Query("lname") lname: String
    ): Call<ApiResponse<WeatherData>>

    @GET("epidemic")
    fun getEpidemicData(): Call<ApiResponse<EpidemicResult>>

    @GET("cesuan")
    fun requestCeSuanResult(): Call<ApiResponse<CeSuanResult>>

    @GET("city/list")
    fun loadCityList(): Call<ApiResponse<AdcodeList>>

    companion object {
        /** 指向别的服务器（如本机的替身服务器）时设置的系统属性 */
        const val BASE_URL_PROPERTY = "weather.base_url"

        // Touched only inside the synchronized getter, so the pair stays consistent across
        // threads.
        private var client: ApiClient? = null
        private var clientUrl: String? = null

        val instance: ApiClient
            @Synchronized get() {
                // Read on every access, so changing the property at run time swaps the client on
                // the next access; Retrofit's baseUrl throws when the URL has a path that does not
                // end in '/'.
                val url = System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL
                if (client == null || url != clientUrl) {
                    client = Retrofit.Builder()
                        .baseUrl(url)
                        .addConverterFactory(GsonConverterFactory.create(JsonUtil.gson))
                        .build()
                        .create(ApiClient::class.java)
                    clientUrl = url
                }
                return client!!
            }

        // Same object as instance, rebuilt along with it.
        val weatherDetailApi: ApiClient
            get() = instance
    }
}
