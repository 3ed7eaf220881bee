/*
 * Shows one of four agreement pages in a WebView, chosen by the protocolType extra that intentAct
 * puts on the launching Intent. initTitle reads the extra into the type field and sets the
 * matching title, and initView later reads that field to pick the address, so it relies on
 * initTitle having run first. Followed links stay inside the WebView, and a progress bar shows
 * while a page loads and hides when it finishes.
 */
package com.solbero.lib_common.ui

import android.app.Activity
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.databinding.CommonActWebBinding

class ProtocolActivity : BaseActivity<CommonActWebBinding>() {
    /**
     * Holds the protocolType extra; a missing extra gives 0, which matches no case and yields an
     * empty title.
     */
    private var type:Int = 0
    companion object{
        /**
         * Type 1 to 4 selects user agreement, privacy policy, children's privacy statement or
         * membership agreement; startActivity is used, so nothing is returned to the caller.
         */
        fun intentAct(act:Activity,type:Int){
            val intent = Intent(act,ProtocolActivity::class.java)
            intent.putExtra("protocolType",type)
            act.startActivity(intent)
        }
    }
    override fun initTitle() {
        val type = intent.getIntExtra("protocolType",0)
        this.type = type
        val title = when(type){
            1->{"用户协议"}
            2->{"隐私政策"}
            3->{"儿童隐私保护声明"}
            4->{"会员服务协议"}
            else ->{""}
        }
        setTitle(title)
    }

    override fun setLayoutID(): CommonActWebBinding {
        return CommonActWebBinding.inflate(inflater)
    }

    override fun initView() {
        val setting = bd.actWeb.settings
        setting.javaScriptEnabled = true
        //启用DOM存储
        setting.domStorageEnabled = true
        setting.useWideViewPort = true
        setting.loadWithOverviewMode = true
        //允许加载网络图片
        setting.blockNetworkImage = false
        // Every progress update makes the bar visible again and sets its value, so it shows from
        // the first update until onPageFinished hides it.
        bd.actWeb.webChromeClient =object:WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                bd.webBar.visibility = View.VISIBLE
                bd.webBar.progress = newProgress
            }
        }
        bd.actWeb.webViewClient =object:WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                bd.webBar.visibility = View.GONE
                // Network images and automatic image loading are switched on again once the page
                // is done, in case they were off.
                setting.blockNetworkImage = false
                if (!setting.loadsImagesAutomatically){
                    setting.loadsImagesAutomatically = true
                }
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Loading the URL into the same view and returning true keeps every followed link
                // in this WebView rather than an outside browser.
                view.loadUrl(url)
                return true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Cancelling the handler stops loading any page whose certificate check fails.
                handler.cancel()
            }
        }
        // TEXT_AUTOSIZING is used on KitKat and newer, NORMAL on older releases.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            setting.layoutAlgorithm= WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }else{
            setting.layoutAlgorithm= WebSettings.LayoutAlgorithm.NORMAL
        }
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            setting.mixedContentMode= WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // A type outside 1 to 4 gives an empty string here.
        val url:String = when(type){
            1->{
                "http://profile.service.example/profileUser"
            }
            2->{
                "http://profile.service.example/profilePrivacy"
            }
            3->{
                "http://profile.service.example/profileChildren"
            }
            4->{
                "https://h5.service.example/MembershipServiceAgreement"
            }
            else->{""}
        }
        bd.actWeb.loadUrl(url)
    }

    override fun setUpData() {

    }

    override fun refreshData() {

    }

    override fun getData() {

    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }
}
