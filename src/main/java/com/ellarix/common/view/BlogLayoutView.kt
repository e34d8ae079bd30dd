/*
 * Inflates the blog card layout into this LinearLayout. Its setters send an image URL to the
 * loadBgGlide binding extension and a title to the text view. The blogImgUrl styled attribute is
 * read once at construction.
 */
package com.ellarix.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.databinding.ViewBlogLayoutBinding

@SuppressLint("ViewConstructor")
class BlogLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr),View.OnClickListener {

    lateinit var dataBinding : ViewBlogLayoutBinding

    var blogImgUrl = ""
    var blogUrl = ""

    init {

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_blog_layout, this, true)

        val dynamicArray = context.obtainStyledAttributes(attrs, R.styleable.BlogLayoutView, defStyleAttr, 0)

        // getString returns null when the attribute is absent, and toString on that null gives the
        // text "null", not an empty string.
        blogImgUrl = (dynamicArray.getString(R.styleable.BlogLayoutView_blogImgUrl) as String?).toString()
        // The typed array is recycled only after the value has been read out of it.
        dynamicArray.recycle()

        initView()

        initViewListener()
    }

    private fun initView(){


    }
    private fun initViewListener(){

    }

    fun setBlogPicUrl(picUrl: String){
        dataBinding.imageBlogPic.loadBgGlide(picUrl)
    }

    fun setBlogTitle(blogTitle: String){
        dataBinding.tvBlogTitle.text = blogTitle
    }

    override fun onClick(view: View) {

    }
}
