/*
 * Screen for writing and posting a dynamic with either a set of images or a single video.
 * initTitle reads the issue type from the launching intent, and setUpData passes the incoming
 * media paths to DynamicVM for processing. The VM reports back through DataCallBack.success, which
 * refreshes the grid adapter from the VM's own lists. Adding media goes through a multi-permission
 * request, then a bottom popup, then the camera or album picker, whose results return through
 * onActivityResult. The publish range comes back from RangeActivity through a registered result
 * launcher, and the title's right button checks the range, the text and the media before calling
 * the VM's upload.
 */
package com.solbero.jybTeacher.view.activity.dynamic

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActDynamicIssueBinding
import com.solbero.jybTeacher.view.activity.dynamic.adapter.IssueDynamicAdapter
import com.solbero.jybTeacher.view.activity.dynamic.dynamicVM.DynamicVM
import com.solbero.jybTeacher.view.activity.notice.RangeActivity
import com.solbero.jybTeacher.view.fragment.MainFragment.Companion.TYPE_IMAGE
import com.solbero.jybTeacher.view.fragment.MainFragment.Companion.TYPE_VIDEO
import com.solbero.jybTeacher.view.pop.ChooseImagePop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.util.VideoUtil
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import gaode.zhongjh.com.common.enums.MimeType

 /**
  * The activity is itself the click listener for the adapter's items and child views and the
  * callback target for the VM, so all of these events land in the methods below.
  */
 class IssueActivity : BaseActivity<ActDynamicIssueBinding>()
,OnItemClickListener
,OnItemChildClickListener
,DataCallBack{

    private val adapter by lazy { IssueDynamicAdapter() }
    private val dynamicVM by lazy {
        ViewModelProvider(this).get(DynamicVM::class.java)
    }
    private val chooseImagePop by lazy {
        // Created lazily, so the popup is only built the first time it is shown, after every
        // permission has been granted.
        ChooseImagePop(this,this)
    }

    // Stays -1 until initTitle reads the intent, so setUpData and the delete handling depend on
    // initTitle having set it first.
    private var issueType = -1

    override fun initTitle() {
        issueType = intent.getIntExtra("issueType", TYPE_IMAGE)
        setTitle("发布动态")
        val mR = btnRight
        mR.text = "发布"
        mR.setTextColor(mR.resources.getColor(R.color.common_white))
        mR.setBackgroundResource(R.drawable.common_shape_blue_100)
        mR.setPadding(
            SizeUtils.dp2px(14f),
            SizeUtils.dp2px(4f),
            SizeUtils.dp2px(14f),
            SizeUtils.dp2px(4f)
        )
    }

    override fun setLayoutID(): ActDynamicIssueBinding {
        return ActDynamicIssueBinding.inflate(inflater)
    }

    override fun initView() {

        // Must be set before setUpData starts compression, or the VM's success callbacks would
        // have no receiver.
        dynamicVM.dataCallBack = this

        bd.apply {
            recyclerPhoto.layoutManager = GridLayoutManager(this@IssueActivity,3)
            recyclerPhoto.adapter = adapter
            rangeChooseL.setOnClickListener(this@IssueActivity)

            // The adapter is handed the VM's list itself, so later in-place edits to listPhotos
            // appear once setList is called again.
            adapter.setList(dynamicVM.listPhotos)
            adapter.setOnItemClickListener(this@IssueActivity)
            // Only taps on the delete view reach onItemChildClick.
            adapter.addChildClickViewIds(R.id.dynamic_del)
            adapter.setOnItemChildClickListener(this@IssueActivity)
        }
    }

    override fun setUpData() {
       if (issueType == TYPE_VIDEO){
           //视频
           val videoPath = intent.getStringExtra("videoPath")!!
           dynamicVM.compressVideo(videoPath,this)
       }else if (issueType == TYPE_IMAGE){
           //图片
           val photoPaths = intent.getStringArrayListExtra("photos")!!
           dynamicVM.luban(photoPaths,this)
       }
    }





    // Registered as a field so it exists before the activity starts. The popup opens only if the
    // number of granted permissions equals the size of pm; for example, 2 granted out of 3 shows
    // the warning toast instead.
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { isGranteds ->
            val map = HashMap<String, Boolean>()
            isGranteds.forEach{
                if (it.value){
                    map[it.key] = it.value
                }
            }
        if (map.size != dynamicVM.pm.size){
            ToastUtils.showShortToast("用户拒绝了权限可能导致部分功能无法使用")
        }else{
           //已经同意了所有权限
            chooseImagePop.showAtLocation(bd.root, Gravity.BOTTOM,0,0)
        }

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.common_act_title_main_right -> {
                // Checks run in a fixed order (range, text, then media), and the first one that
                // fails shows its toast and stops.
                if (bd.rangeName.text.toString().isEmpty()){
                    toastShow("请选择发布范围")
                    return
                }
                if (bd.photoContent.text.toString().isEmpty()){
                    toastShow("请输入内容")
                    return
                }
                if (issueType == TYPE_VIDEO){
                    if (EmptyUtils.isEmpty(dynamicVM.videoFilePath)){
                        toastShow("请选择视频")
                        return
                    }
                }else{
                    // listPhotos keeps a trailing "" placeholder cell, so a size below 2 means no
                    // real image has been added.
                    if (dynamicVM.listPhotos.size < 2){
                        toastShow("请选择图片")
                        return
                    }
                }
                if (issueType == TYPE_VIDEO){
                    dynamicVM.uploadPart(this,bd.photoContent.text.toString())
                }else{
                    dynamicVM.postImage(this,bd.photoContent.text.toString(),false,null)
                }
            }
            R.id.range_choose_L -> {
                val intent = Intent(this,RangeActivity::class.java)
                // When the range label reads the whole-school text, RangeActivity gets the
                // ALL_CLASS flag; otherwise it gets the current class ids, which may be null.
                if (bd.rangeName.text.toString() == "全校"){
                    intent.putExtra("ALL_CLASS",true)
                }else{
                    intent.putExtra("CLASS_IDS",dynamicVM.clazzs)
                }
                requestDataLauncher.launch(intent)
            }
            R.id.pop_choose_image_camera -> {
                chooseImagePop.dismiss()
                // The picker is given the remaining slots, for example maxImageNum 9 with 4 chosen
                // allows 5.
                dynamicVM.cameraRecorder(this,dynamicVM.maxImageNum -dynamicVM.filePhotos.size,MimeType.ofAll())
            }
            R.id.pop_choose_image_photo -> {
                chooseImagePop.dismiss()
                dynamicVM.zhiHu(this,dynamicVM.maxImageNum -dynamicVM.filePhotos.size,MimeType.ofAll())
            }
            R.id.pop_choose_image_cancel -> {
                chooseImagePop.dismiss()
            }
        }
    }


    override fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Picking starts only from the last cell, and only when that cell is the empty
        // placeholder. The limit checked here is a fixed 20, not maxImageNum.
        if (position == dynamicVM.listPhotos.size -1){
            if (EmptyUtils.isEmpty(dynamicVM.listPhotos[position])){
                //为空才能选择图片
                if (dynamicVM.filePhotos.size >= 20){
                    toastShow("超过最大限制")
                    return
                }
                requestPermissionLauncher.launch(dynamicVM.pm)
            }
        }
    }

    override fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // For video, deleting clears the path and replaces the grid with a single null frame.
        if (issueType == TYPE_VIDEO){
            dynamicVM.videoFilePath =""
            refreshVideoAdapter(null)
        }else if (issueType == TYPE_IMAGE){
            // Both lists are trimmed at the same index, so images must stay index-aligned between
            // listPhotos and filePhotos.
            dynamicVM.listPhotos.removeAt(position)
            dynamicVM.filePhotos.removeAt(position)
            if (dynamicVM.listPhotos.size < dynamicVM.maxImageNum){
                // If no "" placeholder is left, the list was full. Nulls are dropped, a
                // placeholder is appended and the whole list is reset. For example, with 9 of 9
                // images, deleting one leaves 8 and the added placeholder makes 9 cells. Otherwise
                // only the one row is removed.
                val isHaveEmpty = dynamicVM.listPhotos.findLast {
                    "" == it
                }
                if (isHaveEmpty == null){
                    dynamicVM.listPhotos.removeAll{
                        null == it
                    }
                    dynamicVM.listPhotos.add("")
                    adapter.setList(dynamicVM.listPhotos)
                    return
                }
            }
            baseAdapter.removeAt(position)
        }
    }



    // A null frame clears the preview. Both lists are emptied, so the grid holds exactly one cell.
    private fun refreshVideoAdapter(videoFrame:Bitmap?){
        dynamicVM.listPhotos.clear()
        dynamicVM.filePhotos.clear()
        dynamicVM.listPhotos.add(videoFrame)
        adapter.setList(dynamicVM.listPhotos)
    }

    private val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // RangeActivity signals a result with code 100. Empty class names mean the whole school,
        // so the ids are set to null and the id string to "".
        if (it.resultCode == 100){
            val classNames = it.data?.getStringExtra("CLASS_NAMES")
            if (EmptyUtils.isEmpty(classNames)){
                bd.rangeName.text = "全校"
                dynamicVM.clazzs = null
                dynamicVM.clazzsStr = ""
            }else{
                dynamicVM.clazzs = it.data?.getStringArrayExtra("CLASS_IDS")
                bd.rangeName.text = classNames
                val stringBuffer = StringBuffer()
                // Joins the ids with commas and no trailing comma, so ["3","7"] becomes "3,7".
                dynamicVM.clazzs?.forEachIndexed{ index,str ->
                    if (index != dynamicVM.clazzs!!.size -1){
                        stringBuffer.append("$str,")
                    }else{
                        stringBuffer.append(str)
                    }
                }
                dynamicVM.clazzsStr = stringBuffer.toString()
            }
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Album picker result: type 0 is images and type 1 is video, and issueType is switched to
        // match.
        if(requestCode == dynamicVM.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK){
            //选择图片的返回值
            val pathList = MultiMediaSetting.obtainPathResult(data)
            when(MultiMediaSetting.obtainMultimediaType(data)){
                //选择图片
                0 -> {
                    issueType = 1
                    dynamicVM.luban(pathList,this)
                }
                //选择视频
                1 -> {
                    issueType = 0
                    // first() throws if the picker returned no paths.
                    val videoPath = pathList.first()
                    dynamicVM.videoFilePath = videoPath
                    dynamicVM.compressVideo(videoPath,this)
                    val videoFrame = VideoUtil.getLocalVideoFrameAtTime(videoPath)
                    dynamicVM.listPhotos.clear()
                    dynamicVM.listPhotos.add(videoFrame)
                    adapter.setList(dynamicVM.listPhotos)
                }
            }
        }else if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            //拍照完成
            var photoPath = ""
            // From API 24 the VM's saved camera file path is used; below that, the URI's encoded
            // path is used. Either !! throws if the VM did not set it before the camera started.
            if (Build.VERSION.SDK_INT >= 24){
                photoPath = dynamicVM.cameraSavePath!!.path
            }else{
                photoPath = dynamicVM.uri!!.encodedPath!!
            }
            val pathList = ArrayList<String>()
            pathList.add(photoPath)
            dynamicVM.luban(pathList,this)
        }
    }

    override fun success(callType: Int) {

        // Only these two call types trigger a refresh, and any other value is ignored.
        if (callType == dynamicVM.CALLTYPEIMAGECHOOSE){
            adapter.setList(dynamicVM.listPhotos)
        }else if (callType == dynamicVM.COMPRESSVIDEO){
            //更新视频的适配器
            refreshVideoAdapter(VideoUtil.getLocalVideoFrameAtTime(dynamicVM.videoFilePath))
        }

    }

    // Failures from the VM produce no feedback on this screen.
    override fun error(callType: Int) {
    }

    override fun getData() {
    }

    // Always returns true.
    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun refreshData() {
    }

}
