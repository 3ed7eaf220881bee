/*
 * Lets the user build one meal of a cook book: it shows a searchable food list, a menu of chosen
 * dishes with a count badge, and a popup for adding or editing a food. intentAction starts it with
 * a meal type, a date and an optional CookBook. initTitle reads these extras, and initView relies
 * on them to choose the meal title and pre-fill tempFoods. Queries and edits go through AddCookVM,
 * which reports back through the DataCallBack methods; success then refreshes the lists or the
 * popup according to the call type. onClick and onItemChildClick share mExitTime, so a tap on
 * either is ignored within one second of the last accepted tap.
 */
package com.solbero.jybTeacher.view.activity.cook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActAddCookBinding
import com.solbero.jybTeacher.view.activity.cook.adapter.AddCookAdapter
import com.solbero.jybTeacher.view.activity.cook.adapter.CookMenuAdapter
import com.solbero.jybTeacher.view.activity.cook.viewModel.AddCookVM
import com.solbero.jybTeacher.view.pop.ChooseImagePop
import com.solbero.jybTeacher.view.pop.EditCookPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.vewModel.bean.CookBook
import com.solbero.lib_common.vewModel.bean.Dishes
import com.solbero.lib_common.vewModel.bean.FoodBean
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import q.rorbin.badgeview.QBadgeView
import java.io.Serializable

/**
 * 添加食谱
 */
class AddCookActivity : BaseActivity<ActAddCookBinding>(), OnItemChildClickListener,
    DataCallBack,OnItemClickListener, TextWatcher {
    companion object{
        //添加食谱
        fun intentAction(act: Activity,titleType:Int, date:String,cookBook: CookBook?) {
            val intent = Intent(act, AddCookActivity::class.java)
            intent.putExtra("title",titleType)
            intent.putExtra("date",date)
            // The cast makes putExtra use its Serializable overload; a null cookBook is stored as
            // a null extra, and initTitle reads it back with the same key.
            intent.putExtra("cookBook",cookBook as Serializable?)
            // The caller gets this activity's result under request code 100.
            act.startActivityForResult(intent,100)
        }
    }
    //角标
    private var badge: QBadgeView? = null
    //读写和相机权限
    private val pm = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Scoped to this activity and created on first access, so every later use shares one view
     * model.
     */
    private val cookVM :AddCookVM by lazy {
        ViewModelProvider(this).get(AddCookVM::class.java)
    }
    //食物适配器
    private val adapter:AddCookAdapter by lazy {
        AddCookAdapter()
    }
    //菜谱适配器
    private val menuAdapter:CookMenuAdapter by lazy {
        CookMenuAdapter()
    }
    //餐类型
    private var type = 0
    private val editPop : EditCookPop by lazy {
        EditCookPop(this, this)
    }
    private val chooseImagePop: ChooseImagePop by lazy {
        ChooseImagePop(this, this)
    }
    /**
     * Set by onItemClick, then passed to editFood when the popup's confirm button is tapped; it
     * stays null until a food row has been tapped.
     */
    private var itemFood : FoodBean? = null
    //防止重复点击
    private var mExitTime: Long = 0
    /**
     * The date extra, later handed to saveCookBook.
     */
    private var dateTime = ""

    override fun initTitle() {
        hideTitleView()
        type = intent.getIntExtra("title",0)
        // The !! makes a launch without a "date" extra throw here.
        dateTime = intent.getStringExtra("date")!!
        // May be null, and then every branch in initView leaves tempFoods null.
        cookVM.cookBook = intent.getSerializableExtra("cookBook") as CookBook?
    }
    override fun setLayoutID(): ActAddCookBinding =  ActAddCookBinding.inflate(inflater)

    override fun initView() {
        setImmerseTitle(bd.titleRoot)
        //餐类型
        val name = when(type){
            1->{
                // filter returns a new ArrayList, so the cast to MutableList holds and cook_del
                // can later removeAt on it. Example: type 2 keeps only dishes whose dishesType is
                // "WUCAN", and the title becomes "添加午餐"; any type outside 1 to 5 leaves tempFoods
                // untouched and the name empty.
                cookVM.tempFoods = cookVM.cookBook?.dishesTemp?.filter { dishes -> dishes.dishesType == "ZAOCAN" } as MutableList<Dishes>?
                "早餐"
            }
            2->{
                cookVM.tempFoods = cookVM.cookBook?.dishesTemp?.filter { dishes -> dishes.dishesType == "WUCAN" } as MutableList<Dishes>?
                "午餐"
            }
            3->{
                cookVM.tempFoods = cookVM.cookBook?.dishesTemp?.filter { dishes -> dishes.dishesType == "JIACAN" } as MutableList<Dishes>?
                "加餐"
            }
            4->{
                cookVM.tempFoods = cookVM.cookBook?.dishesTemp?.filter { dishes -> dishes.dishesType == "WANCAN" } as MutableList<Dishes>?
                "晚餐"
            }
            5->{
                cookVM.tempFoods = cookVM.cookBook?.dishesTemp?.filter { dishes -> dishes.dishesType == "YEXIAO" } as MutableList<Dishes>?
                "夜宵"
            }
            else->""
        }
        //购物车图标角标
        badge = QBadgeView(this).bindTarget(bd.cookMenu).setShowShadow(false).setBadgeTextSize(10f,true) as QBadgeView
        // The badge starts at zero, and setNumAndRefresh then receives it so the view model can
        // set the real count.
        badge?.setBadgeNumber(0)
        bd.title.text = "添加$name"
        bd.cookVM = cookVM
        // Results of the view model's queries and saves come back through success and error below.
        cookVM.dataCallBack = this
        bd.addCookRecycler.layoutManager = LinearLayoutManager(this)
        bd.addCookRecycler.adapter = adapter
        bd.menuRecycler.layoutManager = LinearLayoutManager(this)
        bd.menuRecycler.adapter = menuAdapter
        cookVM.setNumAndRefresh(badge)
        // cook_add taps in the food list and cook_del taps in the menu list both reach
        // onItemChildClick, which tells them apart by view id.
        adapter.apply {
            //添加food子条目按钮点击事件
            addChildClickViewIds(R.id.cook_add)
            //重写item和item子条目item监听按钮及其他控件监听
            setOnItemChildClickListener(this@AddCookActivity)
            //item点击事件
            setOnItemClickListener(this@AddCookActivity)
        }
        menuAdapter.apply {
            //添加food子条目按钮点击事件
            addChildClickViewIds(R.id.cook_del)
            //重写item和item子条目item监听按钮及其他控件监听
            setOnItemChildClickListener(this@AddCookActivity)
        }
        // All these views route to onClick, which dispatches on the view id.
        bd.apply {
            cookMenu.setOnClickListener(this@AddCookActivity)
            titleEdit.setOnClickListener(this@AddCookActivity)
            imageBack.setOnClickListener(this@AddCookActivity)
            cookMenuL.setOnClickListener(this@AddCookActivity)
            cookMenuFinish.setOnClickListener(this@AddCookActivity)
            titleDel.setOnClickListener(this@AddCookActivity)
            searchClean.setOnClickListener(this@AddCookActivity)
            //监听文字变化
            searchEdit.addTextChangedListener(this@AddCookActivity)
        }
    }

    /**
     * Reloads the food list for the current meal type. It runs again after each search edit, after
     * a food is added, and after result code 100.
     */
    override fun setUpData() {
        cookVM.queryFoodList(type,this)
    }

    /**
     * position means different things per id: for cook_add it indexes cookVM.foods, for cook_del
     * it indexes tempFoods. Throttle example: a tap at 5000 ms is taken, one at 5800 ms is
     * dropped, and one at 6100 ms is taken.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if ((System.currentTimeMillis() - mExitTime) > 1000){
            mExitTime = System.currentTimeMillis()
            when(view.id){
                R.id.cook_add->{
                    cookVM.foods!![position].isCheck = true
                    adapter.notifyItemChanged(position)
                    // Flies the row's image toward the menu icon; getViewByPosition!! throws if
                    // that row is not currently laid out.
                    cookVM.addCarAnimation(
                        cookVM.foods!![position],
                        badge!!,
                        adapter.getViewByPosition(position, R.id.item_cook_image)!!,
                        bd.cookMenu,
                        this
                    )
                }
                R.id.cook_del->{
                    // Every food with the same id as the removed menu entry is unchecked. This
                    // must run before removeAt below, or tempFoods[position] would point to a
                    // different dish.
                    cookVM.foods?.forEachIndexed { index, bean->
                        if (bean.id == cookVM.tempFoods!![position].id){
                            cookVM.foods!![index].isCheck = false
                            this.adapter.notifyItemChanged(index)
                        }
                    }
                    cookVM.tempFoods?.removeAt(position)
                    cookVM.setNumAndRefresh(badge)
                }
            }
        }
    }
    //从相册或拍照获取返回的图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cookVM.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // first() throws if the album returns no path.
            val path = MultiMediaSetting.obtainPathResult(data).first()
            //压缩图片
            cookVM.luban(path,this)
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // From API 24 the path comes from cameraSavePath, and below that from the encoded path
            // of cookVM.uri; both paths are then compressed.
            val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                cookVM.cameraSavePath!!.path else
                cookVM.uri!!.encodedPath!!
            //压缩图片
            cookVM.luban(path,this)
        }else if (requestCode == 100 && resultCode == 100){
            setUpData()
        }
    }
    /**
     * super.onClick always runs, even when the throttle drops the tap.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if ((System.currentTimeMillis() - mExitTime) > 1000){
            mExitTime = System.currentTimeMillis()
            when(v.id){
                //添加图片
                R.id.add_image->{ requestPermissions() }
                //完成编辑
                R.id.btn_add_cook->{
                     // The popup's current type, name and weight are sent together with itemFood;
                     // the !! on name and weight throw if those values were never set.
                     cookVM.editFood(itemFood, editPop.editVM.type.value, editPop.editVM.foodName.value!!,
                        editPop.editVM.weight.value!!, type, this)
                }
                //展示编辑中的菜单布局
                R.id.cookMenu_L-> cookVM.tempMenuVisib(!(cookVM.menuState.value as Boolean))
                //显示编辑中的菜单布局 或者 显示购物车动画
                R.id.cook_menu-> setCookMenuStatus()
                //完成食谱
                R.id.cook_menu_finish-> cookVM.saveCookBook(this,dateTime)
                //退出页面
                R.id.image_back->   finish()
                //选择图片——拍照
                R.id.pop_choose_image_camera->{
                    cookVM.camera(this)
                    chooseImagePop.dismiss()
                }
                //选择图片——取消
                R.id.pop_choose_image_cancel-> chooseImagePop.dismiss()
                //选择图片——相册
                R.id.pop_choose_image_photo-> {
                    cookVM.zhiHu(this)
                    chooseImagePop.dismiss()
                }
                //关闭添加菜品界面
                R.id.pop_close-> editPop.dismiss()
                //文字编辑区域——清空
                R.id.search_clean->   cookVM.dishesName.value = ""
                //清空编辑中的菜单
                R.id.title_del-> cookVM.toDelCookMenu(this)
                // Opens the popup in add mode; onItemClick opens the same popup in edit mode.
                R.id.title_edit->{
                    editPop.setEditType(editPop.TYPE_ADD)
                    editPop.showAtLocation(bd.root, Gravity.BOTTOM,0, 0)
                }
            }
        }
    }

    /**
     * While the menu list is shown, Back only hides it, and a second Back closes the screen.
     */
    override fun onBackPressed() {
        if (cookVM.menuState.value as Boolean){
            cookVM.tempMenuVisib(false)
        }else{
            finish()
        }
    }
    /**
     * Example: with tempNum 0 the menu is forced hidden; with 3 it toggles and plays the enter
     * animation on the menu list, in either direction.
     */
    private fun setCookMenuStatus(){
        //食谱内菜品个数小于等于0 直接隐藏菜单
        if (cookVM.tempNum.value!! <= 0)
            cookVM.tempMenuVisib(false)
        else{
            cookVM.tempMenuVisib(!(cookVM.menuState.value as Boolean))
            val loadAnimation = AnimationUtils.loadAnimation(this, R.anim.common_dialog_enter)
            bd.menuRecycler.startAnimation(loadAnimation)
        }
    }


    private fun requestPermissions() {
        // requestEachCombined emits one combined result, so the image chooser opens only when all
        // three permissions are granted; both denial branches show the same toast.
        RxPermissions(this).requestEachCombined(*pm)
            .subscribe { permission ->
                if (permission.granted) { // 用户已经同意该权限
                    chooseImagePop.showAtLocation(bd.root, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,0, 0)
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』
                    Toast.makeText(
                        this
                        , "用户拒绝了权限可能导致部分功能无法使用"
                        , Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    Toast.makeText(
                        this
                        , "用户拒绝了权限可能导致部分功能无法使用"
                        , Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * Routes each view model callback by its call type. Any type not listed here re-marks the
     * chosen foods and refreshes the food list.
     */
    override fun success(callType: Int) {
        when(callType){
            // Shows the compressed image in the edit popup.
            cookVM.CALLTYPEIMAGELOAD->    editPop.setCookImage(cookVM.compressPath)
            cookVM.CALLTYPEADDFOOD->{
                editPop.dismiss()
                setUpData()
            }
            cookVM.CALLTYPETEMPFOOD->     menuAdapter.setList(cookVM.tempFoods)
            else->{
                //获取用于展示被添加的食物
                cookVM.tempFoods?.forEach {  food->
                    cookVM.foods!!.forEachIndexed { index, foodBean ->
                        if (foodBean.id == food.id){
                            cookVM.foods!![index].isCheck = true
                            // This returns from the outer forEach lambda, so for each menu dish
                            // only the first food with a matching id is marked checked.
                            return@forEach
                        }
                    }
                }
                // The search term is given to the adapter before the list so that rows can use it
                // when they are bound.
                adapter.run {
                    dishesName = cookVM.dishesName.value.toString()
                    setList(cookVM.foods)
                }
            }
        }
    }

    /**
     * Switches the popup to edit mode and fills it from the tapped food's own name, image URL and
     * weight, which the confirm button later sends back through editFood.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        editPop.setEditType(editPop.TYPE_EDIT)
        editPop.showAtLocation(bd.root, Gravity.BOTTOM,0, 0)
        itemFood = cookVM.foods!![position]
        itemFood!!.apply {
            editPop.setFoodInfo(dishesName,dishesImgUrl, dishesWeight)
        }
    }
    /**
     * Errors reported by the view model are ignored on this screen.
     */
    override fun error(errorCode: Int) {

    }

    override fun refreshData() {

    }

    override fun getData() {

    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
       
    }

    /**
     * Each change to the search text stores it and runs a new query, so typing three characters
     * starts three queries.
     */
    override fun afterTextChanged(s: Editable?) {
        cookVM.dishesName.value = s.toString()
        setUpData()
    }
}
