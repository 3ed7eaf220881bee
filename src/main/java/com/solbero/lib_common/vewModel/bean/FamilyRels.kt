/*
 * Relation entry whose index and describe stay mutable; Serializable for Java serialization.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

data class FamilyRels(
    var index: Int,
    val name: String,
    var describe: String
) : Serializable
