/*
 * Shows a ground image overlay on an AMap map as a React Native view. setPoints turns the given
 * points into a bounding box and setImage stores the image URL. add then loads the bitmap through
 * Glide and, once it arrives, stretches a ground overlay across those bounds using the current
 * zIndex. loadCount is a generation counter shared by add and remove, so a bitmap that arrives
 * after a later add or a remove is thrown away.
 */
package cn.lanvitor.react.amap3d.maps

import android.content.Context
import android.graphics.Bitmap

import cn.lanvitor.react.amap3d.toLatLng

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLngBounds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.views.view.ReactViewGroup

class AMapGround(context: Context) : ReactViewGroup(context), AMapOverlay {
    private var overlay: GroundOverlay? = null
    private var latLngBounds: LatLngBounds? = null
    private var icon: BitmapDescriptor? = null
    private var imageUrl: String? = null
    /**
     * Incremented by every add and remove; a Glide callback acts only if its captured value still
     * matches.
     */
    private var loadCount = 0
    var zIndex = 0F
        set(value) {
            field = value
            // Before add has produced an overlay this only stores the value, which add reads when
            // it builds the overlay options.
            overlay?.zIndex = value
        }


    fun setPoints(points: ReadableArray) {
        var builder = LatLngBounds.Builder()
        (0 until points.size()).map { points.getMap(it)!! }.map {
            builder = builder.include(it.toLatLng())
        }
        latLngBounds = builder.build()
    }


    override fun add(map: AMap) {
        // Without bounds from setPoints no image is loaded and no overlay is created.
        if (latLngBounds == null) return
        val loadId = ++loadCount

        val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context).asBitmap().load(imageUrl).apply(requestOptions)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // For example, add sets loadCount to 1 and remove raises it to 2, so a
                    // callback still holding loadId 1 returns here.
                    if (loadId != loadCount) return
                    overlay = map.addGroundOverlay(
                        GroundOverlayOptions().anchor(0.5F, 0.5F).transparency(0.1F)
                            .image(BitmapDescriptorFactory.fromBitmap(resource)).zIndex(zIndex)
                            .positionFromBounds(latLngBounds)
                    )
                }
            })

    }


    /**
     * While the image is still loading, the pending load is dropped so it adds no overlay.
     */
    override fun remove() {
        loadCount++
        overlay?.destroy()
    }

    fun setImage(image: String) {
        imageUrl = image
    }
}
