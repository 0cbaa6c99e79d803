/*
 * Checks how LocationUtils maps a province name to a mall's region code and name, both with its
 * built-in province table and with a table cached in the preferences under AS_LOCATION_BEAN.
 */
package com.example.module_core.utils

import com.example.module_core.bean.LocationCityBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationUtilsTest {

    @Test
    fun provinceChoosesTheRegionalMall() {
        LocationUtils.setLocation("广东省")
        assertEquals("GZ", LocationUtils.location)
        assertEquals("广州", LocationUtils.locationName)
        assertTrue(LocationUtils.nowIsGZ())

        LocationUtils.setLocation("北京市")
        assertEquals("BJ", LocationUtils.location)

        LocationUtils.setLocation("浙江省")
        assertEquals("SH", LocationUtils.location)
        assertTrue(LocationUtils.nowIsSH())
    }

    @Test
    fun noRegionYetReadsAsShanghaiButIsNone() {
        // Expects no location to be set when this test starts: the code is then empty and nowIsSH
        // is false, while the name and locationSx still read as Shanghai.
        assertEquals("", LocationUtils.location)
        assertEquals("上海", LocationUtils.locationName)
        assertEquals("SH", LocationUtils.locationSx)
        assertFalse(LocationUtils.nowIsSH())
    }

    @Test
    fun cachedProvinceTableOverridesTheBuiltInOne() {
        // The cached table of two province lists replaces the built-in one. A province in the
        // first list maps to BJ, and a province in neither list maps to SH.
        AsShardPreUtils.getInstant().putBean("AS_LOCATION_BEAN", LocationCityBean(listOf("浙江"), listOf("福建")))
        LocationUtils.setLocation("浙江省")
        assertEquals("BJ", LocationUtils.location)
        LocationUtils.setLocation("广东省")
        assertEquals("SH", LocationUtils.location)
    }
}
