/*
 * texts lays a list out and reads one TextView from each row on screen. refresh calls the
 * SwipeRefreshLayout's own listener by reflection, then runs the looper so the reload's results
 * are posted.
 */
package com.my.rewardbox;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Reads the rows of a list, and pulls a list down to refresh it. */
final class TestViews {

    private TestViews() {
    }

    /** The text of the view with this id in each row, in order. */
    static List<String> texts(RecyclerView rv, int id) {
        // Rows become children only after layout; a 10000 px height lets every row fit.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        List<String> texts = new ArrayList<>();
        // Only attached children are read, in layout order, so rows that did not fit are missed.
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Throws ClassCastException if the id is not a TextView, and NullPointerException if a
            // row lacks it.
            texts.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** What a pull-down gesture ends in: the layout's refresh listener runs. */
    static void refresh(SwipeRefreshLayout layout) {
        try {
            // Reads the private listener field by its name; if that field is absent, the
            // reflective lookup fails and turns into an AssertionError below.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs the reload's store callbacks so the rows are updated before the caller reads them.
        TestApp.idle();
    }
}
