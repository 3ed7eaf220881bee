/*
 * Screen for entering a new student, whose fields are held in BBInfoVM.bbinfo and bound to the
 * layout. Edits to the name, phone, sex and class each copy the current Student with
 * GsonUtil.modelA2B, change the copy and assign it back to bbinfo. The birthday picker reports
 * through caseTime and writes into the birthdayTime view. The save button checks the fields in a
 * fixed order and then hands off to addStudent. initView must put a Student into bbinfo before
 * anything reads it.
 */
package com.solbero.jybTeacher.view.activity.bbManager

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup

import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.view.TimePickerView
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActBbAddBinding
import com.solbero.jybTeacher.util.PikerUtils
import com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM
import com.solbero.jybTeacher.view.pop.ChooseClazzPop
import com.solbero.jybTeacher.wedget.MyEditTextWatch
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GsonUtil
import com.solbero.lib_common.vewModel.bean.Student

class BBAddActivity : BaseActivity<ActBbAddBinding>(), PikerUtils.PikerCaseTime, RadioGroup.OnCheckedChangeListener, MyEditTextWatch.EditTextChangeListener {
    private var picker: PikerUtils? = null
    private var timePicker: TimePickerView? = null
    /**
     * The popup is built on first use, so it receives the grade label and class id the Student
     * holds at that moment. Later changes are not passed to it.
     */
    private val chooseClazzPop by lazy {
        ChooseClazzPop(this, this,
                (bbInfoVM.bbinfo.value as Student?)?.gradeLabel, (bbInfoVM.bbinfo.value as Student?)?.clazzId)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Both watched fields share this handler and are told apart by view id. Ids that match neither
     * branch still reassign an unchanged copy.
     */
    override fun afterTextChanged(view: EditText, s: Editable?) {
        val data = GsonUtil.modelA2B(bbInfoVM.bbinfo.value, Student::class.java)
        when (view.id) {
            R.id.bb_name -> {
                data.name = s.toString()
            }

            R.id.phone_text -> {
                data.familyPhone = s.toString()
            }
        }
        bbInfoVM.bbinfo.value = data
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun getData() {
    }


    override fun setUpData() {

    }

    override fun initTitle() {
        setTitle("添加宝宝")
        btnRight.text = "保存"
    }

    val bbInfoVM: BBInfoVM by lazy {
        ViewModelProvider(this).get(BBInfoVM::class.java)
    }

    override fun setLayoutID(): ActBbAddBinding = ActBbAddBinding.inflate(inflater)

    override fun refreshData() {
    }

    override fun initView() {
        // A fresh Student is set before binding, so the layout and the later casts start from an
        // empty record rather than null.
        bbInfoVM.bbinfo.value = Student()
        bd.studentVM = bbInfoVM
        bd.lifecycleOwner = this
        picker = PikerUtils(this)
        // Registering this activity routes the chosen date to caseTime.
        picker!!.setPikerCaseTime(this)
        bd.clazzL.setOnClickListener(this)
        bd.rg.setOnCheckedChangeListener(this)
        bd.bbName.addTextChangedListener(MyEditTextWatch(bd.bbName, this))
        bd.birthdayL.setOnClickListener(this)
        bd.phoneText.addTextChangedListener(MyEditTextWatch(bd.phoneText, this))
    }


    override fun caseTime(time: String) {
        (bbInfoVM.bbinfo.value as Student?)?.birthTime = time
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.clazz_L -> {
                chooseClazzPop.showAtLocation(bd.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }

            // The popup's cancel and confirm buttons report here because the popup was built with
            // this activity as its listener.
            R.id.pop_choose_cancel -> {
                chooseClazzPop.dismiss()
            }

            R.id.pop_choose_sure -> {
                // With no class chosen, confirming does nothing and the popup stays open.
                if (EmptyUtils.isEmpty(chooseClazzPop.clazze)) return
                val data = GsonUtil.modelA2B(bbInfoVM.bbinfo.value, Student::class.java)
                data.gradeLabel = chooseClazzPop.clazze?.gradeLabel!!
                data.clazzName = chooseClazzPop.clazze?.clazzName!!
                data.clazzId = chooseClazzPop.clazze?.clazzId!!
                // The school id is read from TopUtils when the class is confirmed, not when
                // saving.
                data.schoolId = TopUtils.querySchoolId()
                bbInfoVM.bbinfo.value = data
                chooseClazzPop.dismiss()
            }

            R.id.common_act_title_main_right -> {
                // The checks run in this order: name, class, birthday, phone. The first one that
                // fails shows a toast and stops the save.
                if (bd.bbName.getText().toString().length == 0) {
                    toastShow("请输入宝宝姓名")
                    return
                }
                if (EmptyUtils.isEmpty((bbInfoVM.bbinfo.value as Student?)?.clazzId)) {
                    toastShow("请选择班级")
                    return
                }
                // The birthday is checked through the text the picker wrote, not through the
                // Student's birthTime.
                if (bd.birthdayTime.getText().toString().length == 0) {
                    toastShow("请选择生日")
                    return
                }

                if (EmptyUtils.isEmpty((bbInfoVM.bbinfo.value as Student?)?.familyPhone)) {
                    toastShow("请输入家长手机号")
                    return
                }
                // The birthday text is passed on its own, next to the Student held in the view
                // model.
                bbInfoVM.addStudent(this, bd.birthdayTime.getText().toString())
            }


            R.id.birthday_L -> {
                // A new picker is built on every tap and is bound to birthdayTime, which it fills
                // once a date is chosen.
                timePicker = picker!!.initTimePicker(bd.birthdayTime, 2)
                timePicker!!.show()
            }

        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val data = GsonUtil.modelA2B(bbInfoVM.bbinfo.value, Student::class.java)
        // A boy maps to sex 1 and a girl to 0. Any other id leaves sex unchanged.
        when (checkedId) {
            R.id.rb_boy -> {
                data.sex = 1
            }

            R.id.rb_girl -> {
                data.sex = 0
            }
        }
        bbInfoVM.bbinfo.value = data
    }

}
