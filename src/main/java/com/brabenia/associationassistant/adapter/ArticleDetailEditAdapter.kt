/*
 * Lists an article's content blocks in a RecyclerView for editing, with an "add" row after each
 * block. The items setter expands the list, getItemViewType picks a layout per row, and
 * onBindViewHolder stores each row's position in its clickable views' tags. onClick decodes a tag
 * back into a content index and an action code, then passes both to mOnItemClickListener. It also
 * opens the tapped add row's menu and closes the one opened before, tracking it in lastIndex.
 */
package com.brabenia.associationassistant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.base.utils.Ts
import com.brabenia.associationassistant.databinding.ItemArticleEditAddBinding
import com.brabenia.associationassistant.databinding.ItemArticleEditHeaderBinding
import com.brabenia.associationassistant.databinding.ItemArticleEditImageBinding
import com.brabenia.associationassistant.databinding.ItemArticleEditTextBinding
import com.brabenia.associationassistant.model.ArticleContentModel

class ArticleDetailEditAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        View.OnClickListener {

    private val TextType = 1
    private val ImageType = 2
    private val AddType = 3
    /**
     * Matches the literal 0 branch in onCreateViewHolder and the check in onBindViewHolder.
     */
    private var headerType = 0

    var mOnItemClickListener: OnItemClickListener? = null

    var isShowToast = false

    override fun getItemViewType(position: Int): Int {
        // Position 0 always uses the header layout, whatever its contentType; the header is the
        // first expanded item, not an extra row.
        if (position == 0) {
            return headerType
        } else return if (items[position].contentType == 0) {
            TextType
        } else if (items[position].contentType == 1) {
            ImageType
        } else {
            AddType
        }
    }

    /**
     * A Kotlin object is a single shared instance, so this index is shared by every adapter and
     * survives list replacement.
     */
    object lastIndex {
        var lastIndex = -1
    }

    // Each content item is followed by an "add" row (odd positions)
    var items: List<ArticleContentModel> = ArrayList()
        set(value) {
            val newList = ArrayList<ArticleContentModel>()
            // For example, [a, b] becomes [a, add, b, add], four rows; an empty list gives the
            // empty range 0..-1 and no rows.
            for (i in 0..value.size * 2 - 1) {
                if (i % 2 == 1) {
                    newList.add(ArticleContentModel("title+${i}", 2))
                } else {
                    newList.add(value[i / 2])
                }
            }
            field = newList
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every listener set below routes to this adapter's onClick, which tells the views apart
        // by id.
        when (viewType) {
            0 -> {
                val binding: ItemArticleEditHeaderBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_article_edit_header, parent, false)
                binding.root.setOnClickListener(this)
                return HeaderViewHolder(binding)
            }
            TextType -> {
                val binding: ItemArticleEditTextBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_article_edit_text, parent, false)
                binding.tvEdit.setOnClickListener(this)
                return TextViewHolder(binding)
            }
            ImageType -> {
                val binding: ItemArticleEditImageBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_article_edit_image, parent, false)
                binding.rlContent.setOnClickListener(this)
                return ImageViewHolder(binding)
            }
            else ->{
                val binding: ItemArticleEditAddBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_article_edit_add, parent, false)
                binding.ivAdd.setOnClickListener(this)
                binding.tvTitle.setOnClickListener(this)
                binding.tvImage.setOnClickListener(this)
                return AddViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tag records the adapter position at bind time, which onClick later decodes.
        if (getItemViewType(position) == 0) {
            (holder as HeaderViewHolder).binding.root.tag = position
            holder.binding.dataBean = items[position]
        } else if (getItemViewType(position) == TextType) {
            (holder as TextViewHolder).binding.tvEdit.tag = position
            holder.binding.dataBean = items[position]
        } else if (getItemViewType(position) == ImageType) {
            (holder as ImageViewHolder).binding.rlContent.tag = position
            holder.binding.dataBean = items[position]
        }else if (getItemViewType(position) == AddType){
            (holder as AddViewHolder).binding.dataBean = items[position]
            holder.binding.ivAdd.tag = position
            // Offsets tell the title and image buttons apart in onClick
            holder.binding.tvTitle.tag = position + 10000
            holder.binding.tvImage.tag = position + 20000
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onClick(v: View) {
        // Every view given this listener receives an Int tag in onBindViewHolder before it can be
        // clicked.
        val tag: Int = v.tag as Int
        if (v.id == R.id.tv_title){
            // Example: the title button on the add row at position 3 has tag 10003, so index is 2
            // and index/2 gives content index 1, the block that row follows. Code 0 means title
            // and 1 means image.
            val index = tag - 1 - 10000
            // index 0 is the add row after the first block; the hint shows once per adapter while
            // isShowToast stays true.
            if (index == 0 && !isShowToast){
                isShowToast = true
                Ts.showLongTime("文章太长的可先准备好文档逐段复制粘贴即可哦")
            }
            mOnItemClickListener?.onItemClick(v,index/2, 0)
        }else if (v.id == R.id.tv_image){
            val index = tag - 1 - 20000
            mOnItemClickListener?.onItemClick(v, index/2, 1)
        }else if (v.id == R.id.iv_add){
            items[tag].isShowAdd = true
            // The size check matters because lastIndex outlives list replacements and may point
            // past the current rows.
            if (lastIndex.lastIndex >= 0 && lastIndex.lastIndex != tag && lastIndex.lastIndex < items.size ){
                items[lastIndex.lastIndex].isShowAdd = false
            }
            lastIndex.lastIndex = tag
            notifyItemChanged(tag)
        }else if (v.id == R.id.tv_edit ){
            // Halving maps a content row's position to its content index, for example position 4
            // to index 2. Code -1 is text edit, -2 is image and -3 is any other view, such as the
            // header root.
            mOnItemClickListener?.onItemClick(v, tag/2, -1)
        }else if (v.id == R.id.rl_content){
            mOnItemClickListener?.onItemClick(v, tag/2, -2)
        }else{
            mOnItemClickListener?.onItemClick(v, tag/2, -3)
        }
    }

    /**
     * position is a content index, not an adapter position; type is the action code chosen in
     * onClick.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, type: Int)
    }

    class HeaderViewHolder(var binding: ItemArticleEditHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class TextViewHolder(var binding: ItemArticleEditTextBinding) : RecyclerView.ViewHolder(binding.root)

    class ImageViewHolder(var binding: ItemArticleEditImageBinding) : RecyclerView.ViewHolder(binding.root)

    class AddViewHolder(var binding: ItemArticleEditAddBinding) : RecyclerView.ViewHolder(binding.root)
}
