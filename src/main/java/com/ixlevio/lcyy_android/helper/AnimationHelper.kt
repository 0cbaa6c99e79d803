package com.ixlevio.lcyy_android.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Attention animations for small labels.
 */
class AnimationHelper {

    /** One short bounce of a menu's corner label (it rises, swells and settles back). */
    fun showConnerAnimation(view: View) {
        val height = if (view.height > 0) view.height.toFloat() else 20f
        val up = ObjectAnimator.ofFloat(view, "translationY", 0f, -height / 3, 0f, -height / 6, 0f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.15f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.15f, 1f)
        val set = AnimatorSet()
        set.playTogether(up, scaleX, scaleY)
        set.duration = 600
        set.start()
    }
}
