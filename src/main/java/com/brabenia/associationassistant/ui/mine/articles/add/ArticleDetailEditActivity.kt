/*
 * Edits an article as an ordered list of content blocks shown in a RecyclerView, where block 0 is
 * the header whose content is the cover picture and whose title is the article title. The screen
 * either starts a new article from intent extras or loads a saved draft by id and parses its JSON
 * back into the model. Adapter clicks record addIndex and open a text editor, an image editor or
 * the image picker; onActivityResult then uses that same addIndex to insert, replace or remove
 * blocks and rebinds the adapter. Menu actions and a 30-second timer each run QNFileUploadUtils on
 * the blocks first, then publish, save a draft or open a preview.
 */
package com.brabenia.associationassistant.ui.mine.articles.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.adapter.ArticleDetailEditAdapter
import com.brabenia.associationassistant.api.BaseSubscriber
import com.brabenia.associationassistant.api.ProgressSubscriber
import com.brabenia.associationassistant.api.SubscriberOnNextListener
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.permission.RuntimeRationale
import com.brabenia.associationassistant.base.utils.JsonUtils
import com.brabenia.associationassistant.base.utils.ML
import com.brabenia.associationassistant.base.utils.QNFileUploadUtils
import com.brabenia.associationassistant.base.utils.Ts
import com.brabenia.associationassistant.model.ArticleContentModel
import com.brabenia.associationassistant.model.ArticleDetailModelV2
import com.brabenia.associationassistant.model.ArticleDraftModel
import com.brabenia.associationassistant.model.ArticleEditModel
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean
import com.brabenia.associationassistant.ui.mine.articles.MineArticleListActivity
import com.brabenia.associationassistant.view.view.RecycleViewDivider
import com.google.gson.Gson
import com.wq.photo.widget.PickConfig
import com.yalantis.ucrop.UCrop
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * Registers itself as the adapter's click listener, so every block button is routed to onItemClick
 * with a type code.
 */
class ArticleDetailEditActivity : BaseActivity(), ArticleDetailEditAdapter.OnItemClickListener {


    var mRecyclerView: RecyclerView? = null
    /**
     * The whole article being edited; it is replaced outright when a draft loads or the sort
     * screen returns, so the adapter's items must be reassigned after those events, not just
     * notified.
     */
    var model: ArticleEditModel = ArticleEditModel()
    var adapter: ArticleDetailEditAdapter? = null
    /**
     * Null for a new article until the first draft save returns an id; after that it is passed to
     * every draft save and to publish.
     */
    var id: String? = null
    /**
     * Written in onItemClick before a child screen or picker opens and read back in
     * onActivityResult to find the block to change; stays -1 until the first click.
     */
    private var addIndex = -1
    /**
     * Auto-save timer subscription, kept so onDestroy can cancel it.
     */
    private var subscribe: Subscription? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_edit)
        // Only a new article (no id extra) gets its header block and metadata from the extras;
        // with an id, initData swaps in the draft's model instead.
        if (intent.getStringExtra("id") == null) {
            model.content!!.add(ArticleContentModel("", intent.getStringExtra("data"), 1))
            model.areaId = intent.getStringExtra("areaId")
            model.author = intent.getStringExtra("author")
            model.originate = intent.getStringExtra("originate")
            model.isStrategy = intent.getBooleanExtra("isStrategy", false)
            model.categoryId = intent.getStringExtra("categoryId")
        }
        mRecyclerView = findViewById(R.id.recycler_view)

        mRecyclerView?.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.VERTICAL))
        mToolbar = findViewById(R.id.toolbar)
        setTitle("我的文章")
        setSupportActionBar(mToolbar)
        adapter = ArticleDetailEditAdapter(this)
        adapter?.let {
            // The adapter shares the model's list reference, so in-place edits to model.content
            // appear after notifyDataSetChanged.
            it.items = model.content
        }

        adapter?.mOnItemClickListener = this
        initData()
        // Tells the user about the 30-second auto-save started in initData.
        Ts.showLongTime("文章将会每隔30秒一次自动保存到草稿箱")



    }

    /**
     * Loads the draft when an id was passed and starts the auto-save timer; it is called once from
     * onCreate, after the adapter exists, because the draft callback rebinds that adapter.
     */
    fun initData() {
        id = intent.getStringExtra("id")
        id?.let { ArticleApi.getInstance().userArticleDraftDetail(ProgressSubscriber<ArticleDraftModel>(object : SubscriberOnNextListener<ArticleDraftModel> {
            override fun onNext(model: ArticleDraftModel) {
                // The callback parameter named model shadows the field, so the field is qualified;
                // the draft's jsonArticleData is the Gson output of ArticleEditModel written by
                // the draft saves below.
                this@ArticleDetailEditActivity.model = JsonUtils.stringToObject<ArticleEditModel>(model.jsonArticleData, ArticleEditModel::class.java) as ArticleEditModel
                ML.e(this@ArticleDetailEditActivity.model.toString())
                adapter?.let {
                    it.items = this@ArticleDetailEditActivity.model.content
                    it.notifyDataSetChanged()
                }
            }
        }, this@ArticleDetailEditActivity), it) }
        // Auto-save the draft every 30 seconds
        subscribe = Observable.interval(30, 30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Long> {
                    // Each tick runs on the main thread; the first fires 30 seconds after start,
                    // then one every 30 seconds.
                    override fun call(aLong: Long?) {
                        // Only onCompleted does work, so the draft is saved only after the upload
                        // step finishes; items from onNext are ignored.
                        QNFileUploadUtils().uploadFiles(this@ArticleDetailEditActivity.model.content, object : BaseSubscriber<MutableList<ArticleCategoryBean>>() {
                            override fun onNext(t: MutableList<ArticleCategoryBean>?) {

                            }

                            override fun onCompleted() {
                                super.onCompleted()
                                // The model is serialized inside onCompleted, after the upload
                                // step, so the JSON reflects the blocks as they stand at that
                                // moment.
                                var s = Gson().toJson(this@ArticleDetailEditActivity.model)
                                ArticleApi.getInstance().userArticleDraftSave(object : BaseSubscriber<ArticleDetailModelV2>() {
                                    override fun onNext(t: ArticleDetailModelV2?) {
                                        // The first successful save of a new article stores the
                                        // returned id, so later ticks and menu saves pass that id
                                        // rather than null.
                                        if (this@ArticleDetailEditActivity.id == null)
                                            this@ArticleDetailEditActivity.id = t?.id
                                    }
                                }, id, s, this@ArticleDetailEditActivity.model.content!!.get(0).title, this@ArticleDetailEditActivity.model.content!!.get(0).content)
                            }
                        })

                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer; otherwise ticks would keep uploading and saving after the screen is
        // gone.
        subscribe?.unsubscribe()
    }


    /**
     * Image paths from the most recent picker result.
     */
    private var paths: MutableList<String>? = null

    /**
     * Type codes: -1 edit text, -2 edit image, -3 replace via single pick, 0 add text, 1 add
     * images. addIndex defaults to position + 1; the edit results write back to addIndex - 1,
     * which is the clicked position, and the adds insert just after it.
     */
    override fun onItemClick(view: View, position: Int, type: Int) {

        // Read only for logging; content!! throws if the list is null.
        var header = model.content!!.get(0)
        ML.e("header===" + header.content)
        addIndex = position + 1
        // Example: editing the text at position 2 sets addIndex to 3, and the result later updates
        // or removes index 2.
        if (type == -1) {
            val intent = Intent(this, ArticleDetailEditTextActivity::class.java)
            intent.putExtra("data", model.content!!.get(position).content)
            startActivityForResult(intent, TEXT_EDIT_TEXT_REQUEST_CODE)
        }
        // Same flow as text edit, but for an image block; the result comes back under
        // TEXT_EDIT_IMAGE_REQUEST_CODE.
        if (type == -2) {
            val intent = Intent(this, ArticleDetailEditImageActivity::class.java)
            intent.putExtra("data", model.content!!.get(position).content)
            startActivityForResult(intent, TEXT_EDIT_IMAGE_REQUEST_CODE)
        }
        // Overrides addIndex to the clicked position itself: position 0 makes the picked image the
        // new cover, while any other position inserts it before the clicked block.
        if (type == -3) {
            addIndex = position
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .rationale(RuntimeRationale())
                    .onGranted(object : Action<List<String>> {
                        override fun onAction(data: List<String>?) {
                            // Single pick with JPEG cropping at quality 80; the picker returns
                            // under PickConfig.PICK_REQUEST_CODE.
                            val mode = PickConfig.MODE_SINGLE_PICK
                            val options = UCrop.Options()
                            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                            options.setCompressionQuality(80)


                            PickConfig.Builder(this@ArticleDetailEditActivity)
                                    .isneedcrop(true)
                                    .actionBarcolor(ContextCompat.getColor(this@ArticleDetailEditActivity, R.color.colorPrimary))
                                    .statusBarcolor(ContextCompat.getColor(this@ArticleDetailEditActivity, R.color.colorPrimaryDark))
                                    .isneedcamera(true)
                                    .isSqureCrop(false)
                                    .setUropOptions(options)
                                    .maxPickSize(10)
                                    .spanCount(3)
                                    .pickMode(mode)
                                    .build()


                        }

                    }).onDenied(object : Action<List<String>> {
                        override fun onAction(permissions: List<String>) {
                            Ts.showShortTime("权限申请失败")
                        }

                    })
                    .start()
        }
        // Only 0 and 1 are chained with else; the negative types above never match either, so one
        // click starts at most one action.
        if (type == 0) {
            val intent = Intent(this, ArticleDetailEditTextActivity::class.java)
            startActivityForResult(intent, TEXT_ADD_TEXT_REQUEST_CODE)
        } else if (type == 1) {

            // Multi-pick, up to 10 images, inserted after the clicked block starting at addIndex.
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .rationale(RuntimeRationale())
                    .onGranted(object : Action<List<String>> {
                        override fun onAction(data: List<String>?) {
                            val mode = PickConfig.MODE_MULTIP_PICK
                            val options = UCrop.Options()
                            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                            options.setCompressionQuality(80)


                            PickConfig.Builder(this@ArticleDetailEditActivity)
                                    .isneedcrop(true)
                                    .actionBarcolor(ContextCompat.getColor(this@ArticleDetailEditActivity, R.color.colorPrimary))
                                    .statusBarcolor(ContextCompat.getColor(this@ArticleDetailEditActivity, R.color.colorPrimaryDark))
                                    .isneedcamera(true)
                                    .isSqureCrop(false)
                                    .setUropOptions(options)
                                    .maxPickSize(10)
                                    .spanCount(3)
                                    .pickMode(mode)
                                    .build()


                        }

                    }).onDenied(object : Action<List<String>> {
                        override fun onAction(permissions: List<String>) {
                            Ts.showShortTime("权限申请失败")
                        }

                    })
                    .start()
        }
    }

    override fun onStart() {
        super.onStart()
        // The layout manager and adapter are attached on every start, not only in onCreate.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.adapter = adapter

    }

    /**
     * Request codes for child screens; picker results use the library's own code instead.
     */
    private val TEXT_EDIT_TEXT_REQUEST_CODE = 10001
    private val TEXT_ADD_TEXT_REQUEST_CODE = 10002
    private val TEXT_EDIT_IMAGE_REQUEST_CODE = 10003
    private val CONTENT_SORT_REQUEST_CODE = 10004
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked images come back under PickConfig.PICK_REQUEST_CODE, not one of the request codes
        // declared here.
        if (resultCode == Activity.RESULT_OK && requestCode == PickConfig.PICK_REQUEST_CODE) {
            // Null data leaves paths null and the paths!! below throws.
            paths = data?.getStringArrayListExtra("data")
            // Cover replacement: the first picked path goes into block 0 and the existing header
            // title is kept, so only the cover changes.
            if (addIndex == 0) {
                val header = model.content!!.get(0)
                model.content!![addIndex] = ArticleContentModel(paths!![0], header.title, 0)
            } else
                for (file in paths!!) {
                    val image = ArticleContentModel()
                    image.content = file
                    image.contentType = 1
                    model.content!!.add(addIndex, image)
                    addIndex++
                }

            adapter?.let {
                it.items = model.content
                it.notifyDataSetChanged()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == TEXT_ADD_TEXT_REQUEST_CODE) {
            // An empty new text is dropped instead of adding a blank block.
            if (TextUtils.isEmpty(data?.getStringExtra("data")))
                return
            // Inserted after the clicked block, at position + 1, as a type-0 block.
            model.content!!.add(addIndex, ArticleContentModel(data?.getStringExtra("data"), 0))
            adapter?.let {
                it.items = model.content
                it.notifyDataSetChanged()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == TEXT_EDIT_TEXT_REQUEST_CODE) {
            // Clearing the text deletes the block; example: position 2 gives addIndex 3, so index
            // 2 is removed.
            if (TextUtils.isEmpty(data?.getStringExtra("data")))
                model.content!!.removeAt(addIndex - 1)
            else
                model.content!!.set(addIndex - 1, ArticleContentModel(data?.getStringExtra("data"), 0))
            adapter?.let {
                it.items = model.content
                it.notifyDataSetChanged()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == CONTENT_SORT_REQUEST_CODE) {
            // The sort screen returns a whole reordered list that replaces model.content; a
            // missing list leaves the old order in place.
            val list: ArrayList<ArticleContentModel>? = data?.getParcelableArrayListExtra<ArticleContentModel>("data")
            list?.let {
                model.content = it }
            adapter?.let {
                it.items = model.content
                it.notifyDataSetChanged()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == TEXT_EDIT_IMAGE_REQUEST_CODE) {
            // Same remove-or-replace rule as text edit, but the replacement is a type-1 block.
            if (TextUtils.isEmpty(data?.getStringExtra("data")))
                model.content!!.removeAt(addIndex - 1)
            else
                model.content!!.set(addIndex - 1, ArticleContentModel(data?.getStringExtra("data"), 1))
            adapter?.let {
                it.items = model.content
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_article_add, menu)
        // Inflates the publish, save, sort and preview actions used in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu?): Boolean {
        // Make icons visible in the overflow menu
        if (menu != null) {
            // Overflow icons are hidden by default; this reflectively calls
            // setOptionalIconsVisible on MenuBuilder, and any failure is only logged, so the menu
            // still opens.
            if (menu.javaClass.simpleName.equals("MenuBuilder", true)) {
                try {
                    val method = menu.javaClass.getDeclaredMethod("setOptionalIconsVisible", java.lang.Boolean.TYPE)
                    method.isAccessible = true
                    method.invoke(menu, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        return super.onMenuOpened(featureId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {
            // The header alone is not enough to publish: at least one body block is required.
            if (model.content!!.size <= 1) {
                Ts.showShortTime("请填写文章内容或者选择图片")
                return super.onOptionsItemSelected(item)
            }
            var header = model.content!!.get(0)
            // The header's content holds the cover path, and publish refuses to run without it.
            if (TextUtils.isEmpty(header.content)) {
                Ts.showShortTime("请选择一张封面图")
                return super.onOptionsItemSelected(item)
            }

            // A visible waiting dialog means an upload is already running, so a repeated tap does
            // nothing.
            if (waitingDialog != null && waitingDialog!!.isShowing)
                return super.onOptionsItemSelected(item)
            showWaitingDialog("文章上传中", null)
            QNFileUploadUtils().uploadFiles(model.content, object : BaseSubscriber<MutableList<ArticleCategoryBean>>() {
                override fun onNext(t: MutableList<ArticleCategoryBean>?) {

                }

                override fun onCompleted() {
                    super.onCompleted()
                    var content = StringBuffer()
                    // Body HTML skips the header: each later block's toString is followed by
                    // "<br>"; example: three blocks give block1 + "<br>" + block2 + "<br>".
                    for (i in 1 until model.content!!.size) {
                        content.append(model.content!!.get(i).toString()).append("<br>")

                    }
                    // The cover comes from the header block after the upload step completes.
                    model.coverPicture = model.content!!.get(0).content

                    var header = model.content!!.get(0)
                    ArticleApi.getInstance().userArticleSave(object : BaseSubscriber<ArticleDetailModelV2>() {
                        // On success the dialog closes and a message matching isStrategy is shown
                        // before the delayed exit.
                        override fun onNext(t: ArticleDetailModelV2) {
                            dismissDialog()
                            if (model.isStrategy)
                                Ts.showLongTime("您的攻略已经提交审核，您可以前往“我的-个人服务-上传文章”查看！")
                            else
                                Ts.showLongTime("您文章已经提交审核，请耐心等待！")
                            // Waits 3 seconds so the message can be read; a strategy just closes,
                            // while an article brings the existing article list to the top,
                            // clearing screens above it instead of stacking a new one.
                            Observable.timer(3, TimeUnit.SECONDS).subscribe(object : Action1<Long> {
                                override fun call(aLong: Long?) {

                                    if (model.isStrategy)
                                        this@ArticleDetailEditActivity.finish()
                                    else {
                                        var listIntent = Intent(this@ArticleDetailEditActivity,
                                                MineArticleListActivity::class.java)
                                        listIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(listIntent)
                                        this@ArticleDetailEditActivity.finish()
                                       }
                                }
                            })
                        }

                        // Closes the dialog and shows the error, leaving the editor open so the
                        // user can retry.
                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            waitingDialog!!.dismiss()
                            Ts.showLongTime(e?.localizedMessage)
                        }
                    }, header.title, content.toString(), model.categoryId, model.originate ?: model.author, model.author, model.coverPicture, id, model.areaId, model.isStrategy)
                }
            })
        } else if (item.itemId == R.id.action_save) {
            if (waitingDialog != null && waitingDialog!!.isShowing)
                return super.onOptionsItemSelected(item)
            showWaitingDialog("文章上传中", null)
            QNFileUploadUtils().uploadFiles(model.content, object : BaseSubscriber<MutableList<ArticleCategoryBean>>() {
                override fun onNext(t: MutableList<ArticleCategoryBean>?) {

                }

                override fun onCompleted() {
                    super.onCompleted()
                    // Unlike publish, saving a draft skips the content and cover checks and stores
                    // the whole model as JSON, so an incomplete article can still be saved.
                    var s = Gson().toJson(model)
                    ArticleApi.getInstance().userArticleDraftSave(object : BaseSubscriber<ArticleDetailModelV2>() {
                        override fun onNext(t: ArticleDetailModelV2) {
                            if (model.isStrategy)
                                Ts.showLongTime("您的攻略已经保存成功，您可以前往“我的-个人服务-上传文章-草稿箱”查看！")
                            else
                                Ts.showLongTime("您文章已经保存至草稿箱")

                            Observable.timer(3, TimeUnit.SECONDS).subscribe(object : Action1<Long> {
                                override fun call(aLong: Long?) {
                                    if (model.isStrategy)
                                        this@ArticleDetailEditActivity.finish()
                                    else {
                                        var listIntent = Intent(this@ArticleDetailEditActivity,
                                                MineArticleListActivity::class.java)
                                        listIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(listIntent)
                                        this@ArticleDetailEditActivity.finish()
                                    }
                                }
                            })
                        }

                        // Only closes the dialog; unlike publish, no message is shown to the user.
                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            waitingDialog!!.dismiss()
                        }

                    }, id, s, model.content!!.get(0).title, model.content!!.get(0).content)
                }
            })
        } else if (item.itemId == R.id.action_sort) {
            // The sort screen receives the current list and returns it under
            // CONTENT_SORT_REQUEST_CODE.
            val intent = Intent(this, ArticleContentSortActivity::class.java)
            intent.putParcelableArrayListExtra("data", model.content)
            startActivityForResult(intent, CONTENT_SORT_REQUEST_CODE)
        } else if (item.itemId == R.id.action_preview) {
            // Preview runs the same upload step and builds the same body HTML as publish, but
            // passes it to the preview screen instead of the server.
            showWaitingDialog("图片预览", "图片处理中...")
            QNFileUploadUtils().uploadFiles(model.content, object : BaseSubscriber<MutableList<ArticleCategoryBean>>() {
                override fun onNext(t: MutableList<ArticleCategoryBean>?) {

                }

                override fun onCompleted() {
                    super.onCompleted()
                    var titleEdit = StringBuffer()
                    var content = StringBuffer()
                    for (i in 1 until model.content!!.size) {
                        content.append(model.content!!.get(i).toString()).append("<br>")

                    }
                    // The cover is set on the model here too, so a later save or publish reuses
                    // it.
                    model.coverPicture = model.content!!.get(0).content



                    ML.e(titleEdit.toString())
                    dismissDialog()
                    var header = model.content!!.get(0)
                    var intent = Intent(this@ArticleDetailEditActivity, MineArticlePreViewActivity::class.java)
                    intent.putExtra("title", header.title)
                    intent.putExtra("author", model.author)
                    intent.putExtra("cover", model.coverPicture)
                    intent.putExtra("content", content.toString())
                    startActivity(intent)

                }

            })

        } else {
            // Any other menu id, including the toolbar's home item, closes the editor without
            // saving; only the auto-save and the save action write a draft.
            finish()
        }

        // Every branch returns the default handling result, so the return value does not reflect
        // whether an action ran.
        return super.onOptionsItemSelected(item)
    }


}
