/*
 * Popup for adding or editing one food entry, with a name field, an image and a weight picked on a
 * TapeView. All three are mirrored into the activity-scoped EditCookVM that the layout binds to.
 * The isAdd flag, fixed at construction, decides whether the image button is clickable, whether
 * the title row shows and which confirm caption appears. Callers fill the popup with setFoodInfo
 * or setCookImage, the tape reports weight through onChange, and setEditType resets the fields for
 * adding before it records the type.
 */
package com.solbero.jybTeacher.view.pop

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.PopCookEditBinding
import com.solbero.jybTeacher.view.pop.viewModel.EditCookVM
import com.solbero.jybTeacher.wedget.TapeView
import com.solbero.lib_common.base.BasePop
import com.solbero.lib_common.util.EmptyUtils

class EditCookPop(ctx: FragmentActivity, click: View.OnClickListener, isAdd: Boolean = true) :
    BasePop(ctx), TapeView.OnValueChangeListener {

    /**
     * viewModel类
     */
    val editVM by lazy { ViewModelProvider(ctx)[EditCookVM::class.java] }
    /**
     * These are the values setEditType expects, but only TYPE_ADD is compared there.
     */
    val TYPE_EDIT = 2
    val TYPE_ADD = 1

    private val bd: PopCookEditBinding =
        DataBindingUtil.inflate(inflater, R.layout.pop_cook_edit, null, false)

    init {
        bd.popClose.setOnClickListener(click)
        bd.tapeWeight.setOnValueChangeListener(this)
        // In edit mode the add-image button gets no listener, so the image cannot be changed from
        // this popup.
        bd.addImage.setOnClickListener(if (isAdd) click else null)
        bd.titleR.visibility = if (isAdd) View.VISIBLE else View.GONE
        bd.btnAddCook.text = if (isAdd) "确认新增" else "确认"
        // The confirm button is only active while a food name is entered
        bd.cookName.addTextChangedListener(object :TextWatcher{
            // The confirm button has no listener from this class until the first text change. An
            // empty name detaches it again and greys it out, and the watcher does not clear
            // editVM.foodName.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    bd.btnAddCook.setOnClickListener(click)
                    bd.btnAddCook.setBackgroundResource(R.drawable.shape_blue_8)
                    bd.btnAddCook.setTextColor(Color.WHITE)
                    editVM.foodName.value = s.toString()
                } else {
                    bd.btnAddCook.setOnClickListener(null)
                    bd.btnAddCook.setBackgroundResource(R.drawable.shape_f1_8)
                    bd.btnAddCook.setTextColor(ctx.resources.getColor(R.color.common_text_gry))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        bd.editVM = editVM

        // Starts with no name, the placeholder image and weight 0; this runs before the lifecycle
        // owner is set below.
        setFoodInfo(
            "", R.mipmap.ic_image_add, 0
        )

        bd.lifecycleOwner = ctx
        val view = bd.root
        setMMenuView(view)
        contentView = getMMenuView()
        getMMenuView().setOnTouchListener { _, event ->
            val top: Int = getMMenuView().findViewById<View>(R.id.pop_L).top
            val bottom: Int = getMMenuView().findViewById<View>(R.id.pop_L).bottom
            val i: Int = event!!.getY().toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (i < top) {
                    dismiss()
                }
                if (i > bottom) {
                    dismiss()
                }
            }
            true
        }

    }


    /**
     * 设置食谱的信息
     * @param name String?
     * @param image Any?
     * @param weight Int
     */
    fun setFoodInfo(name: String?, image: Any?, weight: Int) {
        editVM.weight.value = weight
        // Any image EmptyUtils reports as empty falls back to the placeholder drawable
        // R.mipmap.ic_image_add.
        editVM.image.value = if (EmptyUtils.isEmpty(image)) {
            R.mipmap.ic_image_add
        } else {
            image
        }
        editVM.foodName.value = name
        bd.tapeWeight.setValue(weight)


    }

    override fun onChange(value: Float) {
        // Fractions are truncated, so 152.7 from the tape is stored as 152.
        editVM.weight.value = value.toInt()
    }

    /**
     * 设置食品上传的图片
     */
    fun setCookImage(path: String) {
        editVM.image.value = path
    }

    /**
     * 设置编辑类型
     * @param type Int    编辑类型，新增或编辑
     */
    fun setEditType(type: Int) {
        // Adding resets to a blank name, the placeholder image and weight 100. Any other type
        // keeps the current values, which callers set through setFoodInfo.
        if (type == TYPE_ADD) {
            setFoodInfo("", R.mipmap.ic_image_add, 100)
        }
        editVM.type.value = type

    }

}
