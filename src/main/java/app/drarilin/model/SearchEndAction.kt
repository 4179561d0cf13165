/*
 * Calls the manager's onSearchEnd callback; if that callback is null, nothing runs.
 */
package app.drarilin.model

class SearchEndAction(private val manager: CitySearchActivity.CitySearchManager) : () -> Unit {
    override fun invoke() {
        manager.onSearchEnd?.invoke()
    }
}
