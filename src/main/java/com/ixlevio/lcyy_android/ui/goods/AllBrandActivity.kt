/*
 * Lets the user pick brands from a letter-grouped list and returns the picked names to the calling
 * activity. The caller's filters go into the view model, which loads the brand list. initData
 * turns each non-null field of the loaded bean into one MyBrandBean group and checks brands
 * already named in brandStrList. The side bar jumps to a letter's first group, scrolling moves the
 * side bar's highlight, and tapping a brand toggles both its flag and its name in brandStrList.
 * The right title button returns brandStrList under "brandInfo" with RESULT_OK, while back
 * finishes without setting a result.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.common.view.itemview.sideBar.HintSideBar
import com.ixlevio.common.view.itemview.sideBar.MySideBar
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.adapter.AllBrandAdapter
import com.ixlevio.lcyy_android.ui.goods.viewModel.AllBrandViewModel
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MyBrandBean

class AllBrandActivity : BaseActivity<AllBrandViewModel, ViewDataBinding>() {

    companion object {
        /**
         * Entry point with a search text. The typeNo and brand extras are left unset, so initView
         * stores null for them.
         */
        fun startActivityForResult(context: Activity, searchInfo: String?, brandStrList: ArrayList<String>, requestCode: Int) {
            val intent = Intent(context, AllBrandActivity::class.java)
            intent.putExtra("searchInfo", searchInfo)
            intent.putExtra("brandStrList", brandStrList)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Entry point with a type number and brand instead of a search text, which leaves
         * searchInfo null in the view model.
         */
        fun startActivityForResult(context: Activity, typeNo: String?, brand: String?, brandStrList: ArrayList<String>, requestCode: Int) {
            val intent = Intent(context, AllBrandActivity::class.java)
            intent.putExtra("typeNo", typeNo)
            intent.putExtra("brand", brand)
            intent.putExtra("brandStrList", brandStrList)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Last first-visible position seen by the scroll listener, so the side bar is updated only
     * when that position changes.
     */
    private var item: Int = 0
    private var manager: LinearLayoutManager? = null
    private val listData: ArrayList<MyBrandBean> = ArrayList()
    private val listAdapter: AllBrandAdapter by lazy { AllBrandAdapter() }
    /**
     * Selected brand names: seeded from the intent, changed by checkItem and returned as
     * "brandInfo".
     */
    var brandStrList: ArrayList<String> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.searchInfo.value = intent.getStringExtra("searchInfo")
        viewModel.typeNo.value = intent.getStringExtra("typeNo")
        viewModel.brand.value = intent.getStringExtra("brand")
        brandStrList.clear()
        // If the extra is missing, brandStrList stays empty.
        intent.getStringArrayListExtra("brandStrList")?.let { brandStrList.addAll(it) }
        manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = manager
        findViewById<RecyclerView>(R.id.recycleView).adapter = listAdapter
    }

    override fun initListeners() {
        findViewById<HintSideBar>(R.id.hintSideBar).setOnChooseLetterChangedListener(object : MySideBar.OnChooseLetterChangedListener {
            override fun onChooseLetter(s: String) {
                // A result of -1 means no group has this letter, and the list does not move.
                listAdapter.getFirstPositionByChar(s).apply {
                    if (this == -1) {
                        return
                    }
                    // Adds the header count because the layout manager counts header rows and the
                    // adapter's data index does not. For example, data index 3 with one header
                    // scrolls to row 4, pinned to the top by offset 0.
                    manager?.scrollToPositionWithOffset(plus(listAdapter.headerLayoutCount), 0)
                }
            }

            override fun onNoChooseLetter() {
            }

        })
        findViewById<RecyclerView>(R.id.recycleView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Uses 0 when there is no manager. The tag of the group at the new first position
                // becomes the side bar's choice.
                if (item != manager?.findFirstVisibleItemPosition() ?: 0) {
                    item = manager?.findFirstVisibleItemPosition() ?: 0
                    findViewById<HintSideBar>(R.id.hintSideBar).setChoice((listAdapter.data[item] as MyBrandBean).tag)
                }
            }
        })
        listAdapter.setCallBack(object : AllBrandAdapter.CallBack {
            // pos picks the group and childPos picks the brand in it. A checked brand is removed
            // by name; an unchecked one is added, with a null name added as "". The flag is then
            // flipped and the whole list redrawn.
            override fun checkItem(pos: Int, childPos: Int) {
                (listAdapter.data[pos] as MyBrandBean).list[childPos].let {
                    if (it.isCheck) {
                        brandStrList.remove(it.brandName)
                    } else {
                        brandStrList.add(it.brandName ?: "")
                    }
                    it.isCheck = !it.isCheck
                    listAdapter.notifyDataSetChanged()
                }
            }
        })
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            finish()
        }
        findViewById<MyTitleView>(R.id.myTitleView).getTvRight().setOnClickListener {
            LogUtils.i("hththt", brandStrList.size)
            val intent = Intent()
            intent.putExtra("brandInfo", brandStrList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // The observer is bound to mContext's lifecycle, and each emission rebuilds listData from
        // scratch.
        viewModel.brandList().observe(mContext) {
            listData.clear()
            it?.let {
                // Each non-null field of the bean is one letter group; the field "_aaa" is shown as "#".
                it.javaClass.declaredFields.forEach { it1 ->
                    it1?.get(it)?.apply {
                        // The field's value is cast to ArrayList<BrandBean.BrandData>, and its
                        // name becomes the tag, so a field "A" gives group "A". Groups come in the
                        // order the reflection call reports the fields.
                        listData.add(MyBrandBean(this as ArrayList<BrandBean.BrandData>, if (it1.name == "_aaa") "#" else it1.name))
                    }
                }
                // Matching by name only ever sets isCheck to true, so brands picked before
                // reopening appear checked.
                for (data in listData) {
                    for (l in data.list) {
                        for (s in brandStrList) {
                            if (l.brandName == s) {
                                l.isCheck = true
                            }
                        }
                    }
                }
                listAdapter.setList(listData)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_all_brand
    }
}
