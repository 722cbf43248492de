/*
 * Settings screen that sets its title, inflates settings_home and attaches two rows to click
 * listeners that each receive this activity. openLockMain starts LockMainActivity with request
 * code 8712. onActivityResult handles that same code by asking the runtime for garbage collection
 * and finalization when the result is OK and carries COLLECT_GARBAGE_EXTRA. The toolbar's up
 * button acts as back.
 */
package com.nordatro.soltetec_launcher.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.data.latestapps.AppPrefs;
import com.nordatro.soltetec_launcher.R;
import app.data.latestapps.ViewIds;
import app.settings.home.LauncherSwitchListener;
import app.settings.home.LockHomeClickListener;
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Settings home screen with entries for face lock and the default launcher.
 */
public final class SettingsHomeActivity extends AppCompatActivity {
   /**
    * Assigned in onCreate; getSharedPrefs throws if it is called earlier.
    */
   public AppPrefs sharedPrefs;
   public HashMap viewCache;

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // A null item is refused with an exception rather than passed to the superclass.
      if (item != null) {
         if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
         } else {
            return super.onOptionsItemSelected(item);
         }
      } else {
         Intrinsics.throwNpe("item");
         throw null;
      }
   }

   /**
    * Keeps found views keyed by id; a view that is not found is cached as null and so looked up
    * again on every call.
    */
   public View findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   public final void setupDefaultLauncherButton() {
      LinearLayout defaultLauncherLinearLayout = (LinearLayout)this.findCachedViewById(ViewIds.settingsMain_defaultLauncher);
      defaultLauncherLinearLayout.setOnClickListener(new LauncherSwitchListener(this));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 8712 must match the request code used in openLockMain; results for any other code are only
      // passed to the superclass.
      if (requestCode == 8712) {
         if (data != null && data.hasExtra("COLLECT_GARBAGE_EXTRA") && resultCode == RESULT_OK) {
            // System.gc and runFinalization are only requests; the runtime may defer or skip them.
            System.gc();
            System.runFinalization();
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle(this.getString(R.string.Settings));
      }

      this.setContentView(R.layout.settings_home);
      this.sharedPrefs = AppPrefs.Companion.getInstance(this);
      LinearLayout soltetecLayout = (LinearLayout)this.findCachedViewById(ViewIds.settingsMain_soltetec);
      soltetecLayout.setOnClickListener(new LockHomeClickListener(this));
      this.setupDefaultLauncherButton();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.settings_home_menu, menu);
      // Inflates the menu resource into the supplied menu, then returns whatever the superclass
      // decides about showing it.
      return super.onCreateOptionsMenu(menu);
   }

   public final AppPrefs getSharedPrefs() {
      AppPrefs prefs = this.sharedPrefs;
      if (prefs != null) {
         return prefs;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
         throw null;
      }
   }

   public final void openLockMain() {
      Intent intent = new Intent(this, LockMainActivity.class);
      // Passes the mode string under SELECTED_MODE; the outcome comes back to onActivityResult
      // under request code 8712.
      intent.putExtra("SELECTED_MODE", "FEATURE_GO_SETTINGS");
      this.startActivityForResult(intent, 8712);
   }
}
