/*
 * Shows one of three images stored under a directory in the playground image view of an AlignImage
 * screen, with the image chosen by the kind fixed at construction. Each click decodes the PNG file
 * afresh, so a file rewritten since the last click is picked up on the next one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.nordatro.soltetec_launcher.debug.AlignImage;

import java.io.File;

import app.data.latestapps.ViewIds;

public final class AlignImageClickListener implements View.OnClickListener {
    public final int kind;
    public final AlignImage alignImage;
    public final File dir;

    public AlignImageClickListener(int kind, AlignImage alignImage, File dir) {
        this.kind = kind;
        this.alignImage = alignImage;
        this.dir = dir;
    }

    @Override
    public final void onClick(View view) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, and
        // setImageBitmap(null) then leaves the view empty rather than failing.
        switch(kind) {
            case 0: {
                Bitmap bitmap = BitmapFactory.decodeFile(new File(this.dir, "tukul-raw.png").getAbsolutePath());
                ((ImageView)this.alignImage.findCachedViewById(ViewIds.playground_image)).setImageBitmap(bitmap);
            }
            break;
            case 1: {
                Bitmap bitmap = BitmapFactory.decodeFile(new File(this.dir, "tukul-face.png").getAbsolutePath());
                ((ImageView)this.alignImage.findCachedViewById(ViewIds.playground_image)).setImageBitmap(bitmap);
            }
            break;
            case 2: {
                Bitmap bitmap = BitmapFactory.decodeFile(new File(this.dir, "tukul-aligned.png").getAbsolutePath());
                ((ImageView)this.alignImage.findCachedViewById(ViewIds.playground_image)).setImageBitmap(bitmap);
            }
            break;
            // Any kind other than 0, 1 or 2 ends in a NullPointerException on the first click.
            default:
                throw null;
        }
    }
}
