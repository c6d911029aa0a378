/*
 * Edits the text of one article block: the incoming "data" extra fills the field, and any menu
 * item except action_add returns the edited text with RESULT_OK and closes the screen.
 */
package com.brabenia.associationassistant.ui.mine.articles.add

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.base.BaseActivity

class ArticleDetailEditTextActivity : BaseActivity() {
    var etText  :EditText? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_edit_text)
        mToolbar = findViewById(R.id.toolbar)
        etText = findViewById(R.id.et_text)
        // Incoming text equal to the placeholder string is shown as an empty field, so the user
        // starts from blank instead of editing the placeholder.
        if("请添加内容"==intent.getStringExtra("data"))etText?.setText("") else etText?.setText(intent.getStringExtra("data"))

        title = "编辑文字"
        setSupportActionBar(mToolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.action_add -> {
                // Opens the first article-creation step on top of this screen, without finishing
                // it or setting a result.
                startActivity(Intent(this,ArticleAddSetup1Activity::class.java))

            }
            else -> {
                // This branch also handles the toolbar home button, so leaving that way still
                // returns the edited text.
                val intent = Intent()

                intent.putExtra("data", etText?.text.toString())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
