/*
 * Maps a WareHouseBean to a choice dialog and leaves all of the building to the fragment's
 * getChoiceAreaWareHouseDialog.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.ui.main.bean.WareHouseBean
import com.ixlevio.lcyy_android.view.dialog.ChoiceWareHouseDialog

internal class WareHouseChoiceFactory(private val fragment: MainHomeFragment) : (WareHouseBean) -> ChoiceWareHouseDialog {
    override fun invoke(it: WareHouseBean) = fragment.getChoiceAreaWareHouseDialog(it)
}
