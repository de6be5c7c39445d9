/*
 * When the animation ends, this listener removes the given view from the layout with GONE and
 * shows the activity's tvCancel view.
 */
package com.welneLia.accare

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class CollapseAnimatorListener(private val view: View, private val activity: NutritionSearchScreenActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        activity.binding.tvCancel.visibility = View.VISIBLE
    }

}
