/*
 * Edits an ordered list of content rows, text rows of type 0 and image rows of type 1, that
 * arrives in the launching intent, and hands the edited list back as the activity result. A row
 * tap records an insertion point in addIndex and starts a text editor, an image editor or the
 * gallery picker. onActivityResult then inserts, replaces or removes rows in model.content at that
 * point and rebinds the adapter. A placeholder text row with the fixed prompt string keeps the
 * list from being empty: it is added when the list empties and dropped once real rows join it. The
 * toolbar menu saves, opens a sort screen that returns a reordered list, or uploads the rows and
 * opens a preview.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.adapter.ArticleDetailEditAdapter
import com.brabenia.associationassistant.adapter.ScenicDetailEditAdapter
import com.brabenia.associationassistant.api.BaseSubscriber
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.permission.RuntimeRationale
import com.brabenia.associationassistant.base.utils.ML
import com.brabenia.associationassistant.base.utils.QNFileUploadUtils
import com.brabenia.associationassistant.base.utils.Ts
import com.brabenia.associationassistant.model.ArticleContentModel
import com.brabenia.associationassistant.model.ArticleEditModel
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleDetailEditImageActivity
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleDetailEditTextActivity
import com.brabenia.associationassistant.ui.mine.articles.add.MineArticlePreViewActivity
import com.brabenia.associationassistant.ui.mine.articles.add.ScenicContentSortActivity
import com.brabenia.associationassistant.view.view.RecycleViewDivider
import com.brabenia.associationassistant.base.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

import java.lang.reflect.Method

import rx.Subscription

/**
 * Both listener interfaces are served by the single onItemClick below, and initData registers this
 * activity as the adapter's listener.
 */
class ScenicDetailEditActivity : BaseActivity(), ArticleDetailEditAdapter.OnItemClickListener,
    ScenicDetailEditAdapter.OnItemClickListener {

    var mRecyclerView: RecyclerView? = null
    var adapter: ScenicDetailEditAdapter? = null
    private var subscribe: Subscription? = null
    var model = ArticleEditModel()
    /**
     * Holds one past the tapped row's position and is set before any child screen starts. Results
     * insert at addIndex, and edits write to addIndex - 1. It stays -1 until the first tap.
     */
    private var addIndex = -1
    /**
     * These codes tell onActivityResult which child screen answered, next to
     * PictureConfig.CHOOSE_REQUEST for the gallery.
     */
    private val TEXT_EDIT_TEXT_REQUEST_CODE = 10001
    private val TEXT_ADD_TEXT_REQUEST_CODE = 10002
    private val TEXT_EDIT_IMAGE_REQUEST_CODE = 10003
    private val CONTENT_SORT_REQUEST_CODE = 10004
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_edit)
        mRecyclerView = findViewById(R.id.recycler_view)
        mRecyclerView?.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.VERTICAL))
        mToolbar = findViewById(R.id.toolbar)
        title = "内容编辑"
        setSupportActionBar(mToolbar)
        // The adapter must exist before onStart attaches it to the RecyclerView.
        initData()
    }

    fun initData() {
        // A non-empty "data" list becomes model.content as given. Otherwise one placeholder row is
        // added, so a launch with no extras starts with a single type-0 row.
        val content = intent.getParcelableArrayListExtra<ArticleContentModel>("data")
        if (null != content && content.size > 0) {
            model.content = content
        } else {
            model.content.add(ArticleContentModel("请添加内容", intent.getStringExtra("data"), 0))
        }
        model.areaId = intent.getStringExtra("areaId")
        model.author = intent.getStringExtra("author")
        model.originate = intent.getStringExtra("originate")
        model.isStrategy = intent.getBooleanExtra("isStrategy", false)
        model.categoryId = intent.getStringExtra("categoryId")
        // The adapter is handed the same list object as model.content, so in-place adds appear
        // after a notify. When the list object is replaced, items must be set again.
        adapter = ScenicDetailEditAdapter(this)
        adapter?.items = model.content
        adapter?.mOnItemClickListener = this
    }

    fun initDefaultData() {
        // Runs after a row is deleted and adds the placeholder back only when that deletion
        // emptied the list.
        if (model.content.size == 0) {
            model.content.add(ArticleContentModel("请添加内容", intent.getStringExtra("data"), 0))
        }
    }

    /**
     * Only acts when two or more rows exist, the case where the placeholder was the sole row and
     * one or more real items have just been added. It removes from a copy and then swaps in the copy, so
     * model.content becomes a new list object.
     */
    fun removeDefaultData() {
        if (model.content.size >= 2) {
            var list = arrayListOf<ArticleContentModel>()
            list.addAll(model.content)
            // The loop indexes the unchanged original while removing from the copy. Only the first
            // placeholder match is removed.
            for (i in 0 until model.content.size) {
                if (model.content[i].contentType == 0) {
                    if ("请添加内容" == model.content[i].content) {
                        list.removeAt(i)
                        break
                    }
                }
            }
            model.content = list
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Rx subscription if one is held.
        subscribe?.unsubscribe()
    }

    /**
     * The type chooses the action: -1 edits the text row at position, -2 edits the image row, 0
     * adds text after it, and 1 picks images to insert after it. For example, a tap at position 2
     * sets addIndex to 3, so new rows go to index 3 and an edit writes back to index 2.
     */
    override fun onItemClick(view: View, position: Int, type: Int) {
        // This relies on the list never being empty, which initData and initDefaultData keep true.
        var header = model.content[0]
        ML.e("header===" + header.content)
        addIndex = position + 1
        if (type == -1) {
            var intent = Intent(this, ArticleDetailEditTextActivity::class.java)
            intent.putExtra("data", model.content[position].content)
            startActivityForResult(intent, TEXT_EDIT_TEXT_REQUEST_CODE)
        }
        if (type == -2) {
            var intent = Intent(this, ArticleDetailEditImageActivity::class.java)
            intent.putExtra("data", model.content[position].content)
            startActivityForResult(intent, TEXT_EDIT_IMAGE_REQUEST_CODE)
        }
        if (type == 0) {
            startActivityForResult(
                Intent(this, ArticleDetailEditTextActivity::class.java),
                TEXT_ADD_TEXT_REQUEST_CODE
            )
        } else if (type == 1)//添加图片
        {
            // The camera and storage permissions are requested at run time. The gallery opens only
            // when they are granted; otherwise a toast is shown.
            AndPermission.with(this).runtime()
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(RuntimeRationale())
                .onGranted(Action<List<String>> {
                    // The selection comes back in onActivityResult under
                    // PictureConfig.CHOOSE_REQUEST, where every picked image is inserted.
                    PictureSelector.create(this@ScenicDetailEditActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.get())
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                })
                .onDenied(Action<List<String>> { Ts.showShortTime("权限申请失败") })
                .start();
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs each time the activity becomes visible, including on return from child
        // screens, so the layout manager and adapter are attached again.
        var linearLayoutManager = LinearLayoutManager(this)
        //设置为垂直布局
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Images are inserted in selection order, and addIndex advances so that each one
            // follows the previous. Starting from addIndex 1, two images land at indexes 1 and 2,
            // and addIndex ends at 3.
            for (media in selectList) {
                var model = ArticleContentModel()
                model.content = media.path
                model.contentType = 1
                this.model.content.add(addIndex, model)
                addIndex++
            }
            // With the placeholder alone at index 0, any insertion makes two or more rows, so the
            // placeholder is dropped here.
            removeDefaultData()
        } else if (resultCode == Activity.RESULT_OK && requestCode == TEXT_ADD_TEXT_REQUEST_CODE) {
            // Empty text from the add screen adds no row, and the early return also skips the
            // adapter refresh below.
            if (TextUtils.isEmpty(data?.getStringExtra("data"))) {
                return
            }
            model.content.add(addIndex, ArticleContentModel(data?.getStringExtra("data"), 0))
            removeDefaultData()
        } else if (resultCode == Activity.RESULT_OK && requestCode == TEXT_EDIT_TEXT_REQUEST_CODE) {
            if (TextUtils.isEmpty(data?.getStringExtra("data"))) {
                // An empty result from the editor deletes the edited row. initDefaultData then
                // restores the placeholder if that was the last row.
                model.content.removeAt(addIndex - 1)
                initDefaultData()
            } else {
                model.content[addIndex - 1] =
                    ArticleContentModel(data?.getStringExtra("data"), 0)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == CONTENT_SORT_REQUEST_CODE) {
            // The sort screen returns a whole list that replaces the current one. When it returns
            // null, the existing order is kept.
            val content = data?.getParcelableArrayListExtra<ArticleContentModel>("data")
            if (null != content) {
                model.content = content
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == TEXT_EDIT_IMAGE_REQUEST_CODE) {
            if (TextUtils.isEmpty(data?.getStringExtra("data"))) {
                model.content.removeAt(addIndex - 1)
                initDefaultData()
            } else {
                model.content[addIndex - 1] =
                    ArticleContentModel(data?.getStringExtra("data"), 1)
            }
        }
        // items is set again because removeDefaultData or the sort result may have replaced
        // model.content with a new list object.
        adapter?.items = model.content
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_scenic_detail_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // Saving is refused only when the placeholder is the sole row. Otherwise the whole
            // list goes back to the caller under "data".
            if (model.content.size == 1) {
                if (model.content[0].contentType == 0) {
                    if (model.content[0].content == "请添加内容") {
                        Ts.showLongTime("请添加内容")
                        return super.onOptionsItemSelected(item)
                    }
                }
            }

            var intent = Intent()
            intent.putParcelableArrayListExtra("data", model.content)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (item.itemId == R.id.action_sort) {
            // The sort screen receives the current rows, and its answer arrives under
            // CONTENT_SORT_REQUEST_CODE.
            var intent = Intent(this, ScenicContentSortActivity::class.java)
            intent.putParcelableArrayListExtra("data", model.content)
            startActivityForResult(intent, CONTENT_SORT_REQUEST_CODE)
        } else if (item.itemId == R.id.action_preview) {
            var uploadUtils = QNFileUploadUtils()
            // onNext ignores what uploadFiles emits, so the preview is built only in onCompleted.
            uploadUtils.uploadFiles(model.content, object : BaseSubscriber<List<ArticleCategoryBean>>() {
                override fun onCompleted() {
                    super.onCompleted()
                    var stringBuffer = StringBuffer()
                    var stringBuffer1 = StringBuffer()
                    // Rows from index 1 onward are joined with "<br>" using each row's toString.
                    // Row 0 supplies the title and the cover.
                    for (i in 1 until model.content.size) {
                        stringBuffer1.append(model.content[i].toString())
                        stringBuffer1.append("<br>")
                    }

                    // The cover is the first row's content, whichever content type that row has.
                    model.coverPicture = model.content[0].content
                    ML.e(stringBuffer.toString())
                    var intent =
                        Intent(this@ScenicDetailEditActivity, MineArticlePreViewActivity::class.java)
                    intent.putExtra("title", model.content[0].title)
                    intent.putExtra("author", model.author)
                    intent.putExtra("cover", model.coverPicture)
                    intent.putExtra("content", stringBuffer1.toString())
                    startActivity(intent)
                }

                override fun onNext(t: List<ArticleCategoryBean>?) {
                }
            })
        } else {
            // Any other item, such as the up button, closes the screen without calling setResult,
            // so the caller receives RESULT_CANCELED.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu?): Boolean {
        // 通过反射让菜单显示图标
        if (menu != null) {
            // The class is matched by its simple name, and setOptionalIconsVisible(true) is called
            // through reflection. Any exception is printed, and the menu still opens through the
            // super call.
            if (menu::class.java.simpleName.equals("MenuBuilder", ignoreCase = true)) {
                try {
                    val m: Method = menu::class.java.getDeclaredMethod(
                        "setOptionalIconsVisible",
                        Boolean::class.java
                    )
                    m.isAccessible = true
                    m.invoke(menu, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return super.onMenuOpened(featureId, menu)
    }
}
