/*
 * Ignores the located city and reloads the city list on the factory's activity.
 */
package app.drarilin.model

/**
 * 定位到Gps城市后刷新城市列表
 */
class GpsCityReloadAction(private val factory: CityManagerFactory) : (CityInfo) -> Unit {
    override fun invoke(city: CityInfo) {
        factory.activity.loadCities()
    }
}
