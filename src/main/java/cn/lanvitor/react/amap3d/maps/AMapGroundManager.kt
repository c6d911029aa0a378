/*
 * Exposes AMapGround to React Native under the name "AMapGround". It creates one view per instance
 * and forwards the points and image props straight to that view's setters.
 */
package cn.lanvitor.react.amap3d.maps

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class AMapGroundManager : SimpleViewManager<AMapGround>() {
    override fun createViewInstance(reactContext: ThemedReactContext): AMapGround {
        return AMapGround(reactContext)
    }

    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        // Registers onItemPress as a direct event whose JavaScript handler prop has the same name.
        return MapBuilder.of("onItemPress", MapBuilder.of("registrationName", "onItemPress"));
    }

    @ReactProp(name = "points")
    fun setPoints(ground: AMapGround, points: ReadableArray) {
        ground.setPoints(points)
    }

    @ReactProp(name = "image")
    fun setImage(ground: AMapGround, image: String) {
        ground.setImage(image)
    }


    override fun getName(): String {
        return "AMapGround"
    }

}
