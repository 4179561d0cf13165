/*
 * Handles taps on city rows in the city manager. Taps are ignored while dragging, an IP-located
 * city must first pass a location permission check, and tapping the current city closes the screen
 * while any other city is selected.
 */
package app.drarilin.model

import android.Manifest
import android.view.View
import app.RecyclerViewHolder as ItemHolder
import app.adapter.ListenerAdapter
import lib.utils.function.Action as PermissionCallback
import app.weather.refresh.NightModeViewModel

/**
 * Click listener for city items in the adapter.
 */
class CityItemClickListener(private val activity: CityManagerActivity) :
    ListenerAdapter.ItemClickListener<CityManagerActivity.CityItem> {
    override fun onItemClick(
        adapter: ListenerAdapter<CityManagerActivity.CityItem>,
        holder: ItemHolder<CityManagerActivity.CityItem>,
        view: View,
        position: Int
    ) {
        // Taps are dropped while drag reordering is active, so a drag gesture is never also
        // treated as a selection.
        if (activity.getDragHelperBridge().isDragEnabled) return
        val city = holder.item.city
        val isIpCity = city.isIpCity()
        // An IP-located city needs the location permission before it can be resolved by GPS
        if (isIpCity && !activity.checkSelfPermissionsAndNext(
                { activity.locateGpsCityBridge() },
                {},
                object : PermissionCallback {
                    override fun call() {
                        // This callback sets both flags on the application-scoped
                        // NightModeViewModel.
                        activity.getViewModelAtApplication(NightModeViewModel::class.java).isRequesting = true
                        activity.getViewModelAtApplication(NightModeViewModel::class.java).isLocked = true
                    }
                },
                0xaab, Manifest.permission.ACCESS_FINE_LOCATION)
        ) return
        // Tapping the city that is already current just finishes the activity; any other city goes
        // to selectCityBridge.
        if (city == activity.getCityRepository().currentCity) {
            activity.finish()
        } else
            activity.selectCityBridge(city)
    }
}
