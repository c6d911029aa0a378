/*
 * Collects the first-step inputs for a new article (title, author, area and category) and passes
 * them on to ArticleDetailEditActivity. onCreate wires the views, sets a default area, prefills
 * the author from SPUtils and loads the categories into the spinner asynchronously. The spinner's
 * selection listener fills categoryId and categoryName. The area row starts
 * ScenicCitySelectActivity with request code 2000, and onActivityResult overwrites the area fields
 * from its reply. The next-step menu item checks the title, then the area, then the category, and
 * only when all three pass does it start the editor and finish.
 */
package com.brabenia.associationassistant.ui.mine.articles.add

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import butterknife.ButterKnife

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.adapter.SpinnerArticleCategoryAdapter
import com.brabenia.associationassistant.api.BaseSubscriber
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.utils.SPUtils
import com.brabenia.associationassistant.base.utils.Ts
import com.brabenia.associationassistant.ui.main.all_association.area.ScenicCitySelectActivity
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean

class ArticleAddSetup1Activity : BaseActivity() {
    private var titleET: EditText? = null
    private var authorET: EditText? = null
    private var areaTextView: TextView? = null
    var areaId: String? = null
    var areaName: String? = null
    var categoryId: String? = null
    var categoryName: String? = null
    /**
     * Only the exact string "true" counts here; it decides which category is preselected and
     * whether the editor gets an isStrategy flag.
     */
    private var isStrategy: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_setup_1)
        ButterKnife.bind(this)
        title = "标题"
        isStrategy = intent.getStringExtra("isStrategy")
        // The area starts with a default value, so the area check in onOptionsItemSelected passes
        // unless a later picker result sets these fields to null.
        areaId = "4028e40d562b15c401562b15fc970000"
        areaName = "全国"
        setSupportActionBar(mToolbar)
        titleET = findViewById(R.id.mEdit)
        areaTextView = findViewById(R.id.tv_area)
        val layout: LinearLayout = findViewById(R.id.ll_area)
        authorET = findViewById(R.id.et_author)
        authorET?.setText(SPUtils.getString("name", "").toString())
        val spinner: Spinner = findViewById(R.id.spinner_category)
        areaTextView?.text = "全国"
        // This listener is the only place that sets categoryId and categoryName; if the category
        // list is empty they stay null and the next step is refused.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                val item: ArticleCategoryBean = spinner.adapter.getItem(position) as ArticleCategoryBean
                categoryId = item.id
                categoryName = item.getCategoryName()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        layout.setOnClickListener {
            startActivityForResult(Intent(this, ScenicCitySelectActivity::class.java), 2000)
        }
        val llCategory = findViewById<LinearLayout>(R.id.ll_category);
        llCategory.setOnClickListener {
        }
        // Categories arrive asynchronously, and the spinner has no adapter until onNext runs, so
        // pressing next before then fails the category check.
        ArticleApi.getInstance().categoryAritcleList(object : BaseSubscriber<List<ArticleCategoryBean>?>() {
            override fun onNext(t: List<ArticleCategoryBean>?) {
                val data: MutableList<ArticleCategoryBean> = ArrayList();
                if (t != null) {
                    t.forEach {
                        // Only usable categories reach the spinner, so the indices passed to
                        // setSelection refer to this filtered list.
                        if (it.isUsable) data.add(it);
                    }
                }
                spinner.adapter = SpinnerArticleCategoryAdapter(this@ArticleAddSetup1Activity, data)
                var checked = "true" == isStrategy
                if (checked){
                    // setSelection is called for every match, so if two categories share the name
                    // the last one wins; if none matches, the spinner keeps its default selection.
                    for ((index, articleCategoryBean) in data.withIndex()) {
                        if(articleCategoryBean.categoryName.equals("游玩攻略")){
                            spinner.setSelection(index);
                        }
                    }
                } else {
                    for ((index, articleCategoryBean) in data.withIndex()) {
                        if(articleCategoryBean.categoryName.equals("村镇信息")){
                            spinner.setSelection(index);
                        }
                    }
                }

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                2000 -> {
                    // If the extras are missing or the data intent is null, both fields become
                    // null, and the next step shows the area message until another area is chosen.
                    areaId = data?.getStringExtra("areaId")
                    areaName = data?.getStringExtra("areaName")
                    areaTextView?.text = areaName
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_next_step, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.next -> {
                // A title shorter than three characters is rejected; for example "ab" has length 2
                // and shows the short-title message.
                if (titleET?.text.toString().length < 3) {
                    Ts.showShortTime("标题长度不足")
                } else {
                    if (areaId == null|| areaName == null) {
                        Ts.showShortTime("请选择一个正确的地区")
                    } else {
                        if (categoryId == null|| categoryName == null) {
                            Ts.showShortTime("请选择一个正确的分类")
                        } else {
                            val intent = Intent(this, ArticleDetailEditActivity::class.java)
                            intent.putExtra("data", titleET?.text.toString())

                            intent.putExtra("areaId", areaId)
                            intent.putExtra("author", authorET?.text.toString())
                            intent.putExtra("categoryId", categoryId)
                            // The extra is a Boolean and is added only in strategy mode, so
                            // otherwise the editor receives no isStrategy extra at all.
                            if("true" == isStrategy) intent.putExtra("isStrategy", true);
                            startActivity(intent)
                            finish();
                        }
                    }
                }
            }
            else -> {
                // Any other item, including the toolbar home button, closes the screen and keeps
                // nothing entered here.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
