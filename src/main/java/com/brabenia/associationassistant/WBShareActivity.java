/*
 * Subclasses the Umeng social library's WBShareCallBackActivity and adds no members of its own.
 */
package com.brabenia.associationassistant;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
