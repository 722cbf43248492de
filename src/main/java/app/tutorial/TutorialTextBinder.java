/*
 * Writes a fixed string into the custom showcase layout's text view when the showcase inflates
 * that layout.
 */
package app.tutorial;

import android.view.View;
import android.widget.TextView;

import com.nordatro.soltetec_launcher.R;

import kotlin.jvm.internal.Intrinsics;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public final class TutorialTextBinder implements OnViewInflateListener {
    public final String text;

    @Override
    public void onViewInflated(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
        }

        // The layout must contain tv_custom_view. If the lookup returns null, an exception is
        // thrown before any text is set.
        TextView textView = view.findViewById(R.id.tv_custom_view);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.findViewById<TextView>(R.id.tv_custom_view)");
        textView.setText(this.text);
    }

    public TutorialTextBinder(String text) {
        this.text = text;
    }
}
