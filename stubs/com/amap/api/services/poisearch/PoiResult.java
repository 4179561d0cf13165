package com.amap.api.services.poisearch;

/**
 * Stand-in for AMap search's PoiResult (AMap's POI search is a server service that does not exist here): the app
 * only logs it.
 */
public class PoiResult {
}
