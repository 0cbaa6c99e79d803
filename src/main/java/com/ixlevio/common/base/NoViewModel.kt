package com.ixlevio.common.base

/**
 * 描述　:无需viewModel的
 */
class NoViewModel : BaseViewModel()
