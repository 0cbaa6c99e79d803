package com.ixlevio.lcyy_android.ui.find.viewmodel

/**
 * One course order: its details, cancelling, the refund request and its invoice applications (the
 * same calls as the order list).
 */
class CourseOrderDetailsViewModel : CourseOrderListViewModel()
