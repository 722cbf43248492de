/*
 * Shows one of three saved analysis PNGs from a data directory in the result screen's image view
 * when clicked, the image chosen by the kind fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.nordatro.soltetec_launcher.debug.AnalyzerResult;

import java.io.File;

import app.data.latestapps.ViewIds;

/**
 * A {@link View.OnClickListener} that shows one of the saved analysis images.
 */
public final class AnalyzerImageClickListener implements android.view.View.OnClickListener {

    /**
     * kind must be 0, 1 or 2; any other value is only rejected when a click arrives.
     */
    public AnalyzerImageClickListener(int kind, AnalyzerResult activity, File dataDir) {
        this.kind = kind;
        this.activity = activity;
        this.dataDir = dataDir;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            // decodeFile returns null for a missing or undecodable file, and setting a null bitmap
            // leaves the image view empty.
            Bitmap bitmap = BitmapFactory.decodeFile(new File(this.dataDir, "DEBUG_ANALYZE_RESULT_RAW.png").getAbsolutePath());
            ((ImageView) this.activity.findCachedViewById(ViewIds.analyzerResult_image)).setImageBitmap(bitmap);
        } else if (kind == 1) {
            Bitmap bitmap = BitmapFactory.decodeFile(new File(this.dataDir, "DEBUG_ANALYZE_RESULT_FACE.png").getAbsolutePath());
            ((ImageView) this.activity.findCachedViewById(ViewIds.analyzerResult_image)).setImageBitmap(bitmap);
        } else if (kind == 2) {
            Bitmap bitmap = BitmapFactory.decodeFile(new File(this.dataDir, "DEBUG_ANALYZE_RESULT_ALIGNED.png").getAbsolutePath());
            ((ImageView) this.activity.findCachedViewById(ViewIds.analyzerResult_image)).setImageBitmap(bitmap);
        } else {
            // throw null raises a NullPointerException for any kind outside 0 to 2.
            throw null;
        }
    }

    // Selects which image is shown: 0 raw, 1 face, 2 aligned.
    public final int kind;

    /**
     * Screen whose cached image view receives the decoded bitmap.
     */
    public final AnalyzerResult activity;
    /**
     * Directory holding the three saved PNG files.
     */
    public final File dataDir;

}
