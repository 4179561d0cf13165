/*
 * Function object that builds a new SyncBaseView.HeightManager on each call.
 */
package app.drarilin.model

object HeightManagerFactory : () -> SyncBaseView.HeightManager {
    override fun invoke(): SyncBaseView.HeightManager {
        return SyncBaseView.HeightManager()
    }

}
