/*
 * Binds the step text into the custom showcase layout. As the step's view inflates, it may also
 * switch the builder's ViewPager to another page.
 */
package app.tutorial;

import android.view.View;
import android.widget.TextView;

import com.nordatro.soltetec_launcher.R;

import kotlin.jvm.internal.Intrinsics;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public final class ViewPagerTextBinder implements OnViewInflateListener {


   public final String text;

   public final boolean goToLastPage;

   public final boolean goToFirstPage;

   public final ViewPagerTutorialBuilder builder;

   @Override
   public void onViewInflated(View view) {
      if (view == null) {
         Intrinsics.checkNotNullParameter(view, "view");
      }

      // Throws if the layout lacks tv_custom_view.
      TextView textView = view.findViewById(R.id.tv_custom_view);
      Intrinsics.checkExpressionValueIsNotNull(textView, "view.findViewById<TextView>(R.id.tv_custom_view)");
      textView.setText(this.text);
      // goToLastPage takes precedence over goToFirstPage. Both true selects index 2, only
      // goToFirstPage selects 0, and neither leaves the current page.
      if (this.goToLastPage) {
       this.builder.viewPager.setCurrentItem(2);
      }else if(this.goToFirstPage){
         builder.viewPager.setCurrentItem(0);
      }
   }

   public ViewPagerTextBinder(ViewPagerTutorialBuilder builder, String text, boolean goToLastPage,boolean goToFirstPage) {
      this.builder = builder;
      this.text = text;
      this.goToLastPage = goToLastPage;
      this.goToFirstPage = goToFirstPage;
   }
}
