/*
 * Kotlin extension functions for the app's views: TextView helpers that test text, set rounded
 * DrawableCreator backgrounds for checked and unchecked states and add strike-through; View
 * helpers for visibility, margins, padding and click listeners filtered by AntiShakeUtils; and
 * ViewPager2 helpers that install a FragmentStateAdapter over a fixed fragment list. They share no
 * state, and each acts only on its receiver and arguments.
 */
package com.ixlevio.lcyy_android.extension

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.module_core.utils.AntiShakeUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.noober.background.drawable.DrawableCreator

/**
 * True only when the text has length zero, so text made only of spaces counts as non-empty.
 */
fun TextView.isTextEmpty():Boolean{
    val text :CharSequence= this.text
    return text.isEmpty()
}
/**
 * Builds a new drawable on every call. When isCheck is true it is a color_F26D40 fill with ripple
 * on, using color_DF541C. Otherwise it is a flat color_999999 fill with ripple off. In both cases
 * radius goes through GlideUtils.dip2px to give the corner radius.
 */
fun TextView.isEnableBackground(context: Context, isCheck: Boolean, radius: Float) {
    background =  if (isCheck) {
            DrawableCreator.Builder().setCornersRadius(
                GlideUtils.dip2px(
                    context,
                    radius
                )
            ).setRipple(
                true,
                ContextCompat.getColor(
                    context,
                    R.color.color_DF541C
                )
            ).setSolidColor(
                ContextCompat.getColor(context, R.color.color_F26D40)
            ).build()
        } else {
            // 按钮禁用时的样式
            DrawableCreator.Builder().setCornersRadius(
                GlideUtils.dip2px(
                    context,
                    radius
                )
            ).setRipple(
                false,
                ContextCompat.getColor(context, R.color.color_999999)
            )
                .setSolidColor(

                    ContextCompat.getColor(
                        context,
                        R.color.color_999999
                    )
                ).build()
        }

    }
/**
 * The checked style matches isEnableBackground. color is a resource id that ContextCompat.getColor
 * resolves, and it is used only for the unchecked fill and ripple.
 */
fun TextView.isEnableBackColorGround(context: Context, isCheck: Boolean, radius: Float, color: Int) {
    background =  if (isCheck) {
        DrawableCreator.Builder().setCornersRadius(
            GlideUtils.dip2px(
                context,
                radius
            )
        ).setRipple(
            true,
            ContextCompat.getColor(
                context,
                R.color.color_DF541C
            )
        ).setSolidColor(
            ContextCompat.getColor(context, R.color.color_F26D40)
        ).build()
    } else {
        // 按钮禁用时的样式
        DrawableCreator.Builder().setCornersRadius(
            GlideUtils.dip2px(
                context,
                radius
            )
        ).setRipple(
            false,
            ContextCompat.getColor(context, color)
        )
            .setSolidColor(

                ContextCompat.getColor(
                    context,
                    color
                )
            ).build()
    }

}
 /**
  * A click is dropped before click runs when AntiShakeUtils.isInvalidClick returns true for this
  * view. The overload below also passes internalTime to that check.
  */
 fun View.setOnClickFastListener(click:()-> Unit) {
        setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(this)) return@setOnClickListener
            click()
        }
    }
 fun View.setOnClickFastListener(internalTime: Long, click:()-> Unit) {
        setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(this,internalTime)) return@setOnClickListener
            click()
        }
    }
fun View.show() {
    setVisibility(View.VISIBLE)
}
fun View.isShow():Boolean= visibility== View.VISIBLE

/**
 * GONE and INVISIBLE both count as hidden, so this always returns the opposite of isShow().
 */
fun View.isHide():Boolean= visibility== View.GONE || visibility== View.INVISIBLE
/**
 * false uses GONE, so the view also gives up its layout space.
 */
fun View.isShow(show:Boolean){
    setVisibility(if (show) View.VISIBLE else View.GONE)
}
fun View.hide() {
    setVisibility(View.GONE)
}

/**
 * lp is changed in place and then set back as layoutParams, which requests a new layout. Each side
 * passes through dp2px, and a side left out becomes 0 instead of keeping its old value.
 */
fun View.setMargin(
    lp: ViewGroup.MarginLayoutParams,
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
){
    lp.setMargins(left.dp2px(),top.dp2px(),right.dp2px(),bottom.dp2px())
    layoutParams = lp

}

/**
 * Each side passes through dp2px, and a side left out becomes 0 instead of keeping its current
 * padding.
 */
fun View.setMyPadding(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
){
    setPadding(left.dp2px(),top.dp2px(),right.dp2px(),bottom.dp2px())
}

/**
 * The adapter returns the list's own fragment instances by position. The pager itself is returned
 * so calls can be chained.
 */
fun ViewPager2.bindFragment(
    fm: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>
): ViewPager2 {
    this.adapter =
        object : FragmentStateAdapter(fm, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }


    return this
}

fun ViewPager2.bindFragmentLimit(
    fm: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>
): ViewPager2 {
    // With two or more fragments the limit is size - 1, so every page stays loaded. For example, 4
    // fragments give a limit of 3, which keeps pages 1 to 3 alive while page 0 shows. With one
    // fragment or none the default stays, since ViewPager2 rejects a limit below 1.
    if (fragments.size > 1){
        offscreenPageLimit = fragments.size-1
    }
    this.adapter =
        object : FragmentStateAdapter(fm, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }


    return this
}

/**
 * Adds strike-through to the existing paint flags, keeping the others.
 */
fun TextView.addMiddleLine(){
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}
