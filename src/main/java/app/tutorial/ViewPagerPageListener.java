/*
 * Dismiss listener that moves a builder's ViewPager to page index 1 when a step is dismissed, if
 * its flag is set. Skipping does nothing.
 */
package app.tutorial;

import me.toptas.fancyshowcase.listener.DismissListener;

public final class ViewPagerPageListener implements DismissListener {


   public final ViewPagerTutorialBuilder builder;

   /**
    * createTarget passes its goToFirstPage value here.
    */
   public final boolean jumpToNextPage;

   @Override
   public void onSkipped(String id) {
   }

   @Override
   public void onDismiss(String id) {
      if (this.jumpToNextPage) {
         this.builder.viewPager.setCurrentItem(1);
      }

   }

   public ViewPagerPageListener(ViewPagerTutorialBuilder builder, boolean jumpToNextPage) {
      this.builder = builder;
      this.jumpToNextPage = jumpToNextPage;
   }
}
