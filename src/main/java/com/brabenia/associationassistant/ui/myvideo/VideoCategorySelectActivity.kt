/*
 * Shows video categories fetched from VideoApi and returns the chosen one to the calling activity
 * as its result. onCreate wires the toolbar, the list and a commit button, then calls getNetData.
 * When the subscriber's onNext fires, a CategoryAdapter is built over the returned list and
 * attached. Tapping a row sends that category's id and name back with RESULT_OK and finishes. The
 * commit button instead sends the id and name fields.
 */
package com.brabenia.associationassistant.ui.myvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.api.BaseSubscriber
import com.brabenia.associationassistant.api.api.VideoApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.MyBaseAdapter
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean

class VideoCategorySelectActivity : BaseActivity() {

    internal lateinit var mListView: ListView
    internal lateinit var mCommitBtn: TextView
    private var id: String? = null
    private var name: String? = null
    /**
     * Assigned only in onNext; until then the list has no adapter and no rows, so the item
     * listener never reads it uninitialised.
     */
    private lateinit var mCategoryAdapter: CategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_view_commit)
        mToolbar = findViewById(R.id.toolbar)
        mListView = findViewById(R.id.list_view)
        mCommitBtn = findViewById(R.id.commit_btn)
        // Return the currently held selection, if any, to the caller
        mCommitBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no id held, the caller gets RESULT_CANCELED and no extras.
                if (id != null) {
                    val intent = Intent()
                    intent.putExtra("id", id)
                    intent.putExtra("name", name)
                    setResult(RESULT_OK, intent)
                } else {
                    setResult(RESULT_CANCELED)
                }
                finish()
            }

        })
        mToolbar.setTitle("名人分类")
        mToolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        mListView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            // The Long parameter named id shadows the String field id; the category id comes from
            // getItem(position), not from this parameter.
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val intent = Intent()
                intent.putExtra(
                    "id",
                    mCategoryAdapter.getItem(position).id
                )
                intent.putExtra(
                    "name",
                    mCategoryAdapter.getItem(position).categoryName
                )
                setResult(RESULT_OK, intent)
                finish()
            }

        })
        // Runs after every listener is set, so rows are clickable as soon as the adapter appears.
        getNetData()
    }

    fun getNetData() {
        VideoApi.getInstance().videoAllCategory(object : BaseSubscriber<List<ArticleCategoryBean>>() {
            override fun onNext(t: List<ArticleCategoryBean>?) {
                // The !! throws if onNext delivers a null list instead of an empty one.
                mCategoryAdapter = CategoryAdapter(this@VideoCategorySelectActivity, t!!)
                mListView.adapter = mCategoryAdapter
            }
        })
    }

    private inner class CategoryAdapter(context: Context, list: List<ArticleCategoryBean>) :
        MyBaseAdapter<ArticleCategoryBean, View>(
            context,
            list
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is reused as is, and item_textview is inflated only when none is
            // given; the cast below requires that layout's root to be a TextView.
            var convertView = convertView
            if (convertView == null) {
                convertView = View.inflate(
                    this@VideoCategorySelectActivity,
                    R.layout.item_textview, null
                )
            }
            (convertView as TextView).text = list[position].categoryName
            return convertView
        }
    }
}
