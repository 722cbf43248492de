/*
 * Keeps one LauncherWidgetHost for the whole process. It is created on the first request from the
 * application context, so the host holds no Activity. The volatile field is checked once without a
 * lock and again inside the Companion's lock, so concurrent first calls build a single host. The
 * static getInstance only forwards to the Companion.
 */
package app.widget.host;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetHostHolder {

    /**
     * Volatile, so a host stored under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public static volatile LauncherWidgetHost instance;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static LauncherWidgetHost getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {

        public final LauncherWidgetHost getInstance(Context context) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "mContext");
                throw null;
            } else {
                if (WidgetHostHolder.instance == null) {
                    synchronized(this) {
                        // Another thread may have created the host while this one waited for the
                        // lock.
                        if (WidgetHostHolder.instance != null) return WidgetHostHolder.instance;
                        Companion companion = WidgetHostHolder.Companion;
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "mContext.applicationContext");
                        LauncherWidgetHost host = new LauncherWidgetHost(applicationContext, 9621);
                        WidgetHostHolder.Companion.setInstance(host);
                        companion.setInstance(host);

                    }
                }

                LauncherWidgetHost current = WidgetHostHolder.instance;
                if (current != null) {
                    return current;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }

        /**
         * Public, so storing null here makes the next getInstance build a new host.
         */
        public final void setInstance(LauncherWidgetHost instance) {
            WidgetHostHolder.instance = instance;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
