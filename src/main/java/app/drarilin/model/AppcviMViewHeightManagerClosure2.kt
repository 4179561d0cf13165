package app.drarilin.model

object AppcviMViewHeightManagerClosure2 : () -> SyncBaseView.HeightManager {
    override fun invoke(): SyncBaseView.HeightManager {
        return SyncBaseView.HeightManager()
    }

}
