package app.drarilin.model

class AppbxdCitySearchManagerRunClosure6(private val manager: CitySearchActivity.CitySearchManager) : () -> Unit {
    override fun invoke() {
        manager.onSearchEnd?.invoke()
    }
}
