/*
 * Screen for deleting dishes from a menu. It receives the food list through the intent, shows it
 * with a checkbox per row, and lets the user toggle rows. A delete button sends the ids of the
 * checked rows to the server. After a successful delete, the checked items are dropped from the
 * list and dataIsChange is set. Leaving the screen by the back key or the title's left button then
 * goes through closeActivity(100) instead of finish.
 */
package com.solbero.jybTeacher.view.activity.cook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActDelCookMenuBinding
import com.solbero.jybTeacher.view.activity.cook.adapter.DelMenuAdapter
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.vewModel.bean.FoodBean

class DelCookMenuActivity : BaseActivity<ActDelCookMenuBinding>(),OnItemChildClickListener{

    /**
     * Set only after a successful delete. It decides how the screen closes.
     */
    private var dataIsChange=false//数据是否更改
    private val adapter:DelMenuAdapter by lazy {
        DelMenuAdapter()
    }
    private lateinit var foods:ArrayList<FoodBean>

    override fun initTitle() {
        setTitle("删除菜品")
    }

    override fun setLayoutID(): ActDelCookMenuBinding {
        return ActDelCookMenuBinding.inflate(inflater)
    }

    override fun initView() {
        // Clears every check flag so no dish starts out selected.
        foods= intent.getSerializableExtra("foods") as ArrayList<FoodBean>
        for (item in foods){
            item.isCheck=false
        }
        bd.delCookMenuRecycler.layoutManager=LinearLayoutManager(this)
        bd.delCookMenuRecycler.adapter=adapter
        adapter.setList(foods)
        adapter.addChildClickViewIds(R.id.item_del_menu_check)
        adapter.setOnItemChildClickListener(this)
        bd.delBtn.setOnClickListener {
            // With nothing checked, the button does nothing.
            if(foods.any { it.isCheck }){
                deleFood()
            }
        }
    }

    private fun deleFood(){
        // Each checked item must have a non-null id, or the forced unwrap throws before the
        // request is sent.
        val ids = foods.filter { it.isCheck }.map { it.id!! }.toTypedArray()
        HttpMethod.getInstance().delFood(ids,
            ProgressSubscriber(this,true,object : SubscriberOnNextListenter<Any>{
                // On failure the list and dataIsChange stay as they were.
                override fun getErr(code: Int) {

                }

                override fun next(result: Any) {
                    // Replaces foods with only the unchecked items and gives that list to the
                    // adapter. This keeps the adapter positions matching the indices used in
                    // onItemChildClick.
                    foods = foods.filter { !it.isCheck } as ArrayList<FoodBean>
                    adapter.setList(foods)
                    dataIsChange=true
                }

            }))
    }

    override fun getData() {
    }

    override fun setUpData() {
    }

    override fun refreshData() {
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.common_act_title_main_left->{
                if(dataIsChange){
                    closeActivity(100)
                }else{
                    finish()
                }
            }
        }
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggles the tapped row's flag, then redraws only that row.
        foods[position].isCheck = !foods[position].isCheck
        adapter.notifyItemChanged(position)
    }

    override fun onBackPressed() {
        if(dataIsChange){
            closeActivity(100)
        }else{
            finish()
        }
    }

    companion object{
        /**
         * Starts the screen with request code 100. The caller's list is passed as a serializable
         * ArrayList under the "foods" key, which initView reads back.
         */
        fun intentAction(act: Activity, foods: List<FoodBean>?){
            val intent = Intent(act,DelCookMenuActivity::class.java)
            intent.putExtra("foods",foods as ArrayList<FoodBean>)
            act.startActivityForResult(intent,100)
        }
    }
}
