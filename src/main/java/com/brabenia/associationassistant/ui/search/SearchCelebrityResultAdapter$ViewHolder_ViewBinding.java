/*
 * Fills the five view fields of one celebrity result row holder from its row layout: an icon, the
 * name, the job title, the unit and the achievement text. unbind nulls them and may be called only
 * once.
 */
package com.brabenia.associationassistant.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class SearchCelebrityResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCelebrityResultAdapter.ViewHolder target;

  /**
   * Each lookup must find a view of the expected type in source, or construction fails with the
   * field name in the message.
   */
  public SearchCelebrityResultAdapter$ViewHolder_ViewBinding(SearchCelebrityResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mJobTitleTv = Utils.findRequiredViewAsType(source, R.id.jobTitle_tv, "field 'mJobTitleTv'", TextView.class);
    target.mUnitTextview = Utils.findRequiredViewAsType(source, R.id.unit_textview, "field 'mUnitTextview'", TextView.class);
    target.mAchievementTextView = Utils.findRequiredViewAsType(source, R.id.achievement_textView, "field 'mAchievementTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCelebrityResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // again.
    this.target = null;

    target.mIconIv = null;
    target.mNameTv = null;
    target.mJobTitleTv = null;
    target.mUnitTextview = null;
    target.mAchievementTextView = null;
  }
}
