// Part of the small replacement of BubbleActions (me.samthompson.bubbleactions, not served by a registry): what an option bubble runs.
package app.resource;

public interface MenuAction {
    void run();
}
