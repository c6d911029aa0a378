/*
 * Shows the user's article drafts in a paged list that loads more on scroll and reloads from the
 * first page on pull-to-refresh. Tapping a row opens the edit screen for that draft's id.
 * pageNumber is the state shared by the list callbacks and initData: each request captures it, and
 * only a response whose page still matches it is applied, after which it moves to the next page.
 */
package com.brabenia.associationassistant.ui.mine.articles

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.adapter.MineArticleDraftsAdapter
import com.brabenia.associationassistant.api.ProgressSubscriber
import com.brabenia.associationassistant.api.SubscriberOnNextListener
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.model.ArticleDetailModelV2
import com.brabenia.associationassistant.model.PageEntiy
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleDetailEditActivity
import com.brabenia.associationassistant.view.view.LoadMoreListView

class MineArticleDraftsActivity : BaseActivity() {
    /**
     * Next page to request: starts at 1, goes up by one after each applied response, and goes back
     * to 1 on pull-to-refresh.
     */
    var pageNumber = 1
    var mListView: LoadMoreListView? = null
    var adapter: MineArticleDraftsAdapter? = null
    var srl: SwipeRefreshLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_view)

        ButterKnife.bind(this)
        this.setTitle("我的草稿")

        mListView = findViewById(R.id.list_view)
        srl = findViewById(R.id.srl)
        adapter = MineArticleDraftsAdapter(this, ArrayList(0))

        mListView?.setAdapter(adapter)


        mListView?.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, i, l ->
            var intent = Intent(this@MineArticleDraftsActivity, ArticleDetailEditActivity::class.java)
            // The id comes from the adapter's list at the tapped position; if the adapter or its
            // list is null, the extra is null.
            intent.putExtra("id", adapter?.list?.get(i)?.id)
            startActivity(intent)
        })
        mListView?.setOnLoadMoreListViewListener { initData() }

        srl?.setOnRefreshListener{
            // Resetting before the request makes the reply count as page 1, so it replaces the
            // list. A later page still in flight is then dropped: if page 3 was pending, its
            // requestedPage 3 no longer equals 1.
            pageNumber = 1
            initData()
        }
        mListView?.activateMoreRefresh()
        initData()
    }

    fun initData(){
        // The first page replaces the list; later pages are appended to it
        val requestedPage = pageNumber
        // requestedPage, not pageNumber, is sent and checked, because pageNumber may change before
        // the reply arrives.
        ArticleApi.getInstance().userArticleDraftPage(ProgressSubscriber(object : SubscriberOnNextListener<PageEntiy<ArticleDetailModelV2>> {
            override fun onNext(t: PageEntiy<ArticleDetailModelV2>) {
                // A response for a page other than the one now expected is stale and dropped.
                if (requestedPage != pageNumber) {
                    return
                }
                mListView?.doneMore()
                // Example: page 2 of 2 gives 2 >= 2, so the list stops asking for more.
                if (t.pageNumber >= t.totalPages) {
                    mListView?.noMoreData()
                }
                // The first page replaces the adapter's list; later pages are appended to it.
                if (requestedPage <= 1) {
                    adapter?.list = t.results
                } else {
                    t.results?.let { adapter?.list?.addAll(it) }
                }
                adapter?.notifyDataSetChanged()
                pageNumber++
                srl?.setRefreshing(false)
            }
        }, this@MineArticleDraftsActivity), requestedPage)
    }
}
