// Small replacement of FancyShowCaseView's listener (me.toptas.fancyshowcase, not served by a registry): told when a show case goes.
package me.toptas.fancyshowcase.listener;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
