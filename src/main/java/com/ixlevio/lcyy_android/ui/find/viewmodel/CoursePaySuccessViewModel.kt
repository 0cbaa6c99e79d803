package com.ixlevio.lcyy_android.ui.find.viewmodel

/**
 * The paid course order's details, shown after payment.
 */
class CoursePaySuccessViewModel : CourseOrderListViewModel()
