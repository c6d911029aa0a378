/*
 * Builds the area picker's groups from HotelEntity under different cache contents and checks which
 * areas each group holds. Each test writes the thirdAreaModelArray and hotAreaModels cache keys
 * before calling getAllTagsList, because the groups are built from what those keys hold at call
 * time.
 */
package com.brabenia.associationassistant.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The area picker's groups: 当前地区 (cached, else 全国), 热门 (cached), 省 (Area.db), and
 * Guangdong's 市 (Area.db).
 */
@RunWith(RobolectricTestRunner.class)
public class HotelEntityTest {

    /**
     * Ids of the whole-country and Guangdong rows in the area database.
     */
    private static final String CHINA = "4028e40d562b15c401562b15fc970000";
    private static final String GUANGDONG = "4028e40d562b15c401562b180a6b079b";

    @Test
    public void groupsFallBackToChinaWithNothingCached() {
        // With both keys cleared, the current-area group falls back to the single 全国 entry and the
        // hot group is empty.
        ACache.get(App.getAppContext()).put("thirdAreaModelArray", null);
        ACache.get(App.getAppContext()).put("hotAreaModels", null);

        List<HotelEntity.TagsEntity> groups = new HotelEntity().getAllTagsList();

        assertEquals(Arrays.asList("当前地区", "热门", "省"), names(groups));
        assertEquals(Arrays.asList(CHINA), ids(groups.get(0).tagInfoList));
        assertEquals("全国", groups.get(0).tagInfoList.get(0).getAreaName());
        assertTrue(groups.get(1).tagInfoList.isEmpty());
        List<String> provinces = areaNames(groups.get(2).tagInfoList);
        // The province group holds provinces only: no whole-country row and no cities.
        assertTrue(provinces.toString(), provinces.contains("广东") && !provinces.contains("全国") && !provinces.contains("广州"));
    }

    @Test
    public void groupsShowTheCachedAreas() {
        // Each cached value is a JSON array of objects with id and areaName; the current-area
        // group keeps the array's order, Guangdong then c1.
        ACache.get(App.getAppContext()).put("thirdAreaModelArray",
                "[{\"id\":\"" + GUANGDONG + "\",\"areaName\":\"广东\"},{\"id\":\"c1\",\"areaName\":\"广州\"}]");
        ACache.get(App.getAppContext()).put("hotAreaModels", "[{\"id\":\"h1\",\"areaName\":\"清远\"}]");

        List<HotelEntity.TagsEntity> groups = new HotelEntity().getAllTagsList();

        assertEquals(Arrays.asList(GUANGDONG, "c1"), ids(groups.get(0).tagInfoList));
        assertEquals(Arrays.asList("清远"), areaNames(groups.get(1).tagInfoList));
    }

    @Test
    public void guangdongGroupHoldsItsCities() {
        // Yields a single 市 group listing Guangdong's cities but not the province itself.
        List<HotelEntity.TagsEntity> groups = new HotelEntity().getGuangDongTagsList();

        assertEquals(Arrays.asList("市"), names(groups));
        List<String> cities = areaNames(groups.get(0).tagInfoList);
        assertTrue(cities.toString(), cities.contains("广州") && cities.contains("深圳") && !cities.contains("广东"));
    }

    private static List<String> names(List<HotelEntity.TagsEntity> groups) {
        List<String> names = new ArrayList<>();
        for (HotelEntity.TagsEntity group : groups) {
            names.add(group.tagsName);
        }
        return names;
    }

    /**
     * Collects ids in list order, so the equality checks also check ordering.
     */
    private static List<String> ids(List<AreaModel> areas) {
        List<String> ids = new ArrayList<>();
        for (AreaModel area : areas) {
            ids.add(area.getId());
        }
        return ids;
    }

    private static List<String> areaNames(List<AreaModel> areas) {
        List<String> names = new ArrayList<>();
        for (AreaModel area : areas) {
            names.add(area.getAreaName());
        }
        return names;
    }
}
