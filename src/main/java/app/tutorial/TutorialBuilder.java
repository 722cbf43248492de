package app.tutorial;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

public class TutorialBuilder {

    public final AppCompatActivity context;
    public final AppCompatActivity mContext;
    public FancyShowCaseView firstStep;
    public FancyShowCaseView secondStep;
    public FancyShowCaseView thirdStep;
    public FancyShowCaseView fourthStep;


    public FancyShowCaseQueue mQueue;

    public TutorialBuilder(AppCompatActivity context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
        }
        this.context = context;
        this.mContext = context;
    }

    public final void dismiss() {
        FancyShowCaseQueue currentQueue = this.mQueue;
        if (currentQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mQueue");
        }

        currentQueue.cancel(true);
    }


    public final void setSecondStep(FancyShowCaseView fstep) {
        if (fstep == null) {
            Intrinsics.checkNotNullParameter(fstep, "<set-?>");
        }

        this.secondStep = fstep;
    }

    public final void setThirdStep(FancyShowCaseView fstep) {
        if (fstep == null) {
            Intrinsics.checkNotNullParameter(fstep, "<set-?>");
        }

        this.thirdStep = fstep;
    }


    public final void setFourthStep(FancyShowCaseView fstep) {
        if (fstep == null) {
            Intrinsics.checkNotNullParameter(fstep, "<set-?>");
        }

        this.fourthStep = fstep;
    }

    public final void setFirstStep(FancyShowCaseView fstep) {
        if (fstep == null) {
            Intrinsics.checkNotNullParameter(fstep, "<set-?>");
        }

        this.firstStep = fstep;
    }
}
