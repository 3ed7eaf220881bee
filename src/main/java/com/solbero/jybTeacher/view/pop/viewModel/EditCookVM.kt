/*
 * Holds observable fields for editing a food entry: weight, image, name and type. None has a
 * starting value, and image accepts any type.
 */
package com.solbero.jybTeacher.view.pop.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EditCookVM : ViewModel() {
    var weight: MutableLiveData<Int> = MutableLiveData()
    var image: MutableLiveData<Any> = MutableLiveData()
    var foodName: MutableLiveData<String> = MutableLiveData()

    var type: MutableLiveData<Int> = MutableLiveData()
}
