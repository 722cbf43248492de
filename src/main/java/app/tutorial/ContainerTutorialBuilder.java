/*
 * Builds a four-step showcase tutorial whose steps highlight views with a rounded rectangle and a
 * shared custom layout. createStep makes one step, and the caller stores each step through the
 * inherited setters. buildSequence then chains the four steps into a FancyShowCaseQueue kept in
 * mQueue, which dismiss in TutorialBuilder cancels. The container view and id are stored at
 * construction.
 */
package app.tutorial;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.nordatro.soltetec_launcher.R;

import kotlin.jvm.internal.Intrinsics;

import me.toptas.fancyshowcase.listener.DismissListener;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public final class ContainerTutorialBuilder extends TutorialBuilder {
    public final View containerView;
    public final int containerId;

    /**
     * Each parameter is checked, and a null one throws NullPointerException. The step is only
     * built here, not shown.
     */
    public final FancyShowCaseView createStep(Activity context, View focusView, String text, View containerView) {
        if (context == null) {
            Intrinsics.throwNpe("mContext");
        }

        if (focusView == null) {
            Intrinsics.throwNpe("focusView");
        }

        if (text == null) {
            Intrinsics.throwNpe("mText");
        }

        if (containerView == null) {
            Intrinsics.throwNpe("mContainerView");
        }

        FancyShowCaseView.Builder builder = new FancyShowCaseView.Builder(context);
        builder.focusedView = focusView;
        builder.fitSystemWindows = true;
        // fitSystemWindows is on here, unlike in the pager builder, and the focus animation is
        // off.
        builder.focusAnimationEnabled = false;
        // Dismissing or skipping a step runs no extra code.
        DismissListener dismissListener = new EmptyTutorialListener();
        builder.dismissListener = dismissListener;
        // Once the showcase inflates soltetec_tutorial, the binder writes the text into the
        // layout's text view.
        TutorialTextBinder textBinder = new TutorialTextBinder(text);
        int layoutId = R.layout.soltetec_tutorial;
        builder.customViewRes = layoutId;
        builder.viewInflateListener = textBinder;
        FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;
        if (focusShape == null) {
            Intrinsics.throwNpe("focusShape");
        }

        builder.focusShape = focusShape;
        builder.roundRectRadius = 10;
        return builder.build();
    }

    /**
     * Steps are queued in order, first through fourth. An unset step throws before mQueue is
     * replaced, so a previously built queue survives a failed call.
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

    public ContainerTutorialBuilder(AppCompatActivity context, View containerView, int containerId) {
        super(context);
        if (context == null) {
            Intrinsics.throwNpe("mContext");
        }

        if (containerView == null) {
            Intrinsics.throwNpe("containerView");
        }

        // The container view must be non-null; it is stored along with containerId.
        this.containerView = containerView;
        this.containerId = containerId;
    }


}
