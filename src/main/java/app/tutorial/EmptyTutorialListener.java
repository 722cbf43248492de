package app.tutorial;

import f.a.a.a.b_2;

public final class EmptyTutorialListener implements b_2 {


    @Override
    public void b(String id) {
    }

    @Override
    public void a(String id) {
    }
}
