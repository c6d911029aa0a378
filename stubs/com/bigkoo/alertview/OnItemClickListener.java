// Stand-in for the bigkoo AlertView library (not served): reports the chosen button.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * o is the AlertView; position counts the destructive buttons first, then the others, from 0;
     * the cancel button gives AlertView.CANCELPOSITION.
     */
    void onItemClick(Object o, int position);
}
