package cn.lanvitor.react.amap3d

import com.amap.api.maps.model.LatLng
import com.facebook.react.bridge.ReadableMap

/**
 * A point that JS passes as { latitude, longitude } (degrees), as an AMap LatLng.
 */
fun ReadableMap.toLatLng(): LatLng {
    return LatLng(getDouble("latitude"), getDouble("longitude"))
}
