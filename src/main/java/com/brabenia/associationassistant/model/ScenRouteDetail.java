/*
 * Pairs a route record with its list of spots, both typed as ScenicSpotEntity; setSpots keeps the
 * caller's list reference, so later edits to that list show through getSpots.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

public class ScenRouteDetail {
    private ScenicSpotEntity scenicRoute;
    private List<ScenicSpotEntity> spots;

    public void setScenicRoute(ScenicSpotEntity scenicRoute) {
        this.scenicRoute = scenicRoute;
    }

    public void setSpots(List<ScenicSpotEntity> spots) {
        this.spots = spots;
    }

    public ScenicSpotEntity getScenicRoute() {
        return scenicRoute;
    }

    public List<ScenicSpotEntity> getSpots() {
        return spots;
    }
}
