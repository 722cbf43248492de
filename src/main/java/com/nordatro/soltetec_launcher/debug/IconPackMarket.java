/*
 * Debug screen showing the icon market layout, whose download button is wired to a
 * DownloadClickListener that receives this activity. Views are fetched through the same kind of
 * id-keyed cache the other debug screens use.
 */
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
    public HashMap<Integer, View> viewCache;

    public IconPackMarket() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_icon_market_activity);
        ((Button) findCachedViewById(ViewIds.iconPack_BTN_download)).setOnClickListener(new DownloadClickListener(this));
    }

    /**
     * Builds the cache lazily; findViewById runs again only for ids not yet stored or stored as
     * null.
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
}
