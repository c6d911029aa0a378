package cn.lanvitor.react.amap3d.maps

import com.amap.api.maps.AMap

/**
 * A React Native child view that draws itself on the AMap map of its parent map view.
 */
interface AMapOverlay {
    /** Puts the overlay on the map. */
    fun add(map: AMap)

    /** Takes the overlay off the map it was added to. */
    fun remove()
}
