package app.drarilin.model

/**
 * Factory to create [CityManagerActivity.GpsCityManager] with the correct listener.
 */
class CityManagerFactory(val activity: CityManagerActivity) :
    () -> CityManagerActivity.GpsCityManager {
    /**
     * Each call builds a new manager whose reload action holds this factory.
     */
    override fun invoke(): CityManagerActivity.GpsCityManager {
        return CityManagerActivity.GpsCityManager(activity, GpsCityReloadAction(this))
    }
}
