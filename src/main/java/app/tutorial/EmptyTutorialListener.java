/*
 * Dismiss listener for showcase steps that ignores both the skip and the dismiss callbacks.
 */
package app.tutorial;

import me.toptas.fancyshowcase.listener.DismissListener;

public final class EmptyTutorialListener implements DismissListener {


    @Override
    public void onSkipped(String id) {
    }

    @Override
    public void onDismiss(String id) {
    }
}
