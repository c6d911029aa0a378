/*
 * Shows the user's published articles in a paged list. It has pull-to-refresh and load-more, and
 * tapping a row opens the article's detail screen. Paging follows the same page-check scheme as
 * the drafts screen, but the adapter's refresh and addData replace or extend the rows. A text view
 * opens the first step of adding an article. In the menu, the add action opens the drafts list and
 * any other item closes this screen.
 */
package com.brabenia.associationassistant.ui.mine.articles

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.adapter.MineArticleAdapter
import com.brabenia.associationassistant.api.ProgressSubscriber
import com.brabenia.associationassistant.api.SubscriberOnNextListener
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.model.ArticleDetailModelV2
import com.brabenia.associationassistant.model.PageEntiy
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleAddSetup1Activity
import com.brabenia.associationassistant.view.view.LoadMoreListView

class MineArticleListActivity : BaseActivity() {
    var pageNumber = 1
    var mListView: LoadMoreListView? = null
    var adapter: MineArticleAdapter? = null
    var srl: SwipeRefreshLayout? = null

    @BindView(R.id.tv_add_article)
    var addArticleTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_article_list)

        ButterKnife.bind(this)
        this.setTitle("我的文章")

        adapter = MineArticleAdapter(this, ArrayList(0))
        mListView = findViewById(R.id.list_view)

        mListView?.setAdapter(adapter)
        mListView?.setOnItemClickListener { adapterView, view, i, l ->
            var intent = Intent(this@MineArticleListActivity, ArticleDetailActivity::class.java)
            // The id is read through the adapter's getItem for the tapped position, not from its
            // list directly.
            intent.putExtra("id", adapter?.getItem(i)?.id)
            startActivity(intent)
        }
        srl = findViewById(R.id.srl)
        // The view is looked up here by id, and the click listener below is set on the result of
        // this lookup.
        addArticleTextView = findViewById(R.id.tv_add_article)
        addArticleTextView?.setOnClickListener {
            startActivity(Intent(this@MineArticleListActivity, ArticleAddSetup1Activity::class.java))
        }
        // Scrolling to the end calls initData with the current pageNumber, which is the page after
        // the last one applied.
        mListView?.setOnLoadMoreListViewListener { initData() }

        srl?.setOnRefreshListener{
            pageNumber = 1
            initData()
        }

        // Load-more is switched on before the first page is requested.
        mListView?.activateMoreRefresh()
        initData()
    }

    fun initData(){
        val requestedPage = pageNumber
        ArticleApi.getInstance().userArticle(ProgressSubscriber(object : SubscriberOnNextListener<PageEntiy<ArticleDetailModelV2>> {
            override fun onNext(t: PageEntiy<ArticleDetailModelV2>) {
                // A response for a page other than the one now expected is stale and dropped.
                if (requestedPage != pageNumber) {
                    return
                }
                mListView?.doneMore()
                if (t.pageNumber >= t.totalPages) {
                    mListView?.noMoreData()
                }
                // The branch below tests requestedPage, so raising pageNumber before updating the
                // adapter does not change whether the rows are replaced or appended.
                pageNumber++
                // The first page replaces the list; later pages are appended to it.
                if (requestedPage <= 1) {
                    adapter?.refresh(t.results)
                } else {
                    adapter?.addData(t.results)
                }
                srl?.setRefreshing(false)
            }
        }, this@MineArticleListActivity), requestedPage)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_mine_articles, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than the add action, the toolbar's up button included, closes this
        // screen.
        when (item.itemId){
            R.id.action_add -> startActivity(Intent(this, MineArticleDraftsActivity::class.java))
            else -> this.finish()
        }
        // The superclass result is returned whether or not the item was handled above.
        return super.onOptionsItemSelected(item)
    }

}
