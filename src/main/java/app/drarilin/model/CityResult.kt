/*
 * Holds a nullable list of CityInfo entries; it stays null until something assigns it.
 */
package app.drarilin.model

/**
 * 城市查询结果
 */
class CityResult {
    var cities: List<CityInfo>? = null
}
