/*
 * Drives an editable article RecyclerView in which an add slot follows every content block.
 * Assigning items builds the interleaved list, view types come from each model's contentType, and
 * onBindViewHolder stores positions in view tags. The single onClick decodes the view id and tag
 * into an index of the original block list plus an action code for mOnItemClickListener. It uses
 * lastIndex so that only one add slot shows its options at a time.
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
import com.brabenia.associationassistant.databinding.ItemArticleEditImageBinding
import com.brabenia.associationassistant.databinding.ItemArticleEditTextBinding
import com.brabenia.associationassistant.model.ArticleContentModel

class ScenicDetailEditAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    /**
     * As a Kotlin object, this open-slot position is shared by all adapter instances; -1 means
     * none is open.
     */
    object lastIndex {
        var lastIndex = -1;
    }

    var mOnItemClickListener: OnItemClickListener? = null
    private val TextType = 1
    private val ImageType = 2
    private val AddType = 3
    /**
     * For a value of 3 blocks, i runs 0..5: positions 0, 2 and 4 hold the blocks, and 1, 3 and 5
     * hold new add-slot models. An empty value yields an empty list. No notify call is made here.
     */
    var items: List<ArticleContentModel> = ArrayList<ArticleContentModel>()
        set(value) {
            val list = ArrayList<ArticleContentModel>()
            for (i in 0..value.size * 2 - 1) {
                if (i % 2 == 1) {
                    list.add(ArticleContentModel("title+$i", 2))
                } else {
                    list.add(value[i / 2])
                }
            }
            field = list
        }

    /**
     * Set on the first click of the title button after the first block, so the hint shows only
     * once per adapter.
     */
    var isShowToast = false //是否显示文章太长的Toast

    /**
     * contentType 0 is text and 1 is image. Anything else, including the inserted slots, is an add
     * slot. onCreateViewHolder and onBindViewHolder branch on the same TextType/ImageType/AddType.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].contentType == 0 -> TextType
            items[position].contentType == 1 -> ImageType
            else -> AddType
        }
    }


    /**
     * Each type inflates its own layout and routes every clickable child to this adapter's
     * onClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TextType -> {
                val binding = DataBindingUtil.inflate<ItemArticleEditTextBinding>(LayoutInflater.from(context), R.layout.item_article_edit_text, parent, false)
                binding.tvEdit.setOnClickListener(this)
                TextViewHolder(binding)

            }
            ImageType -> {
                val binding = DataBindingUtil.inflate<ItemArticleEditImageBinding>(LayoutInflater.from(context), R.layout.item_article_edit_image, parent, false)
                binding.rlContent.setOnClickListener(this)
                ImageViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemArticleEditAddBinding>(LayoutInflater.from(context), R.layout.item_article_edit_add, parent, false)
                binding.ivAdd.setOnClickListener(this)
                binding.tvTitle.setOnClickListener(this)
                binding.tvImage.setOnClickListener(this)
                AddViewHolder(binding)
            }
        }

    }

    /**
     * Tags are rewritten on every bind because holders are reused at other positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TextType) {
            holder as TextViewHolder
            holder.binding.tvEdit.tag = position
            holder.binding.dataBean = items[position]


        } else if (getItemViewType(position) == ImageType) {
            holder as ImageViewHolder
            holder.binding.rlContent.tag = position
            holder.binding.dataBean = items[position]
        } else if (getItemViewType(position) == AddType) {
            holder as AddViewHolder
            holder.binding.dataBean = items[position]
            holder.binding.ivAdd.tag = position
            val tvTitle = holder.binding.tvTitle
            // The title and image tags carry offsets of 10000 and 20000, which onClick subtracts
            // again.
            tvTitle.tag = position + 10000
            val tvImage = holder.binding.tvImage
            tvImage.tag = position + 20000
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Listener codes: 0 for the title button, 1 for the image button, -1 for a text edit, -2 for
     * image content and -3 for any other view.
     */
    override fun onClick(v: View) {
        val intValue = v.tag as Int
        when {
            v.id == R.id.tv_title -> {
                // Example: the slot at position 3 has tag 10003, giving 2 here and block index 1,
                // the block just above that slot.
                val position = intValue - 1 - 10000
                if (position == 0 && !isShowToast) {
                    isShowToast = true
                    Ts.showLongTime("文章太长的可先准备好文档逐段复制粘贴即可哦")
                }
                if (null != mOnItemClickListener) {
                    mOnItemClickListener?.onItemClick(v, position / 2, 0)
                }
            }
            v.id == R.id.tv_image -> {
                var position = intValue - 1 - 20000
                if (null != mOnItemClickListener) {
                    mOnItemClickListener?.onItemClick(v, position / 2, 1)
                }
            }
            v.id == R.id.iv_add -> {
                items[intValue].isShowAdd = true
                //hide the add options of the previously opened slot
                if (lastIndex.lastIndex>=0&&lastIndex.lastIndex != intValue &&lastIndex.lastIndex < items.size) {
                    items[lastIndex.lastIndex].isShowAdd = false
                }
                lastIndex.lastIndex = intValue
                notifyItemChanged(intValue)
            }
            v.id == R.id.tv_edit -> {
                if (null != mOnItemClickListener) {
                    // Content rows sit at even positions, so halving gives the block index; for
                    // example, position 4 is block 2.
                    mOnItemClickListener?.onItemClick(v, intValue / 2, -1)
                }
            }
            v.id == R.id.rl_content -> {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener?.onItemClick(v, intValue / 2, -2)
                }
            }
            else -> {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener?.onItemClick(v, intValue / 2, -3)
                }
            }
        }
    }

    class TextViewHolder(var binding: ItemArticleEditTextBinding) : RecyclerView.ViewHolder(binding.root)
    class ImageViewHolder(var binding: ItemArticleEditImageBinding) : RecyclerView.ViewHolder(binding.root)
    class AddViewHolder(var binding: ItemArticleEditAddBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, type: Int)
    }
}
