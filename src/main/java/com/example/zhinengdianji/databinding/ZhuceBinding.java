/*
 * Gives typed access to the views of the zhuce layout so callers skip repeated lookups. Either
 * inflate overload inflates that layout unattached, adds it to the parent only on request, then
 * hands the root to bind. bind resolves seven child views and builds the instance through the
 * private constructor, so a binding exists only once every child has been found.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

/**
 * All fields are final and set once in the constructor, so the binding always refers to the views
 * it was built from.
 */
public final class ZhuceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guanbizhuce;

  @NonNull
  public final ImageView mimazhengque;

  @NonNull
  public final EditText querenmima;

  @NonNull
  public final EditText youxiang;

  @NonNull
  public final RelativeLayout zhucejian;

  @NonNull
  public final EditText zhucemima;

  @NonNull
  public final EditText zhucezhanghao;

  /**
   * Private so that bind, after checking every lookup, is the only way to get an instance.
   */
  private ZhuceBinding(@NonNull LinearLayout rootView, @NonNull ImageView guanbizhuce,
      @NonNull ImageView mimazhengque, @NonNull EditText querenmima, @NonNull EditText youxiang,
      @NonNull RelativeLayout zhucejian, @NonNull EditText zhucemima,
      @NonNull EditText zhucezhanghao) {
    this.rootView = rootView;
    this.guanbizhuce = guanbizhuce;
    this.mimazhengque = mimazhengque;
    this.querenmima = querenmima;
    this.youxiang = youxiang;
    this.zhucejian = zhucejian;
    this.zhucemima = zhucemima;
    this.zhucezhanghao = zhucezhanghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens only on the next line, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zhuce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, while id still
    // holds the id that was last tried.
    missingId: {
      id = R.id.guanbizhuce;
      ImageView guanbizhuce = ViewBindings.findChildViewById(rootView, id);
      if (guanbizhuce == null) {
        break missingId;
      }

      id = R.id.mimazhengque;
      ImageView mimazhengque = ViewBindings.findChildViewById(rootView, id);
      if (mimazhengque == null) {
        break missingId;
      }

      id = R.id.querenmima;
      EditText querenmima = ViewBindings.findChildViewById(rootView, id);
      if (querenmima == null) {
        break missingId;
      }

      id = R.id.youxiang;
      EditText youxiang = ViewBindings.findChildViewById(rootView, id);
      if (youxiang == null) {
        break missingId;
      }

      id = R.id.zhucejian;
      RelativeLayout zhucejian = ViewBindings.findChildViewById(rootView, id);
      if (zhucejian == null) {
        break missingId;
      }

      id = R.id.zhucemima;
      EditText zhucemima = ViewBindings.findChildViewById(rootView, id);
      if (zhucemima == null) {
        break missingId;
      }

      id = R.id.zhucezhanghao;
      EditText zhucezhanghao = ViewBindings.findChildViewById(rootView, id);
      if (zhucezhanghao == null) {
        break missingId;
      }

      // The root is cast here, so bind accepts only a LinearLayout root; any other type throws
      // ClassCastException.
      return new ZhuceBinding((LinearLayout) rootView, guanbizhuce, mimazhengque, querenmima,
          youxiang, zhucejian, zhucemima, zhucezhanghao);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
