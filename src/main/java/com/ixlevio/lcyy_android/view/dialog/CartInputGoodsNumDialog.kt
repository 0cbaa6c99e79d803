/*
 * Shows a centered dialog where the user edits a goods quantity by typing or with the reduce and
 * add buttons, whose step sizes come from GoodsNumChangeHelper using originNum and
 * superpositionNum. onCreate seeds nowCount from quantity, fills and selects the field, wires the
 * listeners, then opens the keyboard after 500 ms. A text watcher pulls a typed 0 up to a non-zero
 * minCount and pulls values above a positive maxCount down to maxCount. Confirm passes the value
 * to the registered CallBack when it is 0 with minCount 0, or when the helper accepts it;
 * otherwise it restores quantity and shows a toast.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import kotlinx.android.synthetic.main.dialog_cart_input_goods_num.*

class CartInputGoodsNumDialog(
    var mContext: Context,
    var quantity: Int,
    var maxCount: Int,
    var originNum: Int,
    var superpositionNum: Int,
    var minCount: Int = 1,
    var maxToastStr: String = "已达到最大选购~"
) : AlertDialog(mContext) {
    private val MIN_MARK = 1
    private val MAX_MARK = 100
    // Receiver of the confirmed quantity, set through setCallBack; while it is null, an accepted
    // confirm only hides the keyboard and leaves the dialog open.
    private var lsn: CallBack? = null
    // Working count for the buttons; each click first reloads it from the field text, so typed
    // edits are picked up before stepping.
    var nowCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cart_input_goods_num)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this AlertDialog window receive the
        // soft keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)
        val m = window!!.windowManager.defaultDisplay // 为获取屏幕宽、高
        val p = window!!.attributes // 获取对话框当前的参数值
        p.width = (m.width) // 宽度为屏幕宽度
        p.horizontalMargin = 0f
        nowCount = quantity
        initViews()
        initListener()
        LogUtils.i("hththt", "quantity->" + quantity)
        LogUtils.i("hththt", "maxCount->" + maxCount)
        LogUtils.i("hththt", "originNum->" + originNum)
        LogUtils.i("hththt", "superpositionNum->" + superpositionNum)
        // The delay gives the window time to take focus, since a keyboard request made directly in
        // onCreate may not take effect.
        MyApp.handler.postDelayed({
            KeyboardUtils.showSoftInput(etInput)
        }, 500)
    }

    private fun initViews() {
        etInput.setText(nowCount.toString())
        // Selecting the whole text makes the first keystroke replace the initial quantity instead
        // of appending to it.
        etInput.setSelection(0, etInput.text.length)
    }

    private fun initListener() {
        tvReduce.setOnClickListener {
            // An empty field counts as 0, so reduce then hits the minCount check and shows the
            // toast instead of stepping.
            nowCount = if (StringUtils.isEmpty(etInput.text.toString()))
                0
            else
                etInput.text.toString().toInt()
            if (nowCount <= minCount) {
                ToastUtils.showShort("不能再减少了哦~")
            } else {
                // The helper's step is subtracted, and setText also runs the field's watcher,
                // which clamps the result.
                nowCount -= GoodsNumChangeHelper.reduceNum(nowCount, originNum, superpositionNum)
                etInput.setText(nowCount.toString())
            }
            // Moves the cursor to the end in both branches so further typing appends.
            val text = etInput?.text
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }
        tvAdd.setOnClickListener {
            nowCount = if (StringUtils.isEmpty(etInput.text.toString()))
                0
            else
                etInput.text.toString().toInt()
            val num = GoodsNumChangeHelper.addNum(nowCount, maxCount, originNum, superpositionNum)
            // A zero step from addNum is treated as reaching the limit. The toast names the
            // allowed purchase pattern when goodsChangeText returns one; otherwise it shows
            // maxToastStr.
            if (num == 0) {
                val lastText = GoodsNumChangeHelper.goodsChangeText(originNum, superpositionNum)
                if (StringUtils.isEmpty(lastText)) {
                    ToastUtils.showShort("${maxToastStr}")
                } else
                    ToastUtils.showShort("修改数量失败，该商品只支持$lastText，已达到最大选购~")
            } else {
                nowCount += GoodsNumChangeHelper.addNum(nowCount, maxCount, originNum, superpositionNum)
                etInput.setText(nowCount.toString())
            }
            val text = etInput?.text
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit. setText here re-enters this watcher, but the new text is
            // already in range, so the second pass changes nothing. Example: with maxCount 50,
            // typing 80 becomes 50 and shows a toast; with minCount 1, typing 0 becomes 1.
            override fun afterTextChanged(s: Editable?) {
                if (!StringUtils.isEmpty(s.toString().trim())) {
                    // When minCount is 0, a typed 0 is kept so that confirm can pass it on.
                    if (s.toString().toInt() == 0 && minCount != 0) {
                        etInput.setText("${minCount}")
                        etInput.setSelection(etInput.text.length)
                    } else if (s.toString().toInt() > maxCount && maxCount > 0) {
                        etInput.setText("${maxCount}")
                        etInput.setSelection(etInput.text.length)
                        ToastUtils.showShort("${maxToastStr}")
                    }
                }
            }
        })
        tv_left.setOnClickListener {
            etInput.also { hidSoftInput(it) }
            dismiss()
        }
        // Empty text just closes the dialog. A 0 with minCount 0 is passed on without the helper
        // check. Any other value must pass isConformableNum.
        tv_right.setOnClickListener {
            val text = etInput.text
            if (text.isEmpty()) {
                etInput.also { hidSoftInput(it) }
                dismiss()
            } else if (etInput.text.toString().toInt() == 0 && minCount == 0) {
                etInput.also { hidSoftInput(it) }
                lsn?.onClick(etInput.text.toString().toInt())
            } else {
                if (GoodsNumChangeHelper.isConformableNum(etInput.text.toString().toInt(), originNum, superpositionNum)) {
                    etInput.also { hidSoftInput(it) }
                    lsn?.onClick(etInput.text.toString().toInt())
                } else {
                    // On a rejected value the field reverts to the original quantity and the
                    // dialog stays open for another try.
                    nowCount = quantity
                    etInput.setText(nowCount.toString())
                    etInput.setSelection(etInput.text.length)
                    ToastUtils.showShort("修改数量失败，该商品只支持${GoodsNumChangeHelper.goodsChangeText(originNum, superpositionNum)}")
                }
            }
        }
    }

    // Focus is cleared first, then the keyboard is hidden through InputMethodManager using the
    // field's window token.
    private fun hidSoftInput(etInput: EditText) {
        etInput.clearFocus()
        val imm = etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etInput.windowToken, 0)

    }

    // super.onTouchEvent still runs afterwards, so with setCanceledOnTouchOutside(true) the same
    // outside touch also cancels the dialog.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isShowing) {                                 // hide the keyboard on a touch outside the dialog
            if (shouldCloseOnTouch(context, event)) {
                etInput.also { hidSoftInput(it) }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun shouldCloseOnTouch(
        context: Context,
        event: MotionEvent
    ): Boolean {
        // Only ACTION_DOWN counts, and only once the decor view has been created.
        return if (event.action == MotionEvent.ACTION_DOWN && isOutOfBounds(context, event) && window!!.peekDecorView() != null) {
            true
        } else false
    }

    private fun isOutOfBounds(
        context: Context,
        event: MotionEvent
    ): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Touches within the slop margin of the edge still count as inside. For example, with a
        // decor width of 1080 and a slop of 16, x must exceed 1096 or fall below -16.
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return (x < -slop) || (y < -slop) || (x > decorView.width + slop) || (y > decorView.height + slop)
    }

    private fun setRegion(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (StringUtils.isEmpty(s.toString().trim())) {
                    et.setText("1")
                } else if (s.toString().toInt() == 0) {
                    et.setText("1")
                } else if (s.toString().toInt() > count) {
                    et.setText(count.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    // The dialog does not dismiss itself before onClick, so closing it is left to the receiver.
    interface CallBack {
        fun onClick(num: Int)
    }
}
