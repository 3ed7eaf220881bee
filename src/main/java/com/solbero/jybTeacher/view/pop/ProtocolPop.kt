/*
 * Shows the privacy terms prompt: a message built from string resources in which three titles are
 * clickable links, plus agree and exit buttons wired to the caller's listener. Tapping a link
 * starts ProtocolActivity with protocolType 1, 2 or 3. This class sets no dismissal of its own.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.solbero.jybTeacher.R
import com.solbero.lib_common.base.BasePop
import com.solbero.lib_common.ui.ProtocolActivity

/**
 * 隐私条例的Pop
 *
 */
class ProtocolPop(val ctx : Context,onclick: View.OnClickListener) : BasePop(ctx) {
    private lateinit var argee: TextView
    private lateinit var exit : TextView
    private lateinit var content : TextView

    init {
        val view = inflater.inflate(R.layout.pop_protocol,null )
        mMenuView = view

        argee = mMenuView.findViewById(R.id.pop_protocol_agree)
        exit = mMenuView.findViewById(R.id.pop_protocol_exit)
        content = mMenuView.findViewById(R.id.pop_protocol_content)

        //初始化Spannable
        content.text = content.resources.getString(R.string.protocol_start)
        val text1 = content.resources.getString(R.string.app_protocol_1)
        val spannableString1 = SpannableString(text1)
        // The span covers the whole title from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps the
        // appended separators from joining the link.
        spannableString1.setSpan(object: ClickableSpan(){
            override fun onClick(widget: View) {
                toProtocol(1)
            }
            // Draws the link in common_blue with no underline, after the default state is applied
            // so these two settings win.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = content.resources.getColor(R.color.common_blue)
                ds.isUnderlineText = false
            }
        }, 0, spannableString1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.append(spannableString1)
        content.append("、")

        val text2 = content.resources.getString(R.string.app_protocol_2)
        val spannableString2 = SpannableString(text2)
        spannableString2.setSpan(object: ClickableSpan(){
            override fun onClick(widget: View) {
                toProtocol(2)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = content.resources.getColor(R.color.common_blue)
                ds.isUnderlineText = false
            }
        }, 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.append(spannableString2)
        content.append("和")

        val text3 = content.resources.getString(R.string.app_protocol_3)
        val spannableString3 = SpannableString(text3)
        spannableString3.setSpan(object: ClickableSpan(){
            override fun onClick(widget: View) {
                toProtocol(3)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = content.resources.getColor(R.color.common_blue)
                ds.isUnderlineText = false
            }
        }, 0, spannableString3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.append(spannableString3)
        val text4 = content.resources.getString(R.string.app_protocol_end)
        val spannableString4 = SpannableString(text4)
        content.append(spannableString4)
        // Without LinkMovementMethod the TextView does not route taps to a ClickableSpan, so the
        // links would not respond.
        content.movementMethod = LinkMovementMethod.getInstance()


        argee.setOnClickListener(onclick)
        exit.setOnClickListener(onclick)

        setContentView(mMenuView)

    }

    /**
     * Uses the constructor's ctx. The values 1, 2 and 3 match the three links in the order they
     * appear in the message.
     */
    private fun toProtocol(protocolType : Int){
        //跳转协议页
        val intent = Intent(ctx, ProtocolActivity::class.java)
        intent.putExtra("protocolType" , protocolType)
        ctx.startActivity(intent)
    }
}
