package com.nordatro.soltetec_launcher.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.data.latestapps.ViewIds;
import app.data.latestapps.listener.DownloadClickListener;

import com.nordatro.soltetec_launcher.R;

import java.util.HashMap;

public final class IconPackMarket extends AppCompatActivity {
    public HashMap _$_findViewCache;

    public IconPackMarket() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_icon_market_activity);
        ((Button) _$_findCachedViewById(ViewIds.iconPack_BTN_download)).setOnClickListener(new DownloadClickListener(this));
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
