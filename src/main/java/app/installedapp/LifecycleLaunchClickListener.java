package app.installedapp;

import android.view.View;

import b.x.N;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that launches a coroutine on the page's view lifecycle scope.
 */
public final class LifecycleLaunchClickListener implements View.OnClickListener {
    public final InstalledAppPage fragment;

    public LifecycleLaunchClickListener(InstalledAppPage installedAppPage) {
        fragment = installedAppPage;
    }

    @Override
    public final void onClick(View view) {
        b.p.p viewLifecycleOwner = fragment.G();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        N.a(b.p.q.a(viewLifecycleOwner), null, null, new ExpandFirstAppAction(this, null), 3, null);
    }
}
