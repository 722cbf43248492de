/*
 * Base for the showcase tutorial builders, holding the activity, four step slots and the queue.
 * Subclasses create the steps, store them with the setters and assign mQueue in buildSequence.
 * dismiss works only after that.
 */
package app.tutorial;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

public class TutorialBuilder {

    public final AppCompatActivity context;
    /**
     * Holds the same activity reference as context.
     */
    public final AppCompatActivity mContext;
    public FancyShowCaseView firstStep;
    public FancyShowCaseView secondStep;
    public FancyShowCaseView thirdStep;
    public FancyShowCaseView fourthStep;


    /**
     * Null until a subclass's buildSequence assigns it.
     */
    public FancyShowCaseQueue mQueue;

    public TutorialBuilder(AppCompatActivity context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
        }
        this.context = context;
        this.mContext = context;
    }

    /**
     * Throws UninitializedPropertyAccessException if no queue has been built. Otherwise it cancels
     * the queue with true, which also hides the step currently on screen.
     */
    public final void dismiss() {
        FancyShowCaseQueue currentQueue = this.mQueue;
        if (currentQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mQueue");
        }

        currentQueue.cancel(true);
    }


    /**
     * Each step setter rejects null, so a slot that has been set stays non-null.
     */
    public final void setSecondStep(FancyShowCaseView step) {
        if (step == null) {
            Intrinsics.checkNotNullParameter(step, "<set-?>");
        }

        this.secondStep = step;
    }

    public final void setThirdStep(FancyShowCaseView step) {
        if (step == null) {
            Intrinsics.checkNotNullParameter(step, "<set-?>");
        }

        this.thirdStep = step;
    }


    public final void setFourthStep(FancyShowCaseView step) {
        if (step == null) {
            Intrinsics.checkNotNullParameter(step, "<set-?>");
        }

        this.fourthStep = step;
    }

    public final void setFirstStep(FancyShowCaseView step) {
        if (step == null) {
            Intrinsics.checkNotNullParameter(step, "<set-?>");
        }

        this.firstStep = step;
    }
}
