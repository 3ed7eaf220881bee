/*
 * Holds the observable title and copy-to date string for the copy pop-up; both start empty.
 */
package com.solbero.jybTeacher.view.pop.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CopyCookPopVM : ViewModel() {
    var title: MutableLiveData<String> = MutableLiveData()
    var copyToDate: MutableLiveData<String> = MutableLiveData()
}
