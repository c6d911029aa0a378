/*
 * Shows one image of an article block and lets the user replace it through PictureSelector or
 * delete it, reporting the outcome as an activity result. onCreate displays the path passed in the
 * "data" extra, and a picker result stores the chosen paths and redraws the image. Confirming
 * returns the first new path. Deleting returns RESULT_OK with no "data" extra. Confirming without
 * a new pick only finishes.
 */
package com.brabenia.associationassistant.ui.mine.articles.add

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.BitmapTools
import com.brabenia.associationassistant.base.utils.Ts
import com.brabenia.associationassistant.base.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

class ArticleDetailEditImageActivity : BaseActivity() {
        /**
         * Stays null until the picker returns; a non-empty list means the user picked a
         * replacement image.
         */
        private var paths: List<String>? = null
        private var delTv: TextView? = null
        var iv: ImageView? = null
        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.activity_detail_edit_image)
                mToolbar = findViewById(R.id.toolbar)
                iv = findViewById(R.id.iv_content)
                BitmapTools.displayLocal(iv, intent.getStringExtra("data"))
                iv?.setOnClickListener {
                        // Single-image selection; onActivityResult does not check request code
                        // PictureConfig.CHOOSE_REQUEST, so any RESULT_OK result is read as a picker
                        // result.
                        PictureSelector.create(this@ArticleDetailEditImageActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .imageEngine(GlideEngine.get())
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                }
                delTv = findViewById(R.id.tv_del) as TextView?
                delTv?.setOnClickListener {
                        // The result intent is empty, so a delete can be told apart from a
                        // replacement by the missing "data" extra.
                        val intent = Intent()
                        setResult(RESULT_OK, intent)
                        finish()
                }
                title = "编辑照片"
                setSupportActionBar(mToolbar)
        }

        override fun onCreateOptionsMenu(menu: Menu?): Boolean {
                menuInflater.inflate(R.menu.menu_commit, menu)
                return super.onCreateOptionsMenu(menu)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
                when {
                        item.itemId == R.id.action_share -> {
                                if (paths == null || paths!!.size == 0) {
                                        // If an image was passed in and nothing new was picked,
                                        // finish runs without setResult, so the result code stays
                                        // RESULT_CANCELED. If there was no image at all, the user
                                        // is asked to pick one.
                                        if (intent.getStringExtra("data") != null) finish() else {
                                                Ts.showShortTime("请选择一张图片")
                                        }
                                } else {
                                        val intent = Intent()

                                        // Only the first path is returned, which matches the
                                        // picker's single-selection mode.
                                        intent.putExtra("data", paths!![0])
                                        setResult(RESULT_OK, intent)
                                        finish()
                                }
                        }
                        else -> finish()
                }
                return super.onOptionsItemSelected(item)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                super.onActivityResult(requestCode, resultCode, data)
                if (resultCode == RESULT_OK) {

                        // 图片选择结果回调
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        // The stored paths are what the confirm item returns later; the preview is
                        // updated at once from the same first entry.
                        paths = selectList.map { it.path }
                        BitmapTools.displayLocal(iv, selectList[0].path)
                }
        }
}
