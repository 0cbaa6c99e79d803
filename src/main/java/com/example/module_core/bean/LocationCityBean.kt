package com.example.module_core.bean

import java.io.Serializable

/**
 * Which provinces belong to the Beijing (BJ) and Guangzhou (GZ) regional malls, e.g.
 * {"GZ":["广东",...],"BJ":["北京",...]}; every other province belongs to Shanghai. It comes from
 * the server (home/app-location) or LocationUtils' built-in table, and is cached as a bean under
 * "AS_LOCATION_BEAN", hence Serializable.
 */
data class LocationCityBean(
    val BJ: List<String>,
    val GZ: List<String>
) : Serializable
