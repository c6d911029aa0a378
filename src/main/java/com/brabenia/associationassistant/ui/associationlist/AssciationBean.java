/*
 * Holds a list of AssciationModel entries in the public field association.
 */
package com.brabenia.associationassistant.ui.associationlist;

import java.util.List;

public class AssciationBean {

    public List<AssciationModel> association;
}
