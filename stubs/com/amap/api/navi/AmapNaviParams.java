// Stand-in for the AMap navigation SDK (not added: it routes and guides through native code and AMap's servers):
// a route request for the navigation page: start (null for "my location"), way points, end, mode.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi start;
    private final List<Poi> wayPoints;
    private final Poi end;
    private final AmapNaviType naviType;
    private boolean useInnerVoice;

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType naviType) {
        this.start = start;
        this.wayPoints = wayPoints;
        this.end = end;
        this.naviType = naviType;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
        return this;
    }

    public Poi getStart() {
        return start;
    }

    public List<Poi> getWayPoints() {
        return wayPoints;
    }

    public Poi getEnd() {
        return end;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }

    public boolean isUseInnerVoice() {
        return useInnerVoice;
    }
}
