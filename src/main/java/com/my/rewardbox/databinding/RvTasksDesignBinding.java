/*
 * Binds one rv_tasks_design row: a LinearLayout root holding the taskDescription and taskName
 * TextViews and a tasksImage ImageView. inflate creates the views and always passes the root to
 * bind. bind finds the three children in order and builds the immutable holder, or it throws a
 * NullPointerException naming the first one absent. Callers set text and images through the public
 * fields, and getRoot gives the row view itself.
 */
package com.my.rewardbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.rewardbox.R;

/**
 * Binding for rv_tasks_design, one row of the task list in TasksAdapter.
 */
public final class RvTasksDesignBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, because the cast in bind has already succeeded by the time the
   * constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskDescription;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final ImageView tasksImage;

  private RvTasksDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView taskDescription,
      @NonNull TextView taskName, @NonNull ImageView tasksImage) {
    this.rootView = rootView;
    this.taskDescription = taskDescription;
    this.taskName = taskName;
    this.tasksImage = tasksImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTasksDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTasksDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached afterwards only on request. This
    // way bind always receives the layout's root and never the parent.
    View root = inflater.inflate(R.layout.rv_tasks_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; it is cast only after every lookup succeeded.
   */
  @NonNull
  public static RvTasksDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each lookup is checked right away, so the block ends either in the return below or in a
    // break with id set.
    missingId: {
      TextView taskDescription = ViewBindings.findChildViewById(rootView, R.id.taskDescription);
      if (taskDescription == null) {
        id = R.id.taskDescription;
        break missingId;
      }

      TextView taskName = ViewBindings.findChildViewById(rootView, R.id.taskName);
      if (taskName == null) {
        id = R.id.taskName;
        break missingId;
      }

      ImageView tasksImage = ViewBindings.findChildViewById(rootView, R.id.tasksImage);
      if (tasksImage == null) {
        id = R.id.tasksImage;
        break missingId;
      }

      return new RvTasksDesignBinding((LinearLayout) rootView, taskDescription, taskName,
          tasksImage);
    }
    // For example, a missing image reports the name ending in id/tasksImage, even though taskName
    // and taskDescription were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
