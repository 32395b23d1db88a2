/*
 * Binds the tuxiangxuanze layout to typed references for three ImageViews and two RecyclerViews
 * under a LinearLayout root. Callers reach bind either directly or through inflate. bind resolves
 * the five ids in order, stops at the first one it cannot find and reports it as a
 * NullPointerException, and otherwise returns an object whose fields stay fixed.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

/**
 * All five public fields are non-null by construction, because only bind creates instances and it
 * does so after every lookup has succeeded.
 */
public final class TuxiangxuanzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView quedinganniu;

  @NonNull
  public final ImageView quxiaoanniu;

  @NonNull
  public final RecyclerView tupianwenjianjia;

  @NonNull
  public final RecyclerView tupianxuanzequ;

  @NonNull
  public final ImageView xuanzezhanshi;

  private TuxiangxuanzeBinding(@NonNull LinearLayout rootView, @NonNull ImageView quedinganniu,
      @NonNull ImageView quxiaoanniu, @NonNull RecyclerView tupianwenjianjia,
      @NonNull RecyclerView tupianxuanzequ, @NonNull ImageView xuanzezhanshi) {
    this.rootView = rootView;
    this.quedinganniu = quedinganniu;
    this.quxiaoanniu = quxiaoanniu;
    this.tupianwenjianjia = tupianwenjianjia;
    this.tupianxuanzequ = tupianxuanzequ;
    this.xuanzezhanshi = xuanzezhanshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuxiangxuanzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false yields the root with parent-derived layout
   * params. The optional addView afterwards needs a non-null parent.
   */
  @NonNull
  public static TuxiangxuanzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuxiangxuanze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuxiangxuanzeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. Example:
    // a tree lacking both quxiaoanniu and xuanzezhanshi reports only quxiaoanniu, because it is
    // checked first.
    missingId: {
      id = R.id.quedinganniu;
      ImageView quedinganniu = ViewBindings.findChildViewById(rootView, id);
      if (quedinganniu == null) {
        break missingId;
      }

      id = R.id.quxiaoanniu;
      ImageView quxiaoanniu = ViewBindings.findChildViewById(rootView, id);
      if (quxiaoanniu == null) {
        break missingId;
      }

      id = R.id.tupianwenjianjia;
      // The assignment to a RecyclerView local throws ClassCastException if a view with this id
      // exists but is some other class.
      RecyclerView tupianwenjianjia = ViewBindings.findChildViewById(rootView, id);
      if (tupianwenjianjia == null) {
        break missingId;
      }

      id = R.id.tupianxuanzequ;
      RecyclerView tupianxuanzequ = ViewBindings.findChildViewById(rootView, id);
      if (tupianxuanzequ == null) {
        break missingId;
      }

      id = R.id.xuanzezhanshi;
      ImageView xuanzezhanshi = ViewBindings.findChildViewById(rootView, id);
      if (xuanzezhanshi == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast of rootView requires a LinearLayout
      // root.
      return new TuxiangxuanzeBinding((LinearLayout) rootView, quedinganniu, quxiaoanniu,
          tupianwenjianjia, tupianxuanzequ, xuanzezhanshi);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
