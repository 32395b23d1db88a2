/*
 * Binds the tongyixieyi layout, whose root must be a LinearLayout, to typed references for two
 * LinearLayouts, two ImageViews and two TextViews. inflate and bind both finish in bind, which
 * resolves all six ids before creating the object and throws NullPointerException naming the first
 * id it cannot find.
 */
package com.example.zhinengdianji.databinding;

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

import com.example.zhinengdianji.R;

/**
 * Fields are set once by the private constructor, and only after bind has found every view, so
 * none of them is ever null.
 */
public final class TongyixieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guanbiyinsi;

  @NonNull
  public final ImageView guanbiyonghu;

  @NonNull
  public final LinearLayout lyinsi;

  @NonNull
  public final LinearLayout lyonghu;

  @NonNull
  public final TextView yinsixieyi;

  @NonNull
  public final TextView yonghuxieyi;

  /**
   * Parameter order must match the argument order in bind, because several parameters share a type
   * and a swap would still compile.
   */
  private TongyixieyiBinding(@NonNull LinearLayout rootView, @NonNull ImageView guanbiyinsi,
      @NonNull ImageView guanbiyonghu, @NonNull LinearLayout lyinsi, @NonNull LinearLayout lyonghu,
      @NonNull TextView yinsixieyi, @NonNull TextView yonghuxieyi) {
    this.rootView = rootView;
    this.guanbiyinsi = guanbiyinsi;
    this.guanbiyonghu = guanbiyonghu;
    this.lyinsi = lyinsi;
    this.lyonghu = lyonghu;
    this.yinsixieyi = yinsixieyi;
    this.yonghuxieyi = yonghuxieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TongyixieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params computed from parent,
   * yet returns the root rather than parent. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static TongyixieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tongyixieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TongyixieyiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written, with id updated before each one. Example: if guanbiyinsi
    // is present but guanbiyonghu is missing, the break leaves id at R.id.guanbiyonghu, and later
    // views are not checked.
    missingId: {
      id = R.id.guanbiyinsi;
      ImageView guanbiyinsi = ViewBindings.findChildViewById(rootView, id);
      if (guanbiyinsi == null) {
        break missingId;
      }

      id = R.id.guanbiyonghu;
      ImageView guanbiyonghu = ViewBindings.findChildViewById(rootView, id);
      if (guanbiyonghu == null) {
        break missingId;
      }

      id = R.id.lyinsi;
      LinearLayout lyinsi = ViewBindings.findChildViewById(rootView, id);
      if (lyinsi == null) {
        break missingId;
      }

      id = R.id.lyonghu;
      LinearLayout lyonghu = ViewBindings.findChildViewById(rootView, id);
      if (lyonghu == null) {
        break missingId;
      }

      id = R.id.yinsixieyi;
      TextView yinsixieyi = ViewBindings.findChildViewById(rootView, id);
      if (yinsixieyi == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi;
      TextView yonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (yonghuxieyi == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException, even
      // when all six children were found.
      return new TongyixieyiBinding((LinearLayout) rootView, guanbiyinsi, guanbiyonghu, lyinsi,
          lyonghu, yinsixieyi, yonghuxieyi);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
