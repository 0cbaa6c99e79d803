package com.ixlevio.lcyy_android.helper

import com.qiyukf.unicorn.api.event.UnicornEventBase

/**
 * QiYu's handler for its permission-request event (type 5), given to the SDK by QiYuHelper's
 * event factory.
 */
class DemoRequestPermissionEvent : UnicornEventBase
