package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 经纬度逆地理编码（address/geocode）的结果。目前没有界面调用这个接口，也没有读取的字段。
 */
class AddressLatLogBean
