/*
 * Opens the customer-service chat screen through the Unicorn SDK with a title chosen by scene. The
 * consult is tagged with the source URL and the configured group id.
 */
package com.ixlevio.lcyy_android.helper

import android.content.Context
import com.example.module_core.utils.AppConfigUtils
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

class CustomerServiceHelper (var mContext: Context) {

    fun gotoCustomerService(scene:Int,sourceUrl:String){
        // Scene 1 and unknown values fall back to product consulting.
        val title = when(scene){
            0->"商品咨询"
            2->"订单咨询"
            3->"售后咨询"
            4->"咨询客服"
            else -> "商品咨询"
        }
        val qiYuSource = ConsultSource(sourceUrl, title, "custom information string")
        qiYuSource.groupId = AppConfigUtils.getInstance().qiYuGroupId
        if(Unicorn.isInit()){
            Unicorn.openServiceActivity(mContext, title,
                qiYuSource)
        }
    }
}
