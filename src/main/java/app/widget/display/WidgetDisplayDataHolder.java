package app.widget.display;

import app.data.latestapps.dao.model.WidgetDetailsForDB;
import app.text.StringBuilderHelper;
import app.widget.host.LongPressWidgetHostView;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetDisplayDataHolder {
    
    
    public final WidgetDetailsForDB widgetDB;

    
    
    public final LongPressWidgetHostView widgetView;

    public WidgetDisplayDataHolder(WidgetDetailsForDB widgetDetailsForDB, LongPressWidgetHostView longPressWidgetHostView) {
        if (widgetDetailsForDB == null) {
            Intrinsics.checkNotNullParameter(widgetDetailsForDB, "widgetDB");
            throw null;
        } else if (longPressWidgetHostView != null) {
            this.widgetDB = widgetDetailsForDB;
            this.widgetView = longPressWidgetHostView;
        } else {
            Intrinsics.checkNotNullParameter(longPressWidgetHostView, "widgetView");
            throw null;
        }
    }

    @Override
    public int hashCode() {
        WidgetDetailsForDB widgetDetailsForDB = this.widgetDB;
        int i = 0;
        int hashCode = (widgetDetailsForDB != null ? widgetDetailsForDB.hashCode() : 0) * 31;
        LongPressWidgetHostView longPressWidgetHostView = this.widgetView;
        if (longPressWidgetHostView != null) {
            i = longPressWidgetHostView.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WidgetDisplayDataHolder) {
                WidgetDisplayDataHolder widgetDisplayDataHolder = (WidgetDisplayDataHolder) obj;
                if (!Intrinsics.areEqual((Object) this.widgetDB, (Object) widgetDisplayDataHolder.widgetDB) || !Intrinsics.areEqual((Object) this.widgetView, (Object) widgetDisplayDataHolder.widgetView)) {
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
        StringBuilder sb = StringBuilderHelper.start("WidgetDisplayDataHolder(widgetDB=");
        sb.append(this.widgetDB);
        sb.append(", widgetView=");
        return StringBuilderHelper.finish(sb, this.widgetView, ")");
    }
}
