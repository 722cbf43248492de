/*
 * Activity that only inflates the piracy_activity layout when created; it reads no extras, sets no
 * listeners and returns no result.
 */
package com.nordatro.soltetec_launcher.piracy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nordatro.soltetec_launcher.R;

public final class PiracyActivity extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.piracy_activity);
   }
}
