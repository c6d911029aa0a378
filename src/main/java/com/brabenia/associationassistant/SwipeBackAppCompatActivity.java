/*
 * Activity base whose layout-id setContentView inflates the layout with no parent and hands the
 * resulting View to the View overload.
 */
package com.brabenia.associationassistant;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackAppCompatActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutId){
        setContentView(LayoutInflater.from(this).inflate(layoutId,null));
    }
}
