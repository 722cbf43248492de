package app.tutorial;

import android.view.View;
import android.widget.TextView;

import com.nordatro.soltetec_launcher.R;

import d.d.b.Intrinsics;

import f.a.a.a.d_2;

public final class TutorialTextBinder implements d_2 {
    public final String text;

    @Override
    public void a(View view) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
        }

        View textView = view.findViewById(R.id.tv_custom_view);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.findViewById<TextView>(R.id.tv_custom_view)");
        ((TextView)textView).setText((CharSequence)this.text);
    }

    public TutorialTextBinder(String text) {
        this.text = text;
    }
}
