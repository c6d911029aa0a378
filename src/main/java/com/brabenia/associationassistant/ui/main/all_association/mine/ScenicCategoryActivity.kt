/*
 * Shows scenic categories in a list and returns the one the user picks to the calling screen.
 * onCreate binds the views, installs an adapter that starts with an empty list, and then requests
 * the category list. The network callback fills the adapter. Tapping a row records its id and
 * name, and the commit button sends them back as result extras and closes the screen.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.api.ProgressSubscriber
import com.brabenia.associationassistant.api.SubscriberOnNextListener
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.MyBaseAdapter
import com.brabenia.associationassistant.base.utils.Ts
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean

class ScenicCategoryActivity : BaseActivity() {
    internal lateinit var mListView: ListView
    internal lateinit var mCommitBtn: TextView
    internal lateinit var mCategoryAdapter: CategoryAdapter
    /**
     * Both stay null until a row is tapped, and the commit button checks them to decide between
     * showing a prompt and returning a result.
     */
    private var id: String? = null
    private var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_view_commit)
        mToolbar = findViewById(R.id.toolbar)
        mToolbar.setNavigationOnClickListener { finish() }
        title = "景点分类选择"
        mListView = findViewById(R.id.list_view)
        mCommitBtn = findViewById(R.id.commit_btn)
        mCommitBtn.setOnClickListener {
            if (id == null || name == null) {
                Ts.showShortTime("请选择一个分类")
            } else {
                // The caller reads the choice from the categoryId and categoryName extras that
                // come with RESULT_OK.
                val intent = Intent()
                intent.putExtra("categoryId", id)
                intent.putExtra("categoryName", name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        mCategoryAdapter = CategoryAdapter(applicationContext, ArrayList<ArticleCategoryBean>(0))
        mListView.adapter = mCategoryAdapter
        // The lambda's own id parameter shadows the field, so the field is set through the
        // qualified this. A later tap simply overwrites the earlier choice.
        mListView.setOnItemClickListener { parent, view, position, id ->
            this@ScenicCategoryActivity.id = mCategoryAdapter.getItem(position).id
            name = mCategoryAdapter.getItem(position).categoryName
        }

        // This fetch must come after the adapter is assigned, since onNext uses the lateinit
        // mCategoryAdapter.
        getNetData()

    }


    fun getNetData() {
        ArticleApi.getInstance().scenicCategoryList(
            ProgressSubscriber(object : SubscriberOnNextListener<List<ArticleCategoryBean>> {

                override fun onNext(list: List<ArticleCategoryBean>) {

                    Log.e("-===", "onNext $list")
                    // Hands the fetched list to the adapter's refresh so the rows appear.
                    mCategoryAdapter.refresh(list)
                }
            }, this)
        )
    }


    inner class CategoryAdapter(context: Context, list: List<ArticleCategoryBean>) :
        MyBaseAdapter<ArticleCategoryBean, View>(context, list) {

        /**
         * Reuses the recycled row when one is given and otherwise inflates the item layout. That
         * layout's root view is the TextView itself, so it is cast directly and its text is set to
         * the category name.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var v: View? = view
            if (v == null) {
                v = View.inflate(this@ScenicCategoryActivity, R.layout.item_textview, null)
            }

            val tv = v as TextView?
            val category = list[i]
            tv!!.text = category.categoryName
            return v!!
        }
    }
}
