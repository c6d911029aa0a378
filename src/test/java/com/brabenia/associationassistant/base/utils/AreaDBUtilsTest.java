/*
 * Reads the area hierarchy through the AreaDBUtils singleton and checks names, ids and parent
 * links at each level. The levels are provinces, a province's cities, a city's districts and a
 * district's towns, plus the letter-sorted province list and its index. The expected values assume
 * the fixed rows of the database the utility reads.
 */
package com.brabenia.associationassistant.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brabenia.associationassistant.data.db.area.AreaDBModel;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * AreaDBUtils' queries on the shipped assets/Area.db.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaDBUtilsTest {
    /**
     * Ids of the whole-country row, Guangdong and Panyu; the tests use them both as expected
     * values and as query keys.
     */
    private static final String CHINA = "4028e40d562b15c401562b15fc970000";
    private static final String GUANGDONG = "4028e40d562b15c401562b180a6b079b";
    private static final String PANYU = "4028e40d562b15c401562b180e5207a3";

    private AreaDBUtils utils;

    @Before
    public void setUp() {
        utils = AreaDBUtils.getInstace();
    }

    /**
     * Accepts both model types the utility returns and reads getAreaName from whichever each
     * element is; any other element type fails the cast to AreaModel.
     */
    private static List<String> names(List<? extends Object> areas) {
        List<String> names = new ArrayList<>();
        for (Object area : areas) {
            names.add(area instanceof AreaDBModel ? ((AreaDBModel) area).getAreaName() : ((AreaModel) area).getAreaName());
        }
        return names;
    }

    @Test
    public void provincesComeAfterTheWholeCountry() {
        ArrayList<AreaDBModel> provinces = utils.getChinaAllProvinces();
        assertEquals(List.of("全国", "广东", "湖南", "江苏", "浙江"), names(provinces));
        // Index 0 is the whole-country row, so Guangdong sits at index 1 with the country's id as
        // its parent.
        assertEquals(CHINA, provinces.get(0).getId());
        AreaDBModel guangdong = provinces.get(1);
        assertEquals(GUANGDONG, guangdong.getId());
        assertEquals("广东省", guangdong.getFullName());
        assertEquals(CHINA, guangdong.getParentId());
    }

    @Test
    public void citiesOfAProvinceStartWithTheWholeProvince() {
        AreaDBModel guangdong = utils.getChinaAllProvinces().get(1);
        ArrayList<AreaDBModel> cities = utils.getProvinceOfCitys(guangdong);
        assertEquals(List.of("全广东", "广州", "深圳", "清远"), names(cities));
        // The leading 全广东 row has a null id but Guangdong as its parent, so it stands for the
        // whole province rather than a city.
        assertNull(cities.get(0).getId());
        assertEquals(GUANGDONG, cities.get(0).getParentId());
        assertEquals(GUANGDONG, cities.get(1).getParentId());
        // the "全…" row has no id of its own: it has no cities
        assertTrue(utils.getProvinceOfCitys(cities.get(0)).isEmpty());
    }

    @Test
    public void nextAreasGoDownToTheTowns() {
        // Unlike getProvinceOfCitys, queryNextArea takes a plain id, returns AreaModel rows and
        // adds no leading whole-province entry.
        ArrayList<AreaModel> cities = utils.queryNextArea(GUANGDONG);
        assertEquals(List.of("广州", "深圳", "清远"), names(cities));
        ArrayList<AreaModel> districts = utils.queryNextArea(cities.get(0).getId());
        assertEquals(List.of("番禺", "天河"), names(districts));
        assertEquals(PANYU, districts.get(0).getId());
        assertEquals("番禺区", districts.get(0).getFullName());
        assertEquals(List.of("市桥", "南村"), names(utils.queryNextArea(PANYU)));
        // An id absent from the database and a null id both give an empty list rather than an
        // exception.
        assertTrue(utils.queryNextArea("4028e40d000000000000000000000000").isEmpty());
        assertTrue(utils.queryNextArea(null).isEmpty());
    }

    @Test
    public void sortedProvincesCarryTheirLettersAndTheIndexListsThem() {
        // The sorted list leaves out the whole-country row and orders the provinces by letter.
        List<AreaDBModel> sorted = utils.getChinaProvincesSort();
        assertEquals(List.of("广东", "湖南", "江苏", "浙江"), names(sorted));
        AreaDBModel guangdong = sorted.get(0);
        assertEquals(GUANGDONG, guangdong.getId());
        assertEquals("广东省", guangdong.getFullName());
        assertEquals(CHINA, guangdong.getParentId());
        assertEquals("G", guangdong.getLetter());
        // The index holds G, H, J, Z, matching the four sorted provinces in order.
        assertEquals(List.of("G", "H", "J", "Z"), utils.getChinaProvincesIndex());
    }
}
