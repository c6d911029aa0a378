/*
 * Turns off shift mode on a Material bottom navigation bar, both on its menu view through
 * reflection and on each item view.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.service;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {
    public static void disableShiftMode(BottomNavigationView bottomNavigationView){
        // Assumes the bar's first child is its BottomNavigationMenuView; the cast fails otherwise.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);

        try {
            Field field = menuView.getClass().getDeclaredField("mShiftingMode");
            field.setAccessible(true);
            field.setBoolean(menuView,false);
            field.setAccessible(false);
            for (int i = 0;i < menuView.getChildCount();i++){
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                itemView.setShifting(false);
                // Re-applies each item's checked state so it is redrawn under the non-shifting
                // setting.
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        }catch (NoSuchFieldException e){

        }catch (IllegalAccessException e){
        }
    }
}
