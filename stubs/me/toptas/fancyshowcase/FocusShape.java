// Small replacement of FancyShowCaseView's FocusShape (me.toptas.fancyshowcase, not served by a registry): the shape of the focus hole.
package me.toptas.fancyshowcase;

public enum FocusShape {
    /**
     * Only this shape here; the library also has a circle.
     */
    ROUNDED_RECTANGLE
}
