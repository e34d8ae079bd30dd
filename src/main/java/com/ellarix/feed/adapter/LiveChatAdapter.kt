/*
 * Renders each live chat message as one line: the sender name, cut short and followed by a colon,
 * then the message text in bold white.
 */
package com.ellarix.feed.adapter

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.socket.bean.SocketChatRoomTextBean
import com.ellarix.feed.R

class LiveChatAdapter : BaseQuickAdapter<SocketChatRoomTextBean, BaseViewHolder>(R.layout.adapter_live_comment) {
    override fun convert(holder: BaseViewHolder, item: SocketChatRoomTextBean) {
        var name = item.form.name ?: ""
        // A name over 18 characters keeps its first 18 and gains an ellipsis, so a 20-character
        // name becomes those 18 plus "...: ". A null name gives just ": ".
        val nameStr: String = if (name.length > 18){
            name = name.subSequence(0,18).toString()
            "$name...: "
        }else{
            "$name: "
        }
        // user text is escaped so it is shown as plain text inside the markup
        val content = "${TextUtils.htmlEncode(nameStr)}<b><font color=\"#FFFFFF\">${TextUtils.htmlEncode("${item.content}")}</font></b>"

        val span = Html.fromHtml(content)
        holder.setText(R.id.tv_content,span)
    }
}
