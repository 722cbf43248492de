package app.tutorial;

import android.app.Activity;
import android.view.View;

import b.b.a.AppCompatActivity;

import com.nordatro.soltetec_launcher.R;

import d.d.b.Intrinsics;

import f.a.a.a.b_2;
import f.a.a.a.d_2;
import f.a.a.e_2;
import f.a.a.f_2;
import f.a.a.o;

public final class ContainerTutorialBuilder extends TutorialBuilder {
    public final View containerView;
    public final int containerId;

    public final f_2 createStep(Activity context, View focusView, String text, View containerView) {
        if (context == null) {
            Intrinsics.throwParameterIsNullException("mContext");
        }

        if (focusView == null) {
            Intrinsics.throwParameterIsNullException("focusView");
        }

        if (text == null) {
            Intrinsics.throwParameterIsNullException("mText");
        }

        if (containerView == null) {
            Intrinsics.throwParameterIsNullException("mContainerView");
        }

        f_2.a_2 builder = new f_2.a_2((Activity)context);
        builder.a = focusView;
        builder.t = true;
        builder.C = false;
        b_2 dismissListener = (b_2) (new EmptyTutorialListener());
        builder.v = dismissListener;
        TutorialTextBinder textBinder = new TutorialTextBinder(text);
        int layoutId = R.layout.soltetec_tutorial;
        builder.m = layoutId;
        builder.o_2 = (d_2) textBinder;
        o focusShape = o.ROUNDED_RECTANGLE;
        if (focusShape == null) {
            Intrinsics.throwParameterIsNullException("focusShape");
        }

        builder.u = focusShape;
        builder.n = 10;
        return builder.a();
    }

    public void buildSequence() {
        e_2 sequence = new e_2();
        f_2 step = this.firstStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step1");
        }

        sequence.a(step);
        step = this.secondStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step2");
        }

        sequence.a(step);
        step = this.thirdStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step3");
        }

        sequence.a(step);
        step = this.fourthStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("step4");
        }

        sequence.a(step);
        this.queue = sequence;
    }

    public ContainerTutorialBuilder(AppCompatActivity mContext, View containerView, int containerId) {
        super(mContext);
        if (mContext == null) {
            Intrinsics.throwParameterIsNullException("mContext");
        }

        if (containerView == null) {
            Intrinsics.throwParameterIsNullException("containerView");
        }

        this.containerView = containerView;
        this.containerId = containerId;
    }


}
