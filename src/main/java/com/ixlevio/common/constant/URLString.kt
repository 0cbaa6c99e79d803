/*
 * Declares URLString as an empty class with no members.
 */
package com.ixlevio.common.constant

class URLString
