/*
 * An empty activity that adds nothing to AppCompatActivity.
 */
package com.nordatro.soltetec_launcher.main;

import androidx.appcompat.app.AppCompatActivity;

public final class DummyActivity extends AppCompatActivity {
}
