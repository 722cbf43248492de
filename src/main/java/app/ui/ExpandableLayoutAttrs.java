/*
 * Index constants give each attribute's position in the ExpandableLayout array, used to read
 * values from a TypedArray.
 */
package app.ui;

import com.nordatro.soltetec_launcher.R;

public final class ExpandableLayoutAttrs {
    public static final int ExpandableLayout_android_orientation = 0;
    public static final int ExpandableLayout_el_duration = 1;
    public static final int ExpandableLayout_el_expanded = 2;
    public static final int ExpandableLayout_el_parallax = 3;
    /**
     * Entry order must match the index constants above.
     */
    public static final int[] ExpandableLayout = new int[]{
        16842948, R.attr.el_duration, R.attr.el_expanded, R.attr.el_parallax
    };
}
