/*
 * A lazily created singleton that hands out the shared ApiClient instance through service().
 */
package app.core.subscribe.api

import weather.api.ApiClient

/**
 * 城市列表等接口的入口，接口定义在 ApiClient
 */
class TokenApiRepository private constructor() {

    fun service(): ApiClient = ApiClient.instance

    companion object {
        val instance: TokenApiRepository by lazy { TokenApiRepository() }
    }
}
