/*
 * Connects SearchV3Activity's annotated fields to the views of its layout and wires each category
 * label and the search button to onViewClicked. The constructor must run after the activity's
 * content view is set: it looks up every id under the given root and throws if a view is missing
 * or has the wrong type. unbind reverses this by nulling the activity's view fields and detaching
 * the click listeners, and it works at most once per binding.
 */
package com.brabenia.associationassistant.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.FlowLayout;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class SearchV3Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SearchV3Activity target;

  /**
   * Each view7f… field keeps one clickable view so unbind can remove its listener. Fields bound
   * without a click method get no such reference.
   */
  private View view7f090173;

  private View view7f0903df;

  private View view7f0904bf;

  private View view7f090238;

  private View view7f0900d9;

  private View view7f090431;

  private View view7f0906a0;

  private View view7f090071;

  private View view7f09046a;

  private View view7f0900fd;

  private View view7f0900d3;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
   */
  public SearchV3Activity_ViewBinding(SearchV3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchV3Activity_ViewBinding(final SearchV3Activity target, View source) {
    this.target = target;

    View view;
    // Views without click handling are looked up and cast in one step. The quoted text names the
    // field in the error raised when the lookup fails.
    target.searchWordET = Utils.findRequiredViewAsType(source, R.id.search_word_ET, "field 'searchWordET'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    // A clickable view is found, cast to TextView for its field, kept in a view7f… field for
    // unbind, and given a listener that forwards the click to onViewClicked. The same four steps
    // repeat for every label below and for the search button.
    view = Utils.findRequiredView(source, R.id.country_tv, "field 'countryTv' and method 'onViewClicked'");
    target.countryTv = Utils.castView(view, R.id.country_tv, "field 'countryTv'", TextView.class);
    view7f090173 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_tv, "field 'newsTv' and method 'onViewClicked'");
    target.newsTv = Utils.castView(view, R.id.news_tv, "field 'newsTv'", TextView.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_tv, "field 'scenicTv' and method 'onViewClicked'");
    target.scenicTv = Utils.castView(view, R.id.scenic_tv, "field 'scenicTv'", TextView.class);
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_tv, "field 'hotelTv' and method 'onViewClicked'");
    target.hotelTv = Utils.castView(view, R.id.hotel_tv, "field 'hotelTv'", TextView.class);
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_tv, "field 'businessTv' and method 'onViewClicked'");
    target.businessTv = Utils.castView(view, R.id.business_tv, "field 'businessTv'", TextView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_tv, "field 'productTv' and method 'onViewClicked'");
    target.productTv = Utils.castView(view, R.id.product_tv, "field 'productTv'", TextView.class);
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_tv, "field 'videoTv' and method 'onViewClicked'");
    target.videoTv = Utils.castView(view, R.id.video_tv, "field 'videoTv'", TextView.class);
    view7f0906a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agritainment_tv, "field 'agritainmentTv' and method 'onViewClicked'");
    target.agritainmentTv = Utils.castView(view, R.id.agritainment_tv, "field 'agritainmentTv'", TextView.class);
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_tv, "field 'reportTv' and method 'onViewClicked'");
    target.reportTv = Utils.castView(view, R.id.report_tv, "field 'reportTv'", TextView.class);
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.celebirty_tv, "field 'celebirtyTv' and method 'onViewClicked'");
    target.celebirtyTv = Utils.castView(view, R.id.celebirty_tv, "field 'celebirtyTv'", TextView.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // hotContainer and auto_wrap_line_layout have no click method, so they are bound like the
    // first three fields.
    target.hotContainer = Utils.findRequiredViewAsType(source, R.id.ll_hot_container, "field 'hotContainer'", LinearLayout.class);
    target.auto_wrap_line_layout = Utils.findRequiredViewAsType(source, R.id.auto_wrap_line_layout, "field 'auto_wrap_line_layout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.btn_search, "field 'searchBtn'", TextView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchV3Activity target = this.target;
    // target is cleared before any other work, so a second call finds it null and throws instead
    // of clearing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, so its view fields must not be used after unbind.
    target.searchWordET = null;
    target.listView = null;
    target.backBtn = null;
    target.countryTv = null;
    target.newsTv = null;
    target.scenicTv = null;
    target.hotelTv = null;
    target.businessTv = null;
    target.productTv = null;
    target.videoTv = null;
    target.agritainmentTv = null;
    target.reportTv = null;
    target.celebirtyTv = null;
    target.hotContainer = null;
    target.auto_wrap_line_layout = null;
    target.searchBtn = null;

    // Removes each stored click listener, which drops the listener's captured reference to the
    // activity, then forgets the stored view.
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f0906a0.setOnClickListener(null);
    view7f0906a0 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
