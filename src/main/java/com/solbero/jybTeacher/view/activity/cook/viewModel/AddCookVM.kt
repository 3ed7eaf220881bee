/*
 * Backs a screen for building a day's menu: it picks, compresses and uploads a dish photo, creates
 * or edits dishes, queries dishes by meal type, stages chosen dishes and saves them. An upload
 * stores the returned id in imageID, which editFood reads and then clears, so the upload must
 * finish before editFood for the picture to attach. Dishes are staged into tempFoods when the
 * fly-to-cart animation ends, counted into tempNum by setNumAndRefresh, and merged into cookBook
 * by saveCookBook. Results go out through dataCallBack with one of the CALLTYPE codes, so
 * dataCallBack must be assigned before any request or animation runs.
 */
package com.solbero.jybTeacher.view.activity.cook.viewModel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.jybTeacher.view.activity.cook.AddCookActivity
import com.solbero.jybTeacher.view.activity.cook.DelCookMenuActivity
import com.solbero.jybTeacher.wedget.PointImageView
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.RetrofitLinkType
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GsonUtil
import com.solbero.lib_common.util.luban.Luban
import com.solbero.lib_common.util.luban.OnCompressListener
import com.solbero.lib_common.vewModel.bean.CookBook
import com.solbero.lib_common.vewModel.bean.Dishes
import com.solbero.lib_common.vewModel.bean.FoodBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import q.rorbin.badgeview.QBadgeView
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList

class AddCookVM : ChoosePhotoViewModel() {
    /**
     * Menu already held for the day; when it is empty, saveCookBook builds a new one from the
     * staged dishes.
     */
    var cookBook: CookBook? = null
    lateinit var dataCallBack: DataCallBack //添加菜单->回调
    var dishesType = ""//菜品类型
    /**
     * These codes tell the dataCallBack receiver which request finished; CALLTYPETEMPFOOD is sent
     * after every staged-count refresh.
     */
    val CALLTYPEIMAGELOAD = 1//选择图片 上传完成后 获得图片id
    val CALLTYPEADDFOOD = 2//添加自建食谱后回调
    val CALLTYPETEMPFOOD = 3
    var compressPath = ""

    /**变量*/
    //关键词
    var dishesName = MutableLiveData<String>()

    //菜谱列表是否显示
    var menuState = MutableLiveData<Boolean>(false)


    //菜品查询
    var foods: List<FoodBean>? = ArrayList()

    //  当天暂存菜品
    var tempFoods: MutableList<Dishes>? = ArrayList()

    //当天暂存数量
    var tempNum = MutableLiveData<Int>(0)

    //    保存食谱请求集合
    private var saveCook = ArrayList<CookBook>()

    /**删除菜谱 */
    fun toDelCookMenu(act: Activity) {
        // Passes the current query results, so the delete screen only sees dishes from the last
        // queryFoodList call.
        DelCookMenuActivity.intentAction(act, foods)
    }

    /**图片上传*/
    fun setImageHeadAndLoad(file: File, act: Activity) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val body = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        try {
            // The file name is URL-encoded as UTF-8 so non-ASCII names can go into the multipart
            // header.
            builder.addFormDataPart("file", URLEncoder.encode(file.name, "UTF-8"), body)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        builder.addFormDataPart("bizType", Constans.RECIPES)

        // Only the parts list is passed on; the form type set on the builder is not carried with
        // it.
        postImageHead(act, builder.build().parts)
    }

    private fun postImageHead(act: Activity, params: List<MultipartBody.Part>) {
        HttpMethod.getInstance(RetrofitLinkType.RETROFIT_FILE).postImage(params,
                ProgressSubscriber(act, true, object : SubscriberOnNextListenter<String> {
                    override fun next(t: String) {
                        // The server answers with the image id string, kept for the next editFood
                        // call.
                        imageID = t
                        dataCallBack.success(CALLTYPEIMAGELOAD)
                    }

                    override fun getErr(i: Int) {
                        dataCallBack.error(i)
                    }
                }))
    }

    /**图片压缩后上传*/
    fun luban(path: String, act: Activity) {
        compressPath = path
        // Per Luban's ignoreBy, images at or under 100 KB are passed through without compressing.
        Luban.with(act)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        // Assumes the listener always supplies a file on success; a null here
                        // throws.
                        setImageHeadAndLoad(file!!, act)
                    }

                    // On a compression error the picked file is uploaded as it is.
                    override fun onError(e: Throwable?) {
                        setImageHeadAndLoad(File(path), act)
                    }
                })
                .launch()
    }

    /**加入购物车动画
     * badge instanceof QBadgeView
     * from 开始View
     * to 结束View */
    fun addCarAnimation(food: FoodBean, badge: QBadgeView?, from: View, to: View, act: AddCookActivity) {
        val start = IntArray(2)
        // Both positions are window coordinates, matching the space of the content view the flying
        // image is added to.
        from.getLocationInWindow(start)
        val end = IntArray(2)
        to.getLocationInWindow(end)

        val image = PointImageView((act))//动画图片
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // from must be an ImageView with a drawable, or the cast or toBitmap fails.
        val drawable = (from as ImageView).drawable
        image.setImageBitmap(drawable.toBitmap())
        val parmas = FrameLayout.LayoutParams(from.getWidth(), from.getHeight())
        act.addContentView(image, parmas)
        val startP = Point(start[0], start[1])
        val endP = Point(end[0], end[1])
        // Offsets the control point 100 px right and 40 px up from the start, which bends the
        // path; for start (200,800) and end (900,100) the control point is (300,760).
        val pointControl = Point(startP.x + 100, startP.y - 40)//控制点
        // ObjectAnimator sets the mPoint property on PointImageView through its setter, feeding
        // points that BezierEvaluator produces from the control point.
        val animator = ObjectAnimator.ofObject(image, "mPoint", BezierEvaluator(pointControl), startP, endP)
        animator.duration = 700
        animator.start()
        // The listener is added after start, but the end callback still arrives because the 700 ms
        // run ends later.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                if (image.parent != null) {
                    val parent = image.parent as ViewGroup
                    parent.removeView(image)
                }
                // Rebuilds the list when it is null or empty so the add below always has a target.
                if (EmptyUtils.isEmpty(tempFoods)) {
                    tempFoods = ArrayList()
                }
                // No duplicate check: adding the same food twice stages two dishes and counts 2.
                tempFoods?.add(GsonUtil.modelA2B(food, Dishes::class.java))
                setNumAndRefresh(badge)
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

    }

    /**
     * The count is the size of tempFoods, or 0 when null or empty; at 0 the staged menu is hidden,
     * and the receiver is always told with CALLTYPETEMPFOOD.
     */
    fun setNumAndRefresh(badge: QBadgeView?) {
        if (EmptyUtils.isNotEmpty(tempFoods)) {
            tempNum.value = tempFoods!!.size
        } else {
            tempNum.value = 0
        }
        badge?.setBadgeNumber(tempNum.value!!)
        if (tempNum.value!! <= 0) {
            tempMenuVisib(false)
        }
        dataCallBack.success(CALLTYPETEMPFOOD)
    }


    //-------------------------添加菜品
    /**编辑 新加自建菜品
     * @param  editType 2 编辑已有菜品，其他为新建
     * */
    fun editFood(itemFood: FoodBean?, editType: Int?, name: String, weight: Int, type: Int, act: Activity) {
        // editType 2 requires a non-null itemFood; any other value starts a new dish.
        val bean = if (editType == 2) itemFood!! else FoodBean()
        // With no new upload the dish keeps its existing image id.
        if (EmptyUtils.isNotEmpty(imageID)) {
            bean.dishesImg = imageID //图片id
        }
        bean.dishesName = name
        bean.dishesWeight = weight
        bean.dishesType = getType(type)
        HttpMethod.getInstance().editFood(bean, ProgressSubscriber(act, true, object : SubscriberOnNextListenter<Any> {
            override fun next(t: Any?) {
                // Clearing stops the next edit from reusing this picture.
                imageID = ""
                dataCallBack.success(CALLTYPEADDFOOD)
            }

            // Failures are ignored here, so the callback receives nothing on error.
            override fun getErr(i: Int) {}
        }))
    }

    /**菜品查询
     * @param  type 1早餐2午餐3间餐4晚餐5夜宵 */
    fun queryFoodList(type: Int, act: Activity) {
        // Remembered because saveCookBook uses it to drop this meal type when nothing is staged.
        dishesType = getType(type)
        // The keyword may be null when the user typed nothing.
        HttpMethod.getInstance().queryFoodList(dishesType, dishesName.value, ProgressSubscriber(act, false, object : SubscriberOnNextListenter<List<FoodBean>> {
            override fun next(t: List<FoodBean>?) {
                foods = t
                dataCallBack.success()
            }

            override fun getErr(i: Int) {}
        }))
    }

    /**
     * Maps 1 to 5 to the meal codes; any other number, such as 0 or 6, becomes QITA.
     */
    private fun getType(type: Int): String {
        var menu = "QITA"
        when (type) {
            1 -> {
                menu = "ZAOCAN"
            }
            2 -> {
                menu = "WUCAN"
            }
            3 -> {
                menu = "JIACAN"
            }
            4 -> {
                menu = "WANCAN"
            }
            5 -> {
                menu = "YEXIAO"
            }
        }
        return menu
    }

    fun tempMenuVisib(isVisivi: Boolean) {
        menuState.value = isVisivi
    }

    //----------------------保存
    fun saveCookBook(act: Activity, time: String) {
        // A fresh list each call, so only this one menu is sent.
        saveCook = ArrayList()
        tempMenuVisib(false)
        // Nothing staged and no existing menu means there is nothing to save.
        if (EmptyUtils.isEmpty(tempFoods) && EmptyUtils.isEmpty(cookBook)) {
            return
        }
        if (EmptyUtils.isEmpty(cookBook)) {//web未维护
            cookBook = CookBook()
            cookBook!!.dishesTemp = tempFoods
            // The given day string gets a midnight time appended for recipesDate, while
            // recipesDateStr keeps the bare day.
            cookBook!!.recipesDate = time + " 00:00:00"
            cookBook!!.recipesDateStr = time
            cookBook!!.recipesStatus = "0"
            cookBook!!.recipesTempType = "1"
            cookBook!!.schoolId = TopUtils.querySchoolId()
        } else {
            //当天菜品已清空 就删除该类型下的菜品
            if (EmptyUtils.isEmpty(tempFoods)) {
                // Removes every dish of the last queried type, whatever its id.
                cookBook?.dishesTemp?.removeAll { it.dishesType == dishesType }//并清空该类型下所有数据
            } else {
                // Adds only staged dishes whose id is not in the menu; with menu ids 1,2 and
                // staged ids 2,3 only dish 3 is added.
                tempFoods?.forEach {//避免 已通过web维护  重复保存 判断食谱id是否存在
                    var isHave = false
                    cookBook?.dishesTemp?.forEach { itt2 ->
                        if (it.id == itt2.id) {
                            isHave = true
                        }
                    }
                    if (!isHave)
                        cookBook?.dishesTemp?.add(it)
                }
            }
        }
        saveCook.add(cookBook!!)
        // On success the activity returns result 100 and closes; errors leave the screen open with
        // no callback.
        HttpMethod.getInstance().saveCookTemp(saveCook, ProgressSubscriber(act, true, object : SubscriberOnNextListenter<Any> {
            override fun next(t: Any?) {
                act.setResult(100)
                act.finish()
            }

            override fun getErr(i: Int) {
            }
        }))
    }

}
