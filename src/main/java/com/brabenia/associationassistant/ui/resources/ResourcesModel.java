package com.brabenia.associationassistant.ui.resources;

import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.PageEntiy;

/**
 * A page of the association's downloadable resources, each an article (ResourceDownloadActivity
 * lists them).
 */
public class ResourcesModel extends PageEntiy<ArticleDetailModelV2> {
}
