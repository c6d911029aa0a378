/*
 * Shows article rows in a list adapter and deletes one after the user confirms. getView inflates a
 * data-bound row once, keeps the binding in the root view's tag for reuse, and writes the row
 * position into the delete button's tag. onClick reads that position back and shows a confirmation
 * dialog, and the dialog's positive button calls the article delete API. The item is removed and
 * the list redrawn only when that request reports success.
 */
package com.brabenia.associationassistant.adapter

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.api.ProgressSubscriber
import com.brabenia.associationassistant.api.SubscriberOnNextListener
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.MyBaseAdapter
import com.brabenia.associationassistant.base.utils.Ts
import com.brabenia.associationassistant.databinding.ItemArticleDraftsBinding
import com.brabenia.associationassistant.model.ArticleDetailModelV2

class MineArticleAdapter(context: Context?, list: List<ArticleDetailModelV2>) : MyBaseAdapter<ArticleDetailModelV2, View>(context, list), View.OnClickListener {

    /**
     * Every getView call overwrites this, so it only refers to the row bound most recently.
     */
    var binding: ItemArticleDraftsBinding? = null
    override fun onClick(v: View?) {
        val position = v?.tag as Int
        // the clicked row's model, not the last bound one
        val dataBean = getItem(position)
        val builder = AlertDialog.Builder(context)
        builder.setMessage("确定要删除这篇文章吗？")
        builder.setIcon(R.mipmap.ic_launcher)
        //设置正面按钮
        builder.setPositiveButton("确定") { dialog, which ->
            ArticleApi.getInstance().userArticleDelete(ProgressSubscriber<String>(object : SubscriberOnNextListener<String> {
                // Runs only on a successful delete, so a failed request leaves the row in place.
                override fun onNext(t: String?) {
                    Ts.showShortTime("删除成功")
                    list.removeAt(position)
                    notifyDataSetChanged()
                }
            }, context), dataBean?.id)
        }
        //设置反面按钮
        builder.setNegativeButton("取消") { dialog, which ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_article_drafts, parent, false)
            binding!!.tvDelete.setOnClickListener(this)
            binding!!.root.setTag(binding)
        } else {
            binding = convertView.tag as ItemArticleDraftsBinding
        }
        // Reset on each bind because a recycled row may now stand for another position; onClick
        // relies on this value.
        binding!!.tvDelete.tag = position
        binding?.model = getItem(position)
        return binding!!.root
    }
}
