/*
 * Each level keeps its list in data and a chosen index, where -1 means nothing is chosen there.
 * Choosing a level clears every level below it, moves currentTab down one level and calls the
 * listener; the caller's later setCity or setDistrict then fills that level. defaultCity and
 * defaultDistrict carry the names from initDefaultData across those replies, and each reply uses
 * its name once and clears it. Every state change ends in refresh, which rebuilds the tab texts,
 * tab visibility, colours and the list from currentTab.
 */
package com.ixlevio.lcyy_android.view.addresspick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.view.addresspick.YwpAddressBean.AddressItemBean

/**
 * Province / city / district picker. The caller gives the provinces (initData); choosing a
 * province asks the caller for its cities (onProvicenClick, answered with setCity), choosing a city
 * asks for its districts (onCityClick, answered with setDistrict). The three tabs show what is
 * chosen and switch between the levels; "确定" reports the three chosen names (onSureClick).
 * initDefaultData preselects a region by its names, loading its cities and districts the same way.
 */
class AddressPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each position is an index into the list shown for that level; onSureClick gets "" as the
     * district when the chosen city's district list came back empty.
     */
    interface OnAddressPickerSureListener {
        fun onSureClick(province: String, city: String, district: String)

        fun onProvicenClick(position: Int)

        fun onCityClick(position: Int)
    }

    /**
     * The three lists are replaced as whole lists, never edited in place, so clearing a level is
     * just assigning a new empty list.
     */
    private val data = YwpAddressBean()
    /**
     * -1 means unchosen; refresh and sure read through getOrNull, so -1 gives null there.
     */
    private var provinceIndex = -1
    private var cityIndex = -1
    private var districtIndex = -1
    /**
     * True once setDistrict has answered for the current city, even with an empty list; sure uses
     * it to accept a city that has no districts, and clearDistrict resets it.
     */
    private var districtLoaded = false
    /**
     * Decides both which list the adapter shows and which level an item tap chooses.
     */
    private var currentTab = TAB_PROVINCE
    /**
     * A name still waiting for its level's list to arrive; empty means no preset.
     */
    private var defaultCity = ""
    private var defaultDistrict = ""
    private var listener: OnAddressPickerSureListener? = null

    private val tvTabProvince: TextView
    private val tvTabCity: TextView
    private val tvTabDistrict: TextView

    /**
     * A row is drawn in the accent colour when its position equals the index chosen on the current
     * tab; no header is added, so layoutPosition equals the index in that list.
     */
    private val adapter = object : BaseQuickAdapter<AddressItemBean, BaseViewHolder>(R.layout.item_address_picker) {
        override fun convert(holder: BaseViewHolder, item: AddressItemBean) {
            val selected = holder.layoutPosition == selectedIndex()
            holder.setText(R.id.tvAddressName, item.n)
                .setTextColor(R.id.tvAddressName, color(if (selected) R.color.color_FF3300 else R.color.color_333333))
        }
    }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_address_picker, this, true)
        tvTabProvince = findViewById(R.id.tvTabProvince)
        tvTabCity = findViewById(R.id.tvTabCity)
        tvTabDistrict = findViewById(R.id.tvTabDistrict)
        val recyclerView = findViewById<RecyclerView>(R.id.rvAddressList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        tvTabProvince.setOnClickListener { showTab(TAB_PROVINCE) }
        // A tab only opens once the level above it is chosen, matching the visibility that refresh
        // gives it.
        tvTabCity.setOnClickListener { if (provinceIndex >= 0) showTab(TAB_CITY) }
        tvTabDistrict.setOnClickListener { if (cityIndex >= 0) showTab(TAB_DISTRICT) }
        findViewById<TextView>(R.id.tvAddressSure).setOnClickListener { sure() }
        // Before initData this shows an empty province list with every tab reading 请选择.
        refresh()
    }

    fun setOnAddressPickerSure(listener: OnAddressPickerSureListener?) {
        this.listener = listener
    }

    /** Shows these provinces, with nothing chosen; null shows an empty list. */
    fun initData(provinces: List<AddressItemBean>?) {
        data.province = ArrayList(provinces ?: emptyList())
        provinceIndex = -1
        // Clearing the cities also clears the districts.
        clearCity()
        defaultCity = ""
        defaultDistrict = ""
        currentTab = TAB_PROVINCE
        refresh()
    }

    /**
     * Preselects the province with this name and asks for its cities; the city and district names
     * are chosen when their lists arrive. Unknown or empty names leave the level unchosen.
     */
    fun initDefaultData(province: String, city: String, district: String) {
        // The lookup runs before the empty check; if the name is empty or not found, the method
        // returns early and keeps any earlier presets.
        val index = data.province.indexOfFirst { it.n == province }
        if (province.isEmpty() || index < 0) return
        defaultCity = city
        defaultDistrict = district
        // chooseProvince calls onProvicenClick, and the caller's setCity reply then uses
        // defaultCity.
        chooseProvince(index)
    }

    /** The cities of the chosen province. */
    fun setCity(cities: List<AddressItemBean>) {
        data.city = ArrayList(cities)
        cityIndex = -1
        clearDistrict()
        currentTab = TAB_CITY
        // Example: if defaultCity is "A" and it sits at index 3, chooseCity(3) asks for districts
        // while defaultDistrict is still set; if "A" is missing, the district preset is dropped,
        // because its city was never chosen.
        val index = if (defaultCity.isEmpty()) -1 else data.city.indexOfFirst { it.n == defaultCity }
        // It is cleared before chooseCity, so a later setCity for the same province does not apply
        // it again.
        defaultCity = ""
        if (index >= 0) {
            chooseCity(index)
        } else {
            defaultDistrict = ""
            refresh()
        }
    }

    /** The districts of the chosen city. */
    fun setDistrict(districts: List<AddressItemBean>) {
        data.district = ArrayList(districts)
        districtIndex = -1
        // This is set even for an empty list, which is what lets sure finish at a city without
        // districts.
        districtLoaded = true
        currentTab = TAB_DISTRICT
        if (defaultDistrict.isNotEmpty()) {
            // indexOfFirst gives -1 for a missing name, which leaves the district unchosen.
            districtIndex = data.district.indexOfFirst { it.n == defaultDistrict }
            defaultDistrict = ""
        }
        refresh()
    }

    private fun onItemClick(position: Int) {
        when (currentTab) {
            TAB_PROVINCE -> {
                // A manual tap drops any pending preset, so a late reply cannot override the
                // user's choice.
                defaultCity = ""
                defaultDistrict = ""
                chooseProvince(position)
            }
            TAB_CITY -> {
                defaultDistrict = ""
                chooseCity(position)
            }
            else -> {
                // The district is the last level, so there is no listener call and the view stays
                // on the district tab.
                districtIndex = position
                refresh()
            }
        }
    }

    /**
     * State is cleared and refreshed before the listener runs, so a listener that answers at once
     * with setCity does not have its cities wiped afterwards.
     */
    private fun chooseProvince(index: Int) {
        provinceIndex = index
        clearCity()
        currentTab = TAB_CITY
        refresh()
        listener?.onProvicenClick(index)
    }

    /**
     * This has the same order as chooseProvince, so a synchronous setDistrict reply survives.
     */
    private fun chooseCity(index: Int) {
        cityIndex = index
        clearDistrict()
        currentTab = TAB_DISTRICT
        refresh()
        listener?.onCityClick(index)
    }

    private fun clearCity() {
        data.city = arrayListOf()
        cityIndex = -1
        clearDistrict()
    }

    private fun clearDistrict() {
        data.district = arrayListOf()
        districtIndex = -1
        districtLoaded = false
    }

    private fun sure() {
        val province = data.province.getOrNull(provinceIndex)
        val city = data.city.getOrNull(cityIndex)
        val district = data.district.getOrNull(districtIndex)
        // Example: with a city chosen and setDistrict([]) received, district is null but
        // districtLoaded is true and the list is empty, so onSureClick gets "". If the districts
        // have not arrived yet, the toast is shown.
        val districtDone = district != null || (districtLoaded && data.district.isEmpty())
        if (province == null || city == null || !districtDone) {
            ToastUtils.showShort("请选择完整的所在地区")
            return
        }
        listener?.onSureClick(province.n, city.n, district?.n ?: "")
    }

    /**
     * This only changes the view; no choice is altered.
     */
    private fun showTab(tab: Int) {
        currentTab = tab
        refresh()
    }

    private fun selectedIndex(): Int = when (currentTab) {
        TAB_PROVINCE -> provinceIndex
        TAB_CITY -> cityIndex
        else -> districtIndex
    }

    private fun refresh() {
        // getOrNull(-1) is null, so an unchosen level shows PLEASE_CHOOSE.
        tvTabProvince.text = data.province.getOrNull(provinceIndex)?.n ?: PLEASE_CHOOSE
        tvTabCity.text = data.city.getOrNull(cityIndex)?.n ?: PLEASE_CHOOSE
        tvTabDistrict.text = data.district.getOrNull(districtIndex)?.n ?: PLEASE_CHOOSE
        tvTabCity.visibility = if (provinceIndex >= 0) VISIBLE else GONE
        tvTabDistrict.visibility = if (cityIndex >= 0) VISIBLE else GONE
        tvTabProvince.setTextColor(color(if (currentTab == TAB_PROVINCE) R.color.color_FF3300 else R.color.color_333333))
        tvTabCity.setTextColor(color(if (currentTab == TAB_CITY) R.color.color_FF3300 else R.color.color_333333))
        tvTabDistrict.setTextColor(color(if (currentTab == TAB_DISTRICT) R.color.color_FF3300 else R.color.color_333333))
        // A copy is passed, so the adapter never holds the same list object as data.
        adapter.setList(
            when (currentTab) {
                TAB_PROVINCE -> ArrayList(data.province)
                TAB_CITY -> ArrayList(data.city)
                else -> ArrayList(data.district)
            }
        )
    }

    private fun color(id: Int): Int = ContextCompat.getColor(context, id)

    companion object {
        private const val TAB_PROVINCE = 0
        private const val TAB_CITY = 1
        private const val TAB_DISTRICT = 2
        private const val PLEASE_CHOOSE = "请选择"
    }
}
