/*
 * Base screen that puts each subclass's data-bound layout under a shared title bar. onCreate sets
 * the common title layout as the content view, pads it for an immersive status bar, lets the
 * subclass fill the title and wires click handling. It then asks getRetunData whether to build the
 * child now (initChild: setLayoutID, initView, setUpData) or to call getData instead. The child
 * root is added into layoutMain, so bd exists only after initChild has run. Title-bar views are
 * exposed through getters and setters, a touch release may hide the soft keyboard, and results for
 * request 401 either close the screen or route to the main activity.
 */
package com.solbero.lib_common.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.solbero.lib_common.R
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.databinding.CommonActTitleMainBinding
import com.solbero.lib_common.util.KeyboardUtils
import com.solbero.lib_common.util.StatusBarUtil
import com.google.android.material.imageview.ShapeableImageView

@SuppressLint("NewApi")
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), View.OnClickListener {
    /**
     * Child layout's binding, assigned in setClidContentLayout; reading it before initChild runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bd: VB
    /**
     * Binding of common_act_title_main, which holds the title bar and the layoutMain container; it
     * is set first in onCreate because every later step reads it.
     */
    private lateinit var baseBinding: CommonActTitleMainBinding
    /**
     * Set to true at the start of initChild, so callers can tell whether the child layout path has
     * run.
     */
    var isInitChild = false
    val RESULTCODE_0 = 0   //bd判断登录返回
    /**
     * Request code that onActivityResult checks together with RESULTCODE_0 or RESULTCODE_100.
     */
    val REQUESTCODE = 401 //bd判断登录返回
    val RESULTCODE_100 = 100 //bd判断登录返回
    /**
     * Inflater for this activity, available to subclasses from onCreate onward.
     */
    lateinit var inflater: LayoutInflater
    /**
     * Root of the child binding once it is attached; exposed through lyContentView and null before
     * initChild.
     */
    private var view: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflater = LayoutInflater.from(this@BaseActivity)
        // Must come before the title, padding and click steps, which all go through baseBinding.
        baseBinding = DataBindingUtil.setContentView(this, R.layout.common_act_title_main)
        setImmersiveStatusBar()
        initTitle()
        setOnclick()
        // True builds the child layout immediately; false only calls getData, and the child layout
        // stays unattached until initChild is called.
        if (getRetunData(savedInstanceState)) {
            initChild()
        } else {
            getData()
        }
    }

    private fun setImmersiveStatusBar() {
        // Both branches apply the immersive status bar, but only KitKat and newer also push the
        // title bar down by Constans.STATUSBAR_HEIGHT so it is not drawn under the status bar;
        // that is whatever value Constans holds at this moment, for example one written by
        // countHight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setImmersiveStatusBar(this, true)
            baseBinding.commonActTitleMainR
                .setPadding(
                    0,
                    Constans.STATUSBAR_HEIGHT,
                    0, 0
                )
        } else {
            StatusBarUtil.setImmersiveStatusBar(this, true)
        }
    }

    /**
     * Gives another view the same status-bar top padding, for screens that hide the shared bar;
     * the view's other padding sides are set to zero.
     */
    fun setImmerseTitle(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setPadding(0, Constans.STATUSBAR_HEIGHT, 0, 0)
        }
    }

    /**
     * All four title views route to this activity's onClick, but the base onClick handles only the
     * left icon, so the others need a subclass override.
     */
    private fun setOnclick() {
        baseBinding.commonActTitleMainLeft.setOnClickListener(this@BaseActivity)
        baseBinding.commonActTitleMainLeftTv.setOnClickListener(this@BaseActivity)
        baseBinding.commonActTitleMainRight.setOnClickListener(this@BaseActivity)
        baseBinding.commonActTitleMainContent.setOnClickListener(this@BaseActivity)
    }


    /**
     * bd判断登录返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 401 with result 0 ends this screen through loginFailCloseActivity, and with
        // result 100 it opens the /app/MainActivity route via ARouter; any other pair only reaches
        // super.
        if (requestCode == REQUESTCODE && resultCode == RESULTCODE_0) {
            loginFailCloseActivity()
        } else if (requestCode == REQUESTCODE && resultCode == RESULTCODE_100) {
            ARouter
                .getInstance()
                .build("/app/MainActivity")
                .navigation()
        }
    }

    abstract fun getData()
    abstract fun setLayoutID(): VB
    abstract fun getRetunData(savedInstanceState: Bundle?): Boolean //是否有返回值重新加载
    abstract fun initView()
    abstract fun initTitle()
    abstract fun setUpData()
    abstract fun refreshData()

    override fun onClick(v: View) {
        when (v.id) {
            // The left icon closes with RESULT_OK, so the calling screen receives a success
            // result.
            R.id.common_act_title_main_left -> closeActivity(RESULT_OK)
        }
    }


    /**
     * 获取基础标题高度
     */
    fun countHight() {
        // UNSPECIFIED specs let the title bar report its natural height even before layout has
        // run.
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        baseBinding.commonActTitleMainR.measure(w, h)
        val baseTitleHeight = baseBinding.commonActTitleMainR.measuredHeight
        // Stays -1 when the platform dimen is not found; STATUSBAR_HEIGHT is then -1 and
        // BASE_TITLE_HEIGHT comes out one pixel below the bar height.
        var statusBarHeight = -1
        //获取status_bar_height资源的ID ，获取status_bar_height资源的ID
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        // For example, a 48px bar and a 24px status bar store 72.
        Constans.BASE_TITLE_HEIGHT = (baseTitleHeight + statusBarHeight)
        Constans.STATUSBAR_HEIGHT = statusBarHeight
    }

    /**
     * 初始化子类
     */
    fun initChild() {
        // The binding is created before initView and setUpData so that both can use bd.
        isInitChild = true
        setClidContentLayout()
        initView()
        setUpData()
    }

    private fun setClidContentLayout() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bd = setLayoutID()
        view = bd.root
        // The child root fills layoutMain in both directions, and lifecycleOwner is set so
        // LiveData-backed expressions in the child layout follow this activity's lifecycle.
        val correntParms = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        view?.layoutParams = correntParms
        baseBinding.layoutMain.addView(view)
        bd.lifecycleOwner = this@BaseActivity
    }


    open fun toastShow(str: String?) {
        Toast.makeText(applicationContext, str, Toast.LENGTH_SHORT).show()
    }


    /**
     * 打开一个新的Activity
     */
    open fun startIntentAct(context: Context?, tClass: Class<*>?) {
        // The context argument only builds the intent; the launch always goes through this
        // activity's startActivity.
        val intent = Intent(context, tClass)
        startActivity(intent)
    }

    /**
     * 获取子布局的View
     */
    open val lyContentView: View?
        get() = view


    /**
     * Left icon of the title bar; its click is the one that closes the screen in onClick.
     */
    open val btnLeft: ImageView
        get() = baseBinding.commonActTitleMainLeft

    /**
     * 获取基本标题右边文字的按钮
     *
     * @return
     */
    open val btnRight: TextView
        get() = baseBinding.commonActTitleMainRight

    /**
     * Second right-side view of the bar, separate from the commonActTitleMainRight view that
     * btnRight returns.
     */
    open val btnRight2: TextView
        get() = baseBinding.commonActTitleMainRightIc

    /**
     * 面对左侧也有文字的而设置
     *
     * @return
     */
    open val tvLeft: TextView
        get() = baseBinding.commonActTitleMainLeftTv

    /**
     * 面对中间title也有个用美工设置的标题栏的头像
     *
     * @return
     */
    open val titleIc: ShapeableImageView
        get() = baseBinding.commonActTitleIc

    /**
     * 面对title也有文字的而设置
     *
     * @param title
     */
    open fun setTitle(title: String?) {
        baseBinding.commonActTitleMainContent.text = title
    }

    /**
     * Does not call super, so only the bar's content TextView changes and the Activity's own title
     * is left as it is.
     */
    override fun setTitle(resId: Int) {
        baseBinding.commonActTitleMainContent
            .text = getString(resId)
    }

    open val tvTitle: TextView
        get() = baseBinding.commonActTitleMainContent

    /**
     * 设置左侧按钮背景图片
     *
     * @param resId
     */
    open fun setBtnLeftRes(resId: Int) {
        // Sets the background, whereas the Drawable overload below sets the image content, so the
        // two can be layered on the same ImageView.
        baseBinding.commonActTitleMainLeft.setBackgroundResource(resId)
    }

    open fun setBtnLeftRes(drawable: Drawable?) {
        baseBinding.commonActTitleMainLeft.setImageDrawable(drawable)
    }

    /**
     * 设置右侧按钮背景图片
     *
     * @param resId
     */
    open fun setBtnRightRes(resId: Int) {
        baseBinding.commonActTitleMainRight.setBackgroundResource(resId)
    }

    /**
     * 隐藏标题栏
     */
    open fun hideTitleView() {
        // GONE also frees the bar's space, so the content moves up; setImmerseTitle can pad a
        // replacement view.
        baseBinding.commonActTitleMainR.visibility = View.GONE
    }

    /**
     * 获取标题视图
     */
    open val titleView: View
        get() = baseBinding.commonActTitleMainR

    /**
     * 隐藏左侧按钮
     */
    open fun hideBtnLeft() {
        baseBinding.commonActTitleMainLeft.visibility = View.GONE
    }

    /**
     * 隐藏右侧按钮
     */
    open fun hideBtnRight() {
        baseBinding.commonActTitleMainRight.visibility = View.GONE
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        if (me.action == MotionEvent.ACTION_UP) { //把操作放在用户松开屏幕的时候
            // Acts on finger release only, and the event is always forwarded to super so that
            // child views still receive it.
            if (KeyboardUtils.isShouldHideKeyboard(currentFocus, me)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(me)
    }


    /**
     * 登录失败关闭该页面
     */
    open fun loginFailCloseActivity() {
        // By default it only finishes, without setting a result.
        finish()
    }

    /**
     * 关闭当前activity
     *
     * @param code
     */
    open fun closeActivity(code: Int) {
        // The result is set before finish so the caller's onActivityResult receives code.
        setResult(code)
        finish()
    }
}
