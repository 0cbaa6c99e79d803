package com.ixlevio.lcyy_android.ui.main.type.bean

import java.io.Serializable

/**
 * 按首字母分组的品牌表。每个属性是一个索引组，未出现的组为 null：A..Z 为字母，
 * _a1.._a9 为数字 1..9，_aaa 为 "#"（其他字符）。
 * 界面用反射遍历 declaredFields 并直接 get 字段值，所以这些属性都是 @JvmField（公开字段），
 * 而且这个类不能再有别的字段（包括 companion object 和常量）。
 */
data class BrandBean(
    @JvmField val A: ArrayList<BrandData>? = null,
    @JvmField val B: ArrayList<BrandData>? = null,
    @JvmField val C: ArrayList<BrandData>? = null,
    @JvmField val D: ArrayList<BrandData>? = null,
    @JvmField val E: ArrayList<BrandData>? = null,
    @JvmField val F: ArrayList<BrandData>? = null,
    @JvmField val G: ArrayList<BrandData>? = null,
    @JvmField val H: ArrayList<BrandData>? = null,
    @JvmField val I: ArrayList<BrandData>? = null,
    @JvmField val J: ArrayList<BrandData>? = null,
    @JvmField val K: ArrayList<BrandData>? = null,
    @JvmField val L: ArrayList<BrandData>? = null,
    @JvmField val M: ArrayList<BrandData>? = null,
    @JvmField val N: ArrayList<BrandData>? = null,
    @JvmField val O: ArrayList<BrandData>? = null,
    @JvmField val P: ArrayList<BrandData>? = null,
    @JvmField val Q: ArrayList<BrandData>? = null,
    @JvmField val R: ArrayList<BrandData>? = null,
    @JvmField val S: ArrayList<BrandData>? = null,
    @JvmField val T: ArrayList<BrandData>? = null,
    @JvmField val U: ArrayList<BrandData>? = null,
    @JvmField val V: ArrayList<BrandData>? = null,
    @JvmField val W: ArrayList<BrandData>? = null,
    @JvmField val X: ArrayList<BrandData>? = null,
    @JvmField val Y: ArrayList<BrandData>? = null,
    @JvmField val Z: ArrayList<BrandData>? = null,
    @JvmField val _a1: ArrayList<BrandData>? = null,
    @JvmField val _a2: ArrayList<BrandData>? = null,
    @JvmField val _a3: ArrayList<BrandData>? = null,
    @JvmField val _a4: ArrayList<BrandData>? = null,
    @JvmField val _a5: ArrayList<BrandData>? = null,
    @JvmField val _a6: ArrayList<BrandData>? = null,
    @JvmField val _a7: ArrayList<BrandData>? = null,
    @JvmField val _a8: ArrayList<BrandData>? = null,
    @JvmField val _a9: ArrayList<BrandData>? = null,
    @JvmField val _aaa: ArrayList<BrandData>? = null
) {

    /**
     * 一个品牌。isCheck 为界面上的选中状态；维修平台还用到品牌的收货地址（省、市、区、详细地址）。
     * 通过 Intent 传递，所以是 Serializable。
     */
    data class BrandData(
        val brandNo: String? = null,
        val brandName: String? = null,
        val destProvince: String? = null,
        val destCity: String? = null,
        val destDistrict: String? = null,
        val addressDetail: String? = null,
        var isCheck: Boolean = false
    ) : Serializable
}
