/*
 * Holds no state or logic beyond what BaseViewModel provides.
 */
package com.ixlevio.lcyy_android.ui.mine.setting.viewModel

import com.ixlevio.common.base.BaseViewModel

class CancellationViewModel: BaseViewModel()
