/*
 * Debug screen that shows the analyzer result layout and wires its raw, face and aligned buttons
 * to AnalyzerImageClickListener instances tagged 0, 1 and 2. Each listener gets this activity and
 * the private detection_method directory, the same directory the alignment screen writes its stage
 * images to. Views are looked up through findCachedViewById and cached by id.
 */
package com.nordatro.soltetec_launcher.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.data.latestapps.ViewIds;

import com.nordatro.soltetec_launcher.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;

import unnamed.AnalyzerImageClickListener;

public final class AnalyzerResult extends AppCompatActivity {
    public HashMap<Integer, View> viewCache;

    public AnalyzerResult() {
    }

    /**
     * The cache is created on first use; null lookups are stored but looked up again next time,
     * because get returns null for them.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_analyzer_result_activity);
        // getDir creates the directory when it is absent, so the listeners receive an existing
        // folder.
        File dir = getDir("detection_method", MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(dir, "context.getDir(Constants\u2026IR, Context.MODE_PRIVATE)");
        ((Button) findCachedViewById(ViewIds.analyzerResult_raw)).setOnClickListener(new AnalyzerImageClickListener(0, this, dir));
        ((Button) findCachedViewById(ViewIds.analyzerResult_face)).setOnClickListener(new AnalyzerImageClickListener(1, this, dir));
        ((Button) findCachedViewById(ViewIds.analyzerResult_aligned)).setOnClickListener(new AnalyzerImageClickListener(2, this, dir));
    }
}
