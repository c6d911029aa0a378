// Stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not reachable here):
// the answer to a forward geocoding request, which no caller makes (it appears only in the listener).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
