/*
 * Holds the user and a name as LiveData, so data binding and observers see updates.
 */
package com.solbero.jybTeacher.model

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.solbero.lib_db.bean.User

class MainModel : BaseObservable() {
    public var user : MutableLiveData<User> = MutableLiveData()
    public var name : MutableLiveData<String> = MutableLiveData()
    /**
     * Writes the value directly, so it must be called on the main thread. A null argument clears
     * the name.
     */
    fun setName(versionNumber : String?)  {
        name.value = versionNumber
    }

}
