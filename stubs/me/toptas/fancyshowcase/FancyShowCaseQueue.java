// Small replacement of FancyShowCaseView's FancyShowCaseQueue (me.toptas.fancyshowcase, not served by a registry): shows show cases one after another.
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

public class FancyShowCaseQueue {
    private final Queue<FancyShowCaseView> queue = new LinkedList<>();
    private FancyShowCaseView current;

    public FancyShowCaseQueue add(FancyShowCaseView showCase) {
        queue.add(showCase);
        return this;
    }

    /** Shows the next show case; each one shows the next when it is hidden. */
    public void show() {
        current = queue.poll();
        if (current != null) {
            current.queue = this;
            current.show();
        }
    }

    public void cancel(boolean hideCurrent) {
        queue.clear();
        if (hideCurrent && current != null) current.hide();
    }
}
