package com.brabenia.associationassistant.ui.main.all_association.area;

import java.util.Collection;

public class HotelUtils {

    /** True for a null or empty list. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
