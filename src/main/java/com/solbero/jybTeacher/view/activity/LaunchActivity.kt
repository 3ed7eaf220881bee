/*
 * Launch screen that checks a stored protocol-agreement flag. On first run it shows ProtocolPop;
 * otherwise it initialises JPush and plays a one-shot GIF before opening MainActivity. The popup
 * is held in pop, and onClick handles its agree and exit button ids; agreeing stores the flag and
 * calls next. A dismiss listener finishes the activity whenever the popup closes while the flag is
 * still false, so only agreeing lets launch continue.
 */
package com.solbero.jybTeacher.view.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActNoActBinding
import com.solbero.jybTeacher.view.activity.main.MainActivity
import com.solbero.jybTeacher.view.pop.ProtocolPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.base.BaseApplication
import com.solbero.lib_common.common.Constans

class LaunchActivity : BaseActivity<ActNoActBinding>() {

    override fun initTitle() {
        hideTitleView()
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun refreshData() {
    }

    override fun setUpData() {

    }


    override fun setLayoutID(): ActNoActBinding {
        return ActNoActBinding.inflate(layoutInflater)


    }


    override fun initView() {
        countHight()
        val decor = window.decorView
        // Deferred until the decor view is attached, so the popup has a window to show in.
        decor.post {
            val protocol = BaseApplication.sp.getBoolean(Constans.PROTOCOL, false)
            if (!protocol) {
                if (pop == null) {
                    pop = ProtocolPop(this, this)
                    pop!!.setOnDismissListener {
                        // The flag is read again here; after agree it is already true, so the
                        // activity stays open.
                        if(!BaseApplication.sp.getBoolean(Constans.PROTOCOL, false)){
                            finish()
                        }
                    }
                }
                pop!!.showAtLocation(bd.root, Gravity.CENTER,0,0)
            } else {
                next()
            }
        }
    }

    private fun next(){
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        Glide.with(this)
            .asGif()
            .load(R.mipmap.open)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: GifDrawable, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // One loop means the animation ends once, and that end is what triggers the
                    // move to MainActivity.
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable) {}
                        override fun onAnimationEnd(drawable: Drawable) {
                            enterHomeActivity()
                        }
                    })
                    // Returning false lets Glide still deliver the GIF to openGif.
                    return false
                }
            })
            .into(bd.openGif)
    }

    internal fun enterHomeActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the launch screen, so back from MainActivity does not return to it.
        finish()
    }

    private var pop: ProtocolPop? = null

    override fun onClick(view: View) {
        when (view.id) {
            R.id.pop_protocol_agree -> {
                // The flag is saved before dismiss, so the dismiss listener sees it and does not
                // finish.
                BaseApplication.sp.putBoolean(Constans.PROTOCOL, true);
                next()
                pop!!.dismiss()
            }
            R.id.pop_protocol_exit -> {
                // The dismiss listener also finishes here, since the flag is still false.
                pop!!.dismiss()
                finish()
            }
        }
    }

    override fun getData() {

    }


}
