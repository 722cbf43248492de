/*
 * The class holds one ViewPagerTutorialBuilder and forwards every member to it. The four target
 * properties are delegated to the builder's firstStep through fourthStep, so setting
 * swipeLeftTarget writes firstStep. TutorialTest creates targets, assigns them, calls
 * buildSequence and then shows mQueue, and prepareQueue and dismiss map to buildSequence and
 * dismiss.
 */
package com.nordatro.soltetec_launcher.tutorial

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.tutorial.ViewPagerTutorialBuilder

/**
 * The home screen's first-run tutorial under the names MainActivity uses; the steps are built by ViewPagerTutorialBuilder.
 */
class SwipeMainScreenTutorial(activity: AppCompatActivity, viewPager: ViewPager) {
    private val builder = ViewPagerTutorialBuilder(activity, viewPager)

    val mContext: AppCompatActivity get() = builder.mContext
    val mQueue get() = builder.mQueue
    /**
     * The property-reference delegate sends each read and write straight to the builder, and this
     * class keeps no copy of its own.
     */
    var swipeLeftTarget by builder::firstStep
    var swipeRightTarget by builder::secondStep
    var searchTarget by builder::thirdStep
    var settingsTarget by builder::fourthStep

    fun createTarget(context: Activity, view: View, text: String, shouldSwipeRight: Boolean, shouldSwipeLeft: Boolean) =
        builder.createTarget(context, view, text, shouldSwipeRight, shouldSwipeLeft)

    fun prepareQueue() = builder.buildSequence()

    fun dismiss() = builder.dismiss()
}
