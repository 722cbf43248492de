/*
 * Pairs a widget's saved database record with the live host view that renders it, so the adapter
 * can show the stored name next to the running widget. Both parts are required. Equality, hashing
 * and the text form are all built from the pair, the same way for each.
 */
package app.widget.display;

import app.data.latestapps.dao.model.WidgetDetailsForDB;
import app.widget.host.LongPressWidgetHostView;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetDisplayDataHolder {
    
    
    /**
     * Saved record; the adapter reads widgetName from it for the row title.
     */
    public final WidgetDetailsForDB widgetDB;

    
    
    /**
     * Kept alive across binds; the adapter moves it from one row container to another.
     */
    public final LongPressWidgetHostView widgetView;

    public WidgetDisplayDataHolder(WidgetDetailsForDB widgetDB, LongPressWidgetHostView widgetView) {
        if (widgetDB == null) {
            Intrinsics.checkNotNullParameter(widgetDB, "widgetDB");
            throw null;
        } else if (widgetView != null) {
            this.widgetDB = widgetDB;
            this.widgetView = widgetView;
        } else {
            Intrinsics.checkNotNullParameter(widgetView, "widgetView");
            throw null;
        }
    }

    @Override
    public int hashCode() {
        WidgetDetailsForDB widgetDB = this.widgetDB;
        int viewHash = 0;
        // Hash is record hash times 31 plus view hash. For example, hashes 2 and 5 give 2*31+5 =
        // 67. The null branches cannot be taken once construction has rejected null fields.
        int result = (widgetDB != null ? widgetDB.hashCode() : 0) * 31;
        LongPressWidgetHostView widgetView = this.widgetView;
        if (widgetView != null) {
            viewHash = widgetView.hashCode();
        }
        return result + viewHash;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when it is the same object, or another holder whose record and view are both equal
        // under Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof WidgetDisplayDataHolder) {
                WidgetDisplayDataHolder that = (WidgetDisplayDataHolder) other;
                if (!Intrinsics.areEqual(this.widgetDB, that.widgetDB) || !Intrinsics.areEqual(this.widgetView, that.widgetView)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Produces text such as WidgetDisplayDataHolder(widgetDB=..., widgetView=...), using each
        // part's own toString.
        StringBuilder sb = new StringBuilder("WidgetDisplayDataHolder(widgetDB=");
        sb.append(this.widgetDB);
        sb.append(", widgetView=");
        return sb.append(this.widgetView).append(")").toString();
    }
}
