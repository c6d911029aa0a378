/*
 * Builds the area filter groups for hotel screens. getAllTagsList assembles three groups in fixed
 * order, current area, hot areas and provinces, from the local cache and the area database,
 * falling back to one nationwide entry when no current area is cached; getGuangDongTagsList
 * returns a single group of child areas under a fixed province id.
 */
package com.brabenia.associationassistant.model;

import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店筛选类
 */
public class HotelEntity {

    public ArrayList<TagsEntity> allTagsList;

    public ArrayList<TagsEntity> getAllTagsList() {
        TagsEntity tags = new TagsEntity();
        List<AreaModel> thirdArrayModel = ACache.get(App.getAppContext())
                .fromJsonArray("thirdAreaModelArray", AreaModel.class);
        tags.tagsName = "当前地区";
        // A null or empty cache both fall back to one synthetic area whose id is the same root id
        // later passed to queryNextArea for provinces, so the current-area group always has at
        // least one entry.
        if (thirdArrayModel == null || thirdArrayModel.size() == 0) {
            thirdArrayModel = new ArrayList<>();
            AreaModel model = new AreaModel();
            model.setId("4028e40d562b15c401562b15fc970000");
            model.setAreaName("全国");
            model.setFullName("全国");
            thirdArrayModel.add(model);
        }
        tags.tagInfoList = thirdArrayModel;

        TagsEntity hotTags = new TagsEntity();
        hotTags.tagsName = "热门";

        TagsEntity tags_prov = new TagsEntity();
        tags_prov.tagsName = "省";
        ArrayList<AreaModel> provinceList = AreaDBUtils.getInstace().queryNextArea("4028e40d562b15c401562b15fc970000");
        // Hot areas get no fallback: whatever fromJsonArray returns is used as is.
        List<AreaModel> hotAreaModels = ACache.get(App.getAppContext())
                .fromJsonArray("hotAreaModels", AreaModel.class);

        hotTags.tagInfoList = hotAreaModels;
        tags_prov.tagInfoList = provinceList;
        // Insertion order fixes positions: 0 current area, 1 hot areas, 2 provinces.
        ArrayList<TagsEntity> tagsList = new ArrayList<>();
        tagsList.add(tags);
        tagsList.add(hotTags);
        tagsList.add(tags_prov);

        return tagsList;
    }

    public ArrayList<TagsEntity> getGuangDongTagsList() {

        TagsEntity tags_city = new TagsEntity();
        tags_city.tagsName = "市";

        ArrayList<TagsEntity> tagsList = new ArrayList<>();
        ArrayList<AreaModel> cityList = AreaDBUtils.getInstace().queryNextArea("4028e40d562b15c401562b180a6b079b");//广东省id

        tags_city.tagInfoList = cityList;
        tagsList.add(tags_city);

        return tagsList;
    }

    /**
     * Public mutable pair of a group label and its areas; both fields start null.
     */
    public static class TagsEntity {
        public String tagsName;
        public List<AreaModel> tagInfoList;
    }
}
