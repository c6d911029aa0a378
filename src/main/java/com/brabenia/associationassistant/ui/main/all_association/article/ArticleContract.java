/*
 * Pairs a view that shows a title and takes channel entities as tabs with a presenter that loads
 * the category list and returns channel data through tablayoudata.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;
import com.brabenia.associationassistant.data.db.channel.ChannelEntity;

import java.util.List;

public class ArticleContract {
    interface View extends BaseView<ArticleContract.Presenter> {
        public void showTitle(String title);

        public void addTabItems(List<ChannelEntity> channelEntities);
    }

    interface Presenter extends BasePresenter {
        public void loadCategoryList();

        List<ChannelEntity> tablayoudata();
    }
}
