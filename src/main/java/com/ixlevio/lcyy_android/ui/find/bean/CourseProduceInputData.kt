/*
 * Mutable paging input of typeNo, productType and page, with pageSize defaulting to 20.
 */
package com.ixlevio.lcyy_android.ui.find.bean

data class CourseProduceInputData(var typeNo:String,var productType:String,var page:Int,var pageSize: Int = 20)
