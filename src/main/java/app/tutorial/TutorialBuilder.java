package app.tutorial;

import b.b.a.AppCompatActivity;

import d.d.b.Intrinsics;

import f.a.a.e_2;
import f.a.a.f_2;

public class TutorialBuilder {

    public final AppCompatActivity context;
    public f_2 firstStep;
    public f_2 secondStep;
    public f_2 thirdStep;
    public f_2 fourthStep;


    public e_2 queue;

    public TutorialBuilder(AppCompatActivity context) {
        if (context == null) {
            Intrinsics.throwParameterIsNullException("mContext");
        }
        this.context = context;
    }

    public final void dismiss() {
        e_2 currentQueue = this.queue;
        if (currentQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mQueue");
        }

        f_2 currentStep = currentQueue.b;
        if (currentStep != null) {
            currentStep.c();
        }

        if (!currentQueue.a.isEmpty()) {
            currentQueue.a.clear();
        }
    }


    public final void setSecondStep(f_2 fstep) {
        if (fstep == null) {
            Intrinsics.throwParameterIsNullException("<set-?>");
        }

        this.secondStep = fstep;
    }

    public final void setThirdStep(f_2 fstep) {
        if (fstep == null) {
            Intrinsics.throwParameterIsNullException("<set-?>");
        }

        this.thirdStep = fstep;
    }


    public final void setFourthStep(f_2 fstep) {
        if (fstep == null) {
            Intrinsics.throwParameterIsNullException("<set-?>");
        }

        this.fourthStep = fstep;
    }

    public final void setFirstStep(f_2 fstep) {
        if (fstep == null) {
            Intrinsics.throwParameterIsNullException("<set-?>");
        }

        this.firstStep = fstep;
    }
}
