// Stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not reachable here):
// an input-tips request: the typed text, and the city whose places come first.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
