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

    public AnalyzerImageClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.result = obj;
        this.dataDir = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            Bitmap decodeFile = BitmapFactory.decodeFile(new File((File) this.dataDir, "DEBUG_ANALYZE_RESULT_RAW.png").getAbsolutePath());
            ((ImageView) ((AnalyzerResult) this.result)._$_findCachedViewById(ViewIds.analyzerResult_image)).setImageBitmap(decodeFile);
        } else if (i == 1) {
            Bitmap decodeFile2 = BitmapFactory.decodeFile(new File((File) this.dataDir, "DEBUG_ANALYZE_RESULT_FACE.png").getAbsolutePath());
            ((ImageView) ((AnalyzerResult) this.result)._$_findCachedViewById(ViewIds.analyzerResult_image)).setImageBitmap(decodeFile2);
        } else if (i == 2) {
            Bitmap decodeFile3 = BitmapFactory.decodeFile(new File((File) this.dataDir, "DEBUG_ANALYZE_RESULT_ALIGNED.png").getAbsolutePath());
            ((ImageView) ((AnalyzerResult) this.result)._$_findCachedViewById(ViewIds.analyzerResult_image)).setImageBitmap(decodeFile3);
        } else {
            throw null;
        }
    }

    // Selects which image is shown: 0 raw, 1 face, 2 aligned.
    public final int kind;

    public final Object result;
    public final Object dataDir;

}
