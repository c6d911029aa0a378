/*
 * Turns a layout number and an inflated view into the matching binding object, and answers the
 * reverse lookups that go with it. A call to getDataBinder first turns the R.layout value into a
 * dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and
 * sends the id to one of two switch methods, each of which covers a block of up to fifty ids.
 * getLayoutId and convertBrIdToString read two lazily built static tables. collectDependencies
 * names two more mappers for the same lookups. The internal ids, the lookup puts, the switch cases
 * and the tag strings must all stay in step.
 */
package com.brabenia.associationassistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.databinding.ActivityAssociationMemberDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityCommentActionBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityCommentDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityFavortiesHistroyBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityGuideLineBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityMainTrBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityMemberInfoEditBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityModifyPasswordBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityScenicDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ActivitySendMessageBindingImpl;
import com.brabenia.associationassistant.databinding.ActivityThirdPlatformStatusBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemDefaultBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemDefaultv1BindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemImagesBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemImagesv1BindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemScenicspotBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemVideosBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinFragmentListviewBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinItemAttentionDefaultBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinItemAttentionVideosBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindinToolbarBindingImpl;
import com.brabenia.associationassistant.databinding.DatabindingFragmentListViewRefreshBindingImpl;
import com.brabenia.associationassistant.databinding.FootviewRecyclerBindingImpl;
import com.brabenia.associationassistant.databinding.FragmentPersoncenterBindingImpl;
import com.brabenia.associationassistant.databinding.FragmentSellerHomeBindingImpl;
import com.brabenia.associationassistant.databinding.FragmentTownsSortBindingImpl;
import com.brabenia.associationassistant.databinding.FragmentVisitLineBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderAttentionDetailBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderCommentDetailBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderConveniencesBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderHotCommentTextviewBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderHotv1fragmentBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderHotv1fragmentHssBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderScenicDetailBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderSellerHomeBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderTownsClaimtBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderTownsFilterBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderTownsSortBindingImpl;
import com.brabenia.associationassistant.databinding.HeaderTrovalHomeBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleCommentBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleCommentv2BindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleDatabindingBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleDraftsBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleEditAddBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleEditHeaderBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleEditImageBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleEditTextBindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleV1BindingImpl;
import com.brabenia.associationassistant.databinding.ItemArticleV2BindingImpl;
import com.brabenia.associationassistant.databinding.ItemAssociationBindingImpl;
import com.brabenia.associationassistant.databinding.ItemCelebrityDatabindingBindingImpl;
import com.brabenia.associationassistant.databinding.ItemCommentBindingImpl;
import com.brabenia.associationassistant.databinding.ItemCommentDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ItemDatabindingAssociationBindingImpl;
import com.brabenia.associationassistant.databinding.ItemDatabindingAssociationHssBindingImpl;
import com.brabenia.associationassistant.databinding.ItemFavoriteArticleBindingImpl;
import com.brabenia.associationassistant.databinding.ItemFavoriteAssociationBindingImpl;
import com.brabenia.associationassistant.databinding.ItemFavoriteVideoBindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeAdsBindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeDefaultv1BindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeDefaultv2BindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeHotelBindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeReportBindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeScenicBindingImpl;
import com.brabenia.associationassistant.databinding.ItemHomeVideoBindingImpl;
import com.brabenia.associationassistant.databinding.ItemLatitudelongitudeBindingImpl;
import com.brabenia.associationassistant.databinding.ItemMessageBindingImpl;
import com.brabenia.associationassistant.databinding.ItemPhotoBindingImpl;
import com.brabenia.associationassistant.databinding.ItemPhotoViewBindingImpl;
import com.brabenia.associationassistant.databinding.ItemProcurementBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDbBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBusinessBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDetailHeaderBindingImpl;
import com.brabenia.associationassistant.databinding.ItemScenicDetailHotelBindingImpl;
import com.brabenia.associationassistant.databinding.ItemSearchResultBindingImpl;
import com.brabenia.associationassistant.databinding.ItemTownsBindingImpl;
import com.brabenia.associationassistant.databinding.ItemTownsClaimBindingImpl;
import com.brabenia.associationassistant.databinding.ItemTownsSortBindingImpl;
import com.brabenia.associationassistant.databinding.ItemVisitlinBindingImpl;
import com.brabenia.associationassistant.databinding.SxFragmentPersoncenterBindingImpl;
import com.brabenia.associationassistant.databinding.SxMineAssFragmentPersoncenterBindingImpl;
import com.brabenia.associationassistant.databinding.ToolbarDatabindingBindingImpl;
import com.brabenia.associationassistant.databinding.ViewPuzzle1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so any number of instances give
 * the same answers. Each override either returns a value found in those tables or a null/0 meaning
 * "not handled here". An unknown layout therefore never throws; only a known layout with a missing
 * or wrong tag does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 84 in the same order as the lookup puts and the switch
   * cases. 0 is never used as an id, because INTERNAL_LAYOUT_ID_LOOKUP answers 0 for a key it does
   * not hold, and getDataBinder reads 0 as "not one of ours". A new layout needs the next free
   * number here, a put in the static block, a case in the right switch method and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYASSOCIATIONMEMBERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOMMENTACTION = 2;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYFAVORTIESHISTROY = 4;

  private static final int LAYOUT_ACTIVITYGUIDELINE = 5;

  private static final int LAYOUT_ACTIVITYMAINTR = 6;

  private static final int LAYOUT_ACTIVITYMEMBERINFOEDIT = 7;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYSCENICDETAIL = 9;

  private static final int LAYOUT_ACTIVITYSENDMESSAGE = 10;

  private static final int LAYOUT_ACTIVITYTHIRDPLATFORMSTATUS = 11;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULT = 12;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULTV1 = 13;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGES = 14;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGESV1 = 15;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMSCENICSPOT = 16;

  private static final int LAYOUT_DATABINDINFRAGMENTHOTITEMVIDEOS = 17;

  private static final int LAYOUT_DATABINDINFRAGMENTLISTVIEW = 18;

  private static final int LAYOUT_DATABINDINITEMATTENTIONDEFAULT = 19;

  private static final int LAYOUT_DATABINDINITEMATTENTIONVIDEOS = 20;

  private static final int LAYOUT_DATABINDINTOOLBAR = 21;

  private static final int LAYOUT_DATABINDINGFRAGMENTLISTVIEWREFRESH = 22;

  private static final int LAYOUT_FOOTVIEWRECYCLER = 23;

  private static final int LAYOUT_FRAGMENTPERSONCENTER = 24;

  private static final int LAYOUT_FRAGMENTSELLERHOME = 25;

  private static final int LAYOUT_FRAGMENTTOWNSSORT = 26;

  private static final int LAYOUT_FRAGMENTVISITLINE = 27;

  private static final int LAYOUT_HEADERATTENTIONDETAIL = 28;

  private static final int LAYOUT_HEADERCOMMENTDETAIL = 29;

  private static final int LAYOUT_HEADERCONVENIENCES = 30;

  private static final int LAYOUT_HEADERHOTCOMMENTTEXTVIEW = 31;

  private static final int LAYOUT_HEADERHOTV1FRAGMENT = 32;

  private static final int LAYOUT_HEADERHOTV1FRAGMENTHSS = 33;

  private static final int LAYOUT_HEADERSCENICDETAIL = 34;

  private static final int LAYOUT_HEADERSELLERHOME = 35;

  private static final int LAYOUT_HEADERTOWNSCLAIMT = 36;

  private static final int LAYOUT_HEADERTOWNSFILTER = 37;

  private static final int LAYOUT_HEADERTOWNSSORT = 38;

  private static final int LAYOUT_HEADERTROVALHOME = 39;

  private static final int LAYOUT_ITEMARTICLECOMMENT = 40;

  private static final int LAYOUT_ITEMARTICLECOMMENTV2 = 41;

  private static final int LAYOUT_ITEMARTICLEDATABINDING = 42;

  private static final int LAYOUT_ITEMARTICLEDRAFTS = 43;

  private static final int LAYOUT_ITEMARTICLEEDITADD = 44;

  private static final int LAYOUT_ITEMARTICLEEDITHEADER = 45;

  private static final int LAYOUT_ITEMARTICLEEDITIMAGE = 46;

  private static final int LAYOUT_ITEMARTICLEEDITTEXT = 47;

  private static final int LAYOUT_ITEMARTICLEV1 = 48;

  private static final int LAYOUT_ITEMARTICLEV2 = 49;

  /**
   * Highest id served by internalGetViewDataBinding0: (50 - 1) / 50 = 0, so id 50 still lands in
   * the first method, while 51 moves to the second.
   */
  private static final int LAYOUT_ITEMASSOCIATION = 50;

  /**
   * First id served by internalGetViewDataBinding1: (51 - 1) / 50 = 1. Ids 51 to 100 all land in
   * that method; 84 is the last one currently used.
   */
  private static final int LAYOUT_ITEMCELEBRITYDATABINDING = 51;

  private static final int LAYOUT_ITEMCOMMENT = 52;

  private static final int LAYOUT_ITEMCOMMENTDETAIL = 53;

  private static final int LAYOUT_ITEMDATABINDINGASSOCIATION = 54;

  private static final int LAYOUT_ITEMDATABINDINGASSOCIATIONHSS = 55;

  private static final int LAYOUT_ITEMFAVORITEARTICLE = 56;

  private static final int LAYOUT_ITEMFAVORITEASSOCIATION = 57;

  private static final int LAYOUT_ITEMFAVORITEVIDEO = 58;

  private static final int LAYOUT_ITEMHOMEADS = 59;

  private static final int LAYOUT_ITEMHOMEDEFAULTV1 = 60;

  private static final int LAYOUT_ITEMHOMEDEFAULTV2 = 61;

  private static final int LAYOUT_ITEMHOMEHOTEL = 62;

  private static final int LAYOUT_ITEMHOMEREPORT = 63;

  private static final int LAYOUT_ITEMHOMESCENIC = 64;

  private static final int LAYOUT_ITEMHOMEVIDEO = 65;

  private static final int LAYOUT_ITEMLATITUDELONGITUDE = 66;

  private static final int LAYOUT_ITEMMESSAGE = 67;

  private static final int LAYOUT_ITEMPHOTO = 68;

  private static final int LAYOUT_ITEMPHOTOVIEW = 69;

  private static final int LAYOUT_ITEMPROCUREMENT = 70;

  private static final int LAYOUT_ITEMSCENICDB = 71;

  private static final int LAYOUT_ITEMSCENICDETAIL = 72;

  private static final int LAYOUT_ITEMSCENICDETAILBUSINESS = 73;

  private static final int LAYOUT_ITEMSCENICDETAILHEADER = 74;

  private static final int LAYOUT_ITEMSCENICDETAILHOTEL = 75;

  private static final int LAYOUT_ITEMSEARCHRESULT = 76;

  private static final int LAYOUT_ITEMTOWNS = 77;

  private static final int LAYOUT_ITEMTOWNSCLAIM = 78;

  private static final int LAYOUT_ITEMTOWNSSORT = 79;

  private static final int LAYOUT_ITEMVISITLIN = 80;

  private static final int LAYOUT_SXFRAGMENTPERSONCENTER = 81;

  private static final int LAYOUT_SXMINEASSFRAGMENTPERSONCENTER = 82;

  private static final int LAYOUT_TOOLBARDATABINDING = 83;

  /**
   * Highest internal id. New ids may go up to 100 without touching the dispatch. Id 101 gives (101
   * - 1) / 50 = 2, and getDataBinder has no case 2, so such a layout would silently get null until
   * a third switch method and its case are added.
   */
  private static final int LAYOUT_VIEWPUZZLE1 = 84;

  /**
   * Maps each R.layout value to its dense internal id. The capacity of 84 equals the number of
   * puts below, so filling the table needs no resize. Reads go through get(key), which returns 0
   * for any key not put here; that 0 is what keeps foreign layouts out of the switch methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Each put pairs one R.layout value with one internal id, and each id appears once. If a
    // layout is left out here, getDataBinder returns null for it even when a switch case exists.
    // If two layouts share an id, the later put wins, and the tag check in the shared case rejects
    // the other layout's views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_association_member_detail, LAYOUT_ACTIVITYASSOCIATIONMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_action, LAYOUT_ACTIVITYCOMMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorties_histroy, LAYOUT_ACTIVITYFAVORTIESHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_line, LAYOUT_ACTIVITYGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tr, LAYOUT_ACTIVITYMAINTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info_edit, LAYOUT_ACTIVITYMEMBERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_detail, LAYOUT_ACTIVITYSCENICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_message, LAYOUT_ACTIVITYSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_platform_status, LAYOUT_ACTIVITYTHIRDPLATFORMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_default, LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_defaultv1, LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_images, LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_imagesv1, LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGESV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_scenicspot, LAYOUT_DATABINDINFRAGMENTHOTITEMSCENICSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_hot_item_videos, LAYOUT_DATABINDINFRAGMENTHOTITEMVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_fragment_listview, LAYOUT_DATABINDINFRAGMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_item_attention_default, LAYOUT_DATABINDINITEMATTENTIONDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_item_attention_videos, LAYOUT_DATABINDINITEMATTENTIONVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databindin_toolbar, LAYOUT_DATABINDINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databinding_fragment_list_view_refresh, LAYOUT_DATABINDINGFRAGMENTLISTVIEWREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footview_recycler, LAYOUT_FOOTVIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personcenter, LAYOUT_FRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_home, LAYOUT_FRAGMENTSELLERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_towns_sort, LAYOUT_FRAGMENTTOWNSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_line, LAYOUT_FRAGMENTVISITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_attention_detail, LAYOUT_HEADERATTENTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_comment_detail, LAYOUT_HEADERCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_conveniences, LAYOUT_HEADERCONVENIENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_hot_comment_textview, LAYOUT_HEADERHOTCOMMENTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_hotv1fragment, LAYOUT_HEADERHOTV1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_hotv1fragment_hss, LAYOUT_HEADERHOTV1FRAGMENTHSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_scenic_detail, LAYOUT_HEADERSCENICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_seller_home, LAYOUT_HEADERSELLERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_towns_claimt, LAYOUT_HEADERTOWNSCLAIMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_towns_filter, LAYOUT_HEADERTOWNSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_towns_sort, LAYOUT_HEADERTOWNSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_troval_home, LAYOUT_HEADERTROVALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_comment, LAYOUT_ITEMARTICLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_commentv2, LAYOUT_ITEMARTICLECOMMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_databinding, LAYOUT_ITEMARTICLEDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_drafts, LAYOUT_ITEMARTICLEDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_edit_add, LAYOUT_ITEMARTICLEEDITADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_edit_header, LAYOUT_ITEMARTICLEEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_edit_image, LAYOUT_ITEMARTICLEEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_edit_text, LAYOUT_ITEMARTICLEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_v1, LAYOUT_ITEMARTICLEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_v2, LAYOUT_ITEMARTICLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_association, LAYOUT_ITEMASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_celebrity_databinding, LAYOUT_ITEMCELEBRITYDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_detail, LAYOUT_ITEMCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_databinding_association, LAYOUT_ITEMDATABINDINGASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_databinding_association_hss, LAYOUT_ITEMDATABINDINGASSOCIATIONHSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_article, LAYOUT_ITEMFAVORITEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_association, LAYOUT_ITEMFAVORITEASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_video, LAYOUT_ITEMFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ads, LAYOUT_ITEMHOMEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_defaultv1, LAYOUT_ITEMHOMEDEFAULTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_defaultv2, LAYOUT_ITEMHOMEDEFAULTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hotel, LAYOUT_ITEMHOMEHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_report, LAYOUT_ITEMHOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_scenic, LAYOUT_ITEMHOMESCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_latitudelongitude, LAYOUT_ITEMLATITUDELONGITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_view, LAYOUT_ITEMPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_procurement, LAYOUT_ITEMPROCUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_db, LAYOUT_ITEMSCENICDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail, LAYOUT_ITEMSCENICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail_business, LAYOUT_ITEMSCENICDETAILBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail_header, LAYOUT_ITEMSCENICDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail_hotel, LAYOUT_ITEMSCENICDETAILHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_towns, LAYOUT_ITEMTOWNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_towns_claim, LAYOUT_ITEMTOWNSCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_towns_sort, LAYOUT_ITEMTOWNSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitlin, LAYOUT_ITEMVISITLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sx_fragment_personcenter, LAYOUT_SXFRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sx_mine_ass_fragment_personcenter, LAYOUT_SXMINEASSFRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_databinding, LAYOUT_TOOLBARDATABINDING);
    // Last put, for internal id 84. The static block runs once when the class is first
    // initialised, so the table is full before any override can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_puzzle_1, LAYOUT_VIEWPUZZLE1);
  }

  /**
   * Serves internal ids 1 to 50. getDataBinder routes an id here only when (internalId - 1) / 50
   * == 0, and the caller has already made sure the tag is not null. For each id the method either
   * builds the matching binding for the view or throws when the tag names a different layout. It
   * never falls through to another case, because every case ends in return or throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed by the LAYOUT_ constants, not by R.layout values, so this switch stays
    // compact whatever numbers R.layout holds. All fifty ids from 1 to 50 have a case here.
    switch(internalId) {
      // Worked path: a view inflated from activity_association_member_detail reaches getDataBinder
      // with that R.layout value. The lookup gives internal id 1, (1 - 1) / 50 = 0 selects this
      // method, and this case runs. If the tag equals
      // "layout/activity_association_member_detail_0", the binding is built; otherwise the method
      // throws.
      case  LAYOUT_ACTIVITYASSOCIATIONMEMBERDETAIL: {
        // equals is called on the string literal, so a tag of any other type, such as an Integer,
        // just compares false and leads to the throw below instead of a ClassCastException.
        if ("layout/activity_association_member_detail_0".equals(tag)) {
          // The new binding receives the same component and view that were passed in. Nothing is
          // cached, so each call builds a fresh binding.
          return new ActivityAssociationMemberDetailBindingImpl(component, view);
        }
        // A known layout whose root view carries an unexpected tag is treated as a caller error
        // rather than passed on to another mapper. The message names the expected layout and the
        // received tag, so the mismatch shows up in the log.
        throw new IllegalArgumentException("The tag for activity_association_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTACTION: {
        if ("layout/activity_comment_action_0".equals(tag)) {
          return new ActivityCommentActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORTIESHISTROY: {
        if ("layout/activity_favorties_histroy_0".equals(tag)) {
          return new ActivityFavortiesHistroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorties_histroy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDELINE: {
        if ("layout/activity_guide_line_0".equals(tag)) {
          return new ActivityGuideLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTR: {
        if ("layout/activity_main_tr_0".equals(tag)) {
          return new ActivityMainTrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERINFOEDIT: {
        if ("layout/activity_member_info_edit_0".equals(tag)) {
          return new ActivityMemberInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENICDETAIL: {
        if ("layout/activity_scenic_detail_0".equals(tag)) {
          return new ActivityScenicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scenic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMESSAGE: {
        if ("layout/activity_send_message_0".equals(tag)) {
          return new ActivitySendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDPLATFORMSTATUS: {
        if ("layout/activity_third_platform_status_0".equals(tag)) {
          return new ActivityThirdPlatformStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_platform_status is invalid. Received: " + tag);
      }
      // Id 12 also falls in this method: (12 - 1) / 50 = 0. The pattern is the same as in every
      // other case: exact tag match builds the binding, anything else throws.
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULT: {
        if ("layout/databindin_fragment_hot_item_default_0".equals(tag)) {
          return new DatabindinFragmentHotItemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_default is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMDEFAULTV1: {
        if ("layout/databindin_fragment_hot_item_defaultv1_0".equals(tag)) {
          return new DatabindinFragmentHotItemDefaultv1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_defaultv1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGES: {
        if ("layout/databindin_fragment_hot_item_images_0".equals(tag)) {
          return new DatabindinFragmentHotItemImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_images is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMIMAGESV1: {
        if ("layout/databindin_fragment_hot_item_imagesv1_0".equals(tag)) {
          return new DatabindinFragmentHotItemImagesv1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_imagesv1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMSCENICSPOT: {
        if ("layout/databindin_fragment_hot_item_scenicspot_0".equals(tag)) {
          return new DatabindinFragmentHotItemScenicspotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_scenicspot is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTHOTITEMVIDEOS: {
        if ("layout/databindin_fragment_hot_item_videos_0".equals(tag)) {
          return new DatabindinFragmentHotItemVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_hot_item_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINFRAGMENTLISTVIEW: {
        if ("layout/databindin_fragment_listview_0".equals(tag)) {
          return new DatabindinFragmentListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_fragment_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINITEMATTENTIONDEFAULT: {
        if ("layout/databindin_item_attention_default_0".equals(tag)) {
          return new DatabindinItemAttentionDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_item_attention_default is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINITEMATTENTIONVIDEOS: {
        if ("layout/databindin_item_attention_videos_0".equals(tag)) {
          return new DatabindinItemAttentionVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_item_attention_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINTOOLBAR: {
        if ("layout/databindin_toolbar_0".equals(tag)) {
          return new DatabindinToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databindin_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABINDINGFRAGMENTLISTVIEWREFRESH: {
        if ("layout/databinding_fragment_list_view_refresh_0".equals(tag)) {
          return new DatabindingFragmentListViewRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databinding_fragment_list_view_refresh is invalid. Received: " + tag);
      }
      // Like every case, this one compares against a single fixed tag string; a layout needs one
      // case per tag string it should accept.
      case  LAYOUT_FOOTVIEWRECYCLER: {
        if ("layout/footview_recycler_0".equals(tag)) {
          return new FootviewRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footview_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONCENTER: {
        if ("layout/fragment_personcenter_0".equals(tag)) {
          return new FragmentPersoncenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personcenter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLERHOME: {
        if ("layout/fragment_seller_home_0".equals(tag)) {
          return new FragmentSellerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOWNSSORT: {
        if ("layout/fragment_towns_sort_0".equals(tag)) {
          return new FragmentTownsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_towns_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITLINE: {
        if ("layout/fragment_visit_line_0".equals(tag)) {
          return new FragmentVisitLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_line is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERATTENTIONDETAIL: {
        if ("layout/header_attention_detail_0".equals(tag)) {
          return new HeaderAttentionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_attention_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCOMMENTDETAIL: {
        if ("layout/header_comment_detail_0".equals(tag)) {
          return new HeaderCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCONVENIENCES: {
        if ("layout/header_conveniences_0".equals(tag)) {
          return new HeaderConveniencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_conveniences is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOTCOMMENTTEXTVIEW: {
        if ("layout/header_hot_comment_textview_0".equals(tag)) {
          return new HeaderHotCommentTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hot_comment_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOTV1FRAGMENT: {
        if ("layout/header_hotv1fragment_0".equals(tag)) {
          return new HeaderHotv1fragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hotv1fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOTV1FRAGMENTHSS: {
        if ("layout/header_hotv1fragment_hss_0".equals(tag)) {
          return new HeaderHotv1fragmentHssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hotv1fragment_hss is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSCENICDETAIL: {
        if ("layout/header_scenic_detail_0".equals(tag)) {
          return new HeaderScenicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_scenic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSELLERHOME: {
        if ("layout/header_seller_home_0".equals(tag)) {
          return new HeaderSellerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_seller_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOWNSCLAIMT: {
        if ("layout/header_towns_claimt_0".equals(tag)) {
          return new HeaderTownsClaimtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_towns_claimt is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOWNSFILTER: {
        if ("layout/header_towns_filter_0".equals(tag)) {
          return new HeaderTownsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_towns_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOWNSSORT: {
        if ("layout/header_towns_sort_0".equals(tag)) {
          return new HeaderTownsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_towns_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTROVALHOME: {
        if ("layout/header_troval_home_0".equals(tag)) {
          return new HeaderTrovalHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_troval_home is invalid. Received: " + tag);
      }
      // Id 40: (40 - 1) / 50 = 0, so it is still handled by the first method.
      case  LAYOUT_ITEMARTICLECOMMENT: {
        if ("layout/item_article_comment_0".equals(tag)) {
          return new ItemArticleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECOMMENTV2: {
        if ("layout/item_article_commentv2_0".equals(tag)) {
          return new ItemArticleCommentv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_commentv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDATABINDING: {
        if ("layout/item_article_databinding_0".equals(tag)) {
          return new ItemArticleDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_databinding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDRAFTS: {
        if ("layout/item_article_drafts_0".equals(tag)) {
          return new ItemArticleDraftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEEDITADD: {
        if ("layout/item_article_edit_add_0".equals(tag)) {
          return new ItemArticleEditAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_edit_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEEDITHEADER: {
        if ("layout/item_article_edit_header_0".equals(tag)) {
          return new ItemArticleEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEEDITIMAGE: {
        if ("layout/item_article_edit_image_0".equals(tag)) {
          return new ItemArticleEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_edit_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEEDITTEXT: {
        if ("layout/item_article_edit_text_0".equals(tag)) {
          return new ItemArticleEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEV1: {
        if ("layout/item_article_v1_0".equals(tag)) {
          return new ItemArticleV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEV2: {
        if ("layout/item_article_v2_0".equals(tag)) {
          return new ItemArticleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_v2 is invalid. Received: " + tag);
      }
      // Last case of this method, for id 50. Moving it to the other method would break dispatch,
      // because getDataBinder computes (50 - 1) / 50 = 0 and sends it here.
      case  LAYOUT_ITEMASSOCIATION: {
        if ("layout/item_association_0".equals(tag)) {
          return new ItemAssociationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_association is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case above. Through getDataBinder that cannot happen,
    // because only ids 1 to 50 are sent here and each has a case. A direct call with any other id
    // gets null.
    return null;
  }

  /**
   * Serves internal ids 51 to 100; cases exist for 51 to 84. It follows the same rules as
   * internalGetViewDataBinding0: build the binding on an exact tag match, throw
   * IllegalArgumentException on a mismatch, and return null for an id without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // All cases are keyed by LAYOUT_ constants from 51 upwards. A new layout numbered 85 to 100
    // belongs in this switch.
    switch(internalId) {
      // Worked path: a view from item_celebrity_databinding maps to id 51, and (51 - 1) / 50 = 1
      // routes it here. The tag "layout/item_celebrity_databinding_0" then yields
      // ItemCelebrityDatabindingBindingImpl.
      case  LAYOUT_ITEMCELEBRITYDATABINDING: {
        if ("layout/item_celebrity_databinding_0".equals(tag)) {
          return new ItemCelebrityDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_celebrity_databinding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTDETAIL: {
        if ("layout/item_comment_detail_0".equals(tag)) {
          return new ItemCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATABINDINGASSOCIATION: {
        if ("layout/item_databinding_association_0".equals(tag)) {
          return new ItemDatabindingAssociationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_databinding_association is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATABINDINGASSOCIATIONHSS: {
        if ("layout/item_databinding_association_hss_0".equals(tag)) {
          return new ItemDatabindingAssociationHssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_databinding_association_hss is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEARTICLE: {
        if ("layout/item_favorite_article_0".equals(tag)) {
          return new ItemFavoriteArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEASSOCIATION: {
        if ("layout/item_favorite_association_0".equals(tag)) {
          return new ItemFavoriteAssociationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_association is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEVIDEO: {
        if ("layout/item_favorite_video_0".equals(tag)) {
          return new ItemFavoriteVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEADS: {
        if ("layout/item_home_ads_0".equals(tag)) {
          return new ItemHomeAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDEFAULTV1: {
        if ("layout/item_home_defaultv1_0".equals(tag)) {
          return new ItemHomeDefaultv1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_defaultv1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDEFAULTV2: {
        if ("layout/item_home_defaultv2_0".equals(tag)) {
          return new ItemHomeDefaultv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_defaultv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTEL: {
        if ("layout/item_home_hotel_0".equals(tag)) {
          return new ItemHomeHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEREPORT: {
        if ("layout/item_home_report_0".equals(tag)) {
          return new ItemHomeReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESCENIC: {
        if ("layout/item_home_scenic_0".equals(tag)) {
          return new ItemHomeScenicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_scenic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIDEO: {
        if ("layout/item_home_video_0".equals(tag)) {
          return new ItemHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
      }
      // Id 66: (66 - 1) / 50 = 1, so it is served by this method. A tag other than
      // "layout/item_latitudelongitude_0" throws.
      case  LAYOUT_ITEMLATITUDELONGITUDE: {
        if ("layout/item_latitudelongitude_0".equals(tag)) {
          return new ItemLatitudelongitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_latitudelongitude is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOVIEW: {
        if ("layout/item_photo_view_0".equals(tag)) {
          return new ItemPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCUREMENT: {
        if ("layout/item_procurement_0".equals(tag)) {
          return new ItemProcurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procurement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDB: {
        if ("layout/item_scenic_db_0".equals(tag)) {
          return new ItemScenicDbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_db is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDETAIL: {
        if ("layout/item_scenic_detail_0".equals(tag)) {
          return new ItemScenicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDETAILBUSINESS: {
        if ("layout/item_scenic_detail_business_0".equals(tag)) {
          return new ItemScenicDetailBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_detail_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDETAILHEADER: {
        if ("layout/item_scenic_detail_header_0".equals(tag)) {
          return new ItemScenicDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDETAILHOTEL: {
        if ("layout/item_scenic_detail_hotel_0".equals(tag)) {
          return new ItemScenicDetailHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_detail_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOWNS: {
        if ("layout/item_towns_0".equals(tag)) {
          return new ItemTownsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_towns is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOWNSCLAIM: {
        if ("layout/item_towns_claim_0".equals(tag)) {
          return new ItemTownsClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_towns_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOWNSSORT: {
        if ("layout/item_towns_sort_0".equals(tag)) {
          return new ItemTownsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_towns_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITLIN: {
        if ("layout/item_visitlin_0".equals(tag)) {
          return new ItemVisitlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitlin is invalid. Received: " + tag);
      }
      // Ids 81 and 82 differ only in their layouts and binding classes. Each checks its own tag,
      // so a view from one layout is never bound by the other's case.
      case  LAYOUT_SXFRAGMENTPERSONCENTER: {
        if ("layout/sx_fragment_personcenter_0".equals(tag)) {
          return new SxFragmentPersoncenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sx_fragment_personcenter is invalid. Received: " + tag);
      }
      case  LAYOUT_SXMINEASSFRAGMENTPERSONCENTER: {
        if ("layout/sx_mine_ass_fragment_personcenter_0".equals(tag)) {
          return new SxMineAssFragmentPersoncenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sx_mine_ass_fragment_personcenter is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDATABINDING: {
        if ("layout/toolbar_databinding_0".equals(tag)) {
          return new ToolbarDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_databinding is invalid. Received: " + tag);
      }
      // Id 84, the highest in use: (84 - 1) / 50 = 1. As in every case, the tag must match
      // exactly.
      case  LAYOUT_VIEWPUZZLE1: {
        if ("layout/view_puzzle_1_0".equals(tag)) {
          return new ViewPuzzle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puzzle_1 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. getDataBinder sends ids 51 to 84 here, all of which
    // have cases, so in practice only a direct call with another id gets null.
    return null;
  }

  /**
   * Single-root entry point. It returns null when layoutId is not positive or is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the layout is known but the view
   * has no tag. Otherwise it hands off to the switch method for the id's block of fifty, which
   * builds the binding or throws on a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Starts at 0, the value meaning "not ours", so a non-positive layoutId skips every later step
    // and ends in the null return.
    int internalId = 0;
    // Layout ids of 0 or below are never looked up; they fall straight through to return null.
    if (layoutId > 0) {
      // SparseIntArray.get without a default returns 0 for an absent key. For example, a layout
      // defined outside this table yields 0, and the check below then skips it.
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    }
    // Only ids from 1 to 84 pass, since those are the only values stored in the lookup.
    if (internalId > 0) {
      // The tag of the root view is what the switch methods compare with the expected
      // "layout/..._0" string.
      Object tag = view.getTag();
      // A known layout with a null tag is rejected here, before dispatch, with a plain
      // RuntimeException. A non-null but wrong tag is rejected later with
      // IllegalArgumentException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (internalId - 1) / 50;
      // methodIndex is 0 for ids 1 to 50 and 1 for ids 51 to 100; for example, id 84 gives (84 -
      // 1) / 50 = 1. Any other index has no case and falls to the null return.
      switch(methodIndex) {
        // Ids 1 to 50: the result of internalGetViewDataBinding0 is returned as it stands, whether
        // a binding or an exception.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100: delegated to internalGetViewDataBinding1, which has cases up to 84.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Returned for a non-positive layoutId, for an unknown layoutId, and for a methodIndex without
    // a case.
    return null;
  }

  /**
   * Multi-root entry point. It looks up the layout and requires a tag on the first view, but it
   * constructs no binding for any layout in this table. Its result is therefore always null,
   * unless it throws on a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup as the single-view method: 0 stays "not ours" for non-positive or unknown ids.
    int internalId = 0;
    if (layoutId > 0) {
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    }
    // Only the first view's tag is inspected; the other elements of the array are never read.
    if (internalId > 0) {
      Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, just as in the single-view method.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches here returns null, whether the layout is known or not, because no
    // multi-root binding is built here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout value, or 0 when the tag is null or unknown.
   * For example, "layout/item_photo_0" gives R.layout.item_photo, while "layout/item_photo_1"
   * gives 0 because only the exact strings in InnerLayoutIdLookup match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is turned into 0 before the map is touched, so callers never see an exception for a
    // missing tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and fills its map.
    // A process that never calls this method never builds the 84-entry map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from HashMap.get, which becomes 0 here. A found Integer is unboxed
    // to its int value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for localId, such as "model" for 3, or null for any
   * id without an entry, such as 31 or -1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and the value is returned unchanged, so
    // callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies two more mappers that are consulted along with this one. A new list and new mapper
   * instances are built on every call, and the result holds exactly these two, in this order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the cn.bingoogolapple.photopicker package. Its layouts are resolved there, not
    // by this class's tables.
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. Being a nested static class, it is
   * initialised and filled only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 32 is a starting size; the block below stores 31 entries, for ids 0 to 30.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 maps to "_all". Ids then run densely up to 30, so any id from 0 to 30 has a name and
      // any other id has none.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "date");
      sKeys.put(5, "coverPicture");
      sKeys.put(6, "data");
      sKeys.put(7, "activity");
      // Names are stored exactly as written; "activty" at 8 and "activity" at 7 are separate
      // entries with separate ids.
      sKeys.put(8, "activty");
      sKeys.put(9, "title");
      sKeys.put(10, "content");
      sKeys.put(11, "showAdd");
      sKeys.put(12, "holders");
      sKeys.put(13, "releaseId");
      sKeys.put(14, "contentType");
      sKeys.put(15, "dataBean");
      sKeys.put(16, "adapter");
      sKeys.put(17, "datamodel");
      sKeys.put(18, "message");
      sKeys.put(19, "list");
      sKeys.put(20, "modelComment");
      sKeys.put(21, "userId");
      sKeys.put(22, "islogin");
      sKeys.put(23, "str");
      sKeys.put(24, "fragment");
      sKeys.put(25, "handlers");
      sKeys.put(26, "name");
      sKeys.put(27, "articleBean");
      sKeys.put(28, "position");
      sKeys.put(29, "descript");
      // Last entry, id 30 with "articel". convertBrIdToString returns null for anything above
      // this.
      sKeys.put(30, "articel");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId, filled on the first read of sKeys. Each tag
   * string here is the same one the matching switch case accepts, so getLayoutId and getDataBinder
   * agree on which tags belong to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 84 equals the number of puts and the number of internal ids. With HashMap's
     * default load factor, the map may still resize once while being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Worked entry: the tag "layout/activity_association_member_detail_0" maps to
      // R.layout.activity_association_member_detail. That value in turn maps to internal id 1 in
      // INTERNAL_LAYOUT_ID_LOOKUP, which closes the loop from tag to layout to binding.
      sKeys.put("layout/activity_association_member_detail_0", R.layout.activity_association_member_detail);
      sKeys.put("layout/activity_comment_action_0", R.layout.activity_comment_action);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_favorties_histroy_0", R.layout.activity_favorties_histroy);
      sKeys.put("layout/activity_guide_line_0", R.layout.activity_guide_line);
      sKeys.put("layout/activity_main_tr_0", R.layout.activity_main_tr);
      sKeys.put("layout/activity_member_info_edit_0", R.layout.activity_member_info_edit);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_scenic_detail_0", R.layout.activity_scenic_detail);
      sKeys.put("layout/activity_send_message_0", R.layout.activity_send_message);
      sKeys.put("layout/activity_third_platform_status_0", R.layout.activity_third_platform_status);
      sKeys.put("layout/databindin_fragment_hot_item_default_0", R.layout.databindin_fragment_hot_item_default);
      sKeys.put("layout/databindin_fragment_hot_item_defaultv1_0", R.layout.databindin_fragment_hot_item_defaultv1);
      sKeys.put("layout/databindin_fragment_hot_item_images_0", R.layout.databindin_fragment_hot_item_images);
      sKeys.put("layout/databindin_fragment_hot_item_imagesv1_0", R.layout.databindin_fragment_hot_item_imagesv1);
      sKeys.put("layout/databindin_fragment_hot_item_scenicspot_0", R.layout.databindin_fragment_hot_item_scenicspot);
      sKeys.put("layout/databindin_fragment_hot_item_videos_0", R.layout.databindin_fragment_hot_item_videos);
      sKeys.put("layout/databindin_fragment_listview_0", R.layout.databindin_fragment_listview);
      sKeys.put("layout/databindin_item_attention_default_0", R.layout.databindin_item_attention_default);
      sKeys.put("layout/databindin_item_attention_videos_0", R.layout.databindin_item_attention_videos);
      sKeys.put("layout/databindin_toolbar_0", R.layout.databindin_toolbar);
      sKeys.put("layout/databinding_fragment_list_view_refresh_0", R.layout.databinding_fragment_list_view_refresh);
      sKeys.put("layout/footview_recycler_0", R.layout.footview_recycler);
      sKeys.put("layout/fragment_personcenter_0", R.layout.fragment_personcenter);
      sKeys.put("layout/fragment_seller_home_0", R.layout.fragment_seller_home);
      sKeys.put("layout/fragment_towns_sort_0", R.layout.fragment_towns_sort);
      sKeys.put("layout/fragment_visit_line_0", R.layout.fragment_visit_line);
      sKeys.put("layout/header_attention_detail_0", R.layout.header_attention_detail);
      sKeys.put("layout/header_comment_detail_0", R.layout.header_comment_detail);
      sKeys.put("layout/header_conveniences_0", R.layout.header_conveniences);
      sKeys.put("layout/header_hot_comment_textview_0", R.layout.header_hot_comment_textview);
      sKeys.put("layout/header_hotv1fragment_0", R.layout.header_hotv1fragment);
      sKeys.put("layout/header_hotv1fragment_hss_0", R.layout.header_hotv1fragment_hss);
      sKeys.put("layout/header_scenic_detail_0", R.layout.header_scenic_detail);
      sKeys.put("layout/header_seller_home_0", R.layout.header_seller_home);
      sKeys.put("layout/header_towns_claimt_0", R.layout.header_towns_claimt);
      sKeys.put("layout/header_towns_filter_0", R.layout.header_towns_filter);
      sKeys.put("layout/header_towns_sort_0", R.layout.header_towns_sort);
      sKeys.put("layout/header_troval_home_0", R.layout.header_troval_home);
      sKeys.put("layout/item_article_comment_0", R.layout.item_article_comment);
      sKeys.put("layout/item_article_commentv2_0", R.layout.item_article_commentv2);
      sKeys.put("layout/item_article_databinding_0", R.layout.item_article_databinding);
      sKeys.put("layout/item_article_drafts_0", R.layout.item_article_drafts);
      sKeys.put("layout/item_article_edit_add_0", R.layout.item_article_edit_add);
      sKeys.put("layout/item_article_edit_header_0", R.layout.item_article_edit_header);
      sKeys.put("layout/item_article_edit_image_0", R.layout.item_article_edit_image);
      sKeys.put("layout/item_article_edit_text_0", R.layout.item_article_edit_text);
      sKeys.put("layout/item_article_v1_0", R.layout.item_article_v1);
      sKeys.put("layout/item_article_v2_0", R.layout.item_article_v2);
      // Tag for internal id 50, the last layout served by internalGetViewDataBinding0. The layout
      // it maps to must have the matching put and case.
      sKeys.put("layout/item_association_0", R.layout.item_association);
      // Tag for internal id 51, the first layout served by internalGetViewDataBinding1.
      sKeys.put("layout/item_celebrity_databinding_0", R.layout.item_celebrity_databinding);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_detail_0", R.layout.item_comment_detail);
      sKeys.put("layout/item_databinding_association_0", R.layout.item_databinding_association);
      sKeys.put("layout/item_databinding_association_hss_0", R.layout.item_databinding_association_hss);
      sKeys.put("layout/item_favorite_article_0", R.layout.item_favorite_article);
      sKeys.put("layout/item_favorite_association_0", R.layout.item_favorite_association);
      sKeys.put("layout/item_favorite_video_0", R.layout.item_favorite_video);
      sKeys.put("layout/item_home_ads_0", R.layout.item_home_ads);
      sKeys.put("layout/item_home_defaultv1_0", R.layout.item_home_defaultv1);
      sKeys.put("layout/item_home_defaultv2_0", R.layout.item_home_defaultv2);
      sKeys.put("layout/item_home_hotel_0", R.layout.item_home_hotel);
      sKeys.put("layout/item_home_report_0", R.layout.item_home_report);
      sKeys.put("layout/item_home_scenic_0", R.layout.item_home_scenic);
      sKeys.put("layout/item_home_video_0", R.layout.item_home_video);
      sKeys.put("layout/item_latitudelongitude_0", R.layout.item_latitudelongitude);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_photo_view_0", R.layout.item_photo_view);
      sKeys.put("layout/item_procurement_0", R.layout.item_procurement);
      sKeys.put("layout/item_scenic_db_0", R.layout.item_scenic_db);
      sKeys.put("layout/item_scenic_detail_0", R.layout.item_scenic_detail);
      sKeys.put("layout/item_scenic_detail_business_0", R.layout.item_scenic_detail_business);
      sKeys.put("layout/item_scenic_detail_header_0", R.layout.item_scenic_detail_header);
      sKeys.put("layout/item_scenic_detail_hotel_0", R.layout.item_scenic_detail_hotel);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_towns_0", R.layout.item_towns);
      sKeys.put("layout/item_towns_claim_0", R.layout.item_towns_claim);
      sKeys.put("layout/item_towns_sort_0", R.layout.item_towns_sort);
      sKeys.put("layout/item_visitlin_0", R.layout.item_visitlin);
      sKeys.put("layout/sx_fragment_personcenter_0", R.layout.sx_fragment_personcenter);
      sKeys.put("layout/sx_mine_ass_fragment_personcenter_0", R.layout.sx_mine_ass_fragment_personcenter);
      sKeys.put("layout/toolbar_databinding_0", R.layout.toolbar_databinding);
      // Last entry, matching internal id 84. A layout added to the other tables needs its tag here
      // too, or getLayoutId returns 0 for it.
      sKeys.put("layout/view_puzzle_1_0", R.layout.view_puzzle_1);
    }
  }
}
