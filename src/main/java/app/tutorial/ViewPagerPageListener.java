package app.tutorial;

import f.a.a.a.b_2;

public final class ViewPagerPageListener implements b_2 {


   public final ViewPagerTutorialBuilder builder;

   public final boolean jumpToNextPage;

   @Override
   public void b(String id) {
   }

   @Override
   public void a(String id) {
      if (this.jumpToNextPage) {
         this.builder.viewPager.setCurrentItem(1);
      }

   }

   public ViewPagerPageListener(ViewPagerTutorialBuilder builder, boolean jumpToNextPage) {
      this.builder = builder;
      this.jumpToNextPage = jumpToNextPage;
   }
}
