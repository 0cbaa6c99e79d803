/*
 * Builds each of the six repositories the first time it is asked for, then hands out that same
 * object to every later caller.
 */
package com.ixlevio.lcyy_android.http.repository

/**
 * Hands the view models their repositories, one instance of each per process.
 */
object InjectorUtil {

    /**
     * Kotlin's default lazy is synchronized, so two threads asking at once still get a single
     * instance.
     */
    private val home by lazy { HomeRepository() }
    private val login by lazy { LoginRepository() }
    private val goods by lazy { GoodsRepository() }
    private val order by lazy { OrderRepository() }
    private val person by lazy { PersonRepository() }
    private val address by lazy { AddressRepository() }

    fun getHomeRepository() = home
    fun getLoginRepository() = login
    fun getGoodsRepository() = goods
    fun getOrderRepository() = order
    fun getPersonRepository() = person
    fun getAddressRepository() = address
}
