/*
 * Caches the system AppWidgetManager in a volatile static field. The manager is looked up from the
 * application context on the first call that finds the field empty. Later calls return the cached
 * manager without locking. The static getInstance forwards to the Companion, whose setInstance can
 * also replace or clear the cached value.
 */
package app.widget.host;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetManagerHolder {

    /**
     * Volatile, so a value written under the lock is visible to the read that takes no lock.
     */
    public static volatile AppWidgetManager instance;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static AppWidgetManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {

        public final AppWidgetManager getInstance(Context context) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "mContext");
                throw null;
            } else {
                if (WidgetManagerHolder.instance == null) {
                    synchronized(this) {
                        Companion companion = WidgetManagerHolder.Companion;
                        // Uses the application context so the cached manager is not tied to an
                        // Activity.
                        AppWidgetManager manager = AppWidgetManager.getInstance(context.getApplicationContext());
                        WidgetManagerHolder.Companion.setInstance(manager);
                        companion.setInstance(manager);

                    }
                }

                AppWidgetManager current = WidgetManagerHolder.instance;
                if (current != null) {
                    return current;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }

        public final void setInstance(AppWidgetManager instance) {
            WidgetManagerHolder.instance = instance;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
