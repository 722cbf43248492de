/*
 * Builds a four-step showcase tutorial over a ViewPager, where each step can switch pages as it
 * appears and when it is dismissed. createTarget wires the text binder and the page listener to
 * this builder's viewPager. The caller stores the steps with the inherited setters, and
 * buildSequence queues them into mQueue for dismiss to cancel.
 */
package app.tutorial;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.nordatro.soltetec_launcher.R;

import kotlin.jvm.internal.Intrinsics;

import me.toptas.fancyshowcase.listener.DismissListener;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public final class ViewPagerTutorialBuilder extends TutorialBuilder {
    public final ViewPager viewPager;

    /**
     * goToFirstPage does two jobs: on inflation the pager goes to index 0, and on dismissal the
     * page listener moves it to 1. With goToLastPage true and goToFirstPage false, the pager jumps
     * to 2 on inflation and stays there on dismissal.
     */
    public final FancyShowCaseView createTarget(Activity context, View focusView, String text, boolean goToLastPage,boolean goToFirstPage) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
        }

        if (focusView == null) {
            Intrinsics.checkNotNullParameter(focusView, "focusView");
        }

        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "mText");
        }

        FancyShowCaseView.Builder builder = new FancyShowCaseView.Builder(context);
        builder.focusOn(focusView);
        // System-window fitting is off here, unlike in ContainerTutorialBuilder.
        builder.fitSystemWindows(false);
        builder.disableFocusAnimation();
        DismissListener dismissListener = new ViewPagerPageListener(this, goToFirstPage);
        builder.dismissListener(dismissListener);
        ViewPagerTextBinder textBinder = new ViewPagerTextBinder(this, text, goToLastPage, goToFirstPage);
        builder.customView(R.layout.soltetec_tutorial, textBinder);
        builder.focusShape(FocusShape.ROUNDED_RECTANGLE);
        builder.roundRectRadius(10);
        return builder.build();
    }

    /**
     * Same order and failure rule as the container builder: first through fourth, and an unset
     * step throws before mQueue changes.
     */
    public void buildSequence() {
        FancyShowCaseQueue sequence = new FancyShowCaseQueue();
        FancyShowCaseView step = this.firstStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step1");
        }

        sequence.add(step);
        step = this.secondStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step2");
        }

        sequence.add(step);
        step = this.thirdStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step3");
        }

        sequence.add(step);
        step = this.fourthStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step4");
        }

        sequence.add(step);
        this.mQueue = sequence;
    }

    public ViewPagerTutorialBuilder(AppCompatActivity context,ViewPager viewPager) {
        super(context);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
        }
        if(viewPager == null){
            Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        }
        // Kept for the binders and listeners, which change its current page.
        this.viewPager = viewPager;
    }
}
