/*
 * Login reply. LoginVM stores userId and token and copies nickName and username into the saved
 * user.
 */
package com.solbero.lib_common.vewModel

data class LoginBean(val expire: Int,
                     val nickName: String,
                     val username: String,
                     val refresh: String,
                     val token: String,
                     val userId: String,
                     val userStatus: String)
