package com.ixlevio.common.base

/**
 * Base of the repositories: each one holds a Retrofit service and forwards the view models' calls.
 */
abstract class BaseModel
