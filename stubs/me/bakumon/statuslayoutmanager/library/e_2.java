package me.bakumon.statuslayoutmanager.library;

/** Stand-in for StatusLayoutManager under its shortened name: the two calls made through it (t shows the empty layout, w the content). */
public interface e_2 {
    void t();

    void w();
}
