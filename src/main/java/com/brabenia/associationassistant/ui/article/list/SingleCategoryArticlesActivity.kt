/*
 * Inflates the shared list layout and binds its swipe-refresh container and load-more list view to
 * lateinit fields inside onCreate, so neither field may be read before onCreate has run.
 */
package com.brabenia.associationassistant.ui.article.list

import android.os.Bundle

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.view.view.LoadMoreListView

class SingleCategoryArticlesActivity : BaseActivity() {
    private lateinit var srl: SwipeRefreshLayout
    private lateinit var listview: LoadMoreListView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_list_view)
        srl = findViewById(R.id.srl)
        listview = findViewById(R.id.list_view)
    }



    fun getData(){

    }
}
