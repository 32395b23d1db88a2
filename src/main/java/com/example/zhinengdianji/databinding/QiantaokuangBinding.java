/*
 * Wraps the view tree inflated from R.layout.qiantaokuang, whose root is a LinearLayout, and
 * exposes two RadioGroups and two RadioButtons found beneath it. The inflate overloads create the
 * tree and pass it to bind. bind checks each view in a fixed order and returns a binding only when
 * all four are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

public final class QiantaokuangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup bingchuan;

  @NonNull
  public final RadioButton bingxing;

  @NonNull
  public final RadioButton chuanxing;

  @NonNull
  public final RadioGroup qiantaoliebiao;

  /**
   * Private, so the only route to an instance is bind, which has already checked all four views
   * against null.
   */
  private QiantaokuangBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup bingchuan,
      @NonNull RadioButton bingxing, @NonNull RadioButton chuanxing,
      @NonNull RadioGroup qiantaoliebiao) {
    this.rootView = rootView;
    this.bingchuan = bingchuan;
    this.bingxing = bingxing;
    this.chuanxing = chuanxing;
    this.qiantaoliebiao = qiantaoliebiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QiantaokuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QiantaokuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout's own root even when parent
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.qiantaokuang, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the return casts it; the four views are searched
   * beneath it, not matched against the root itself.
   */
  @NonNull
  public static QiantaokuangBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still holding its ID. For example, if
    // chuanxing is missing, qiantaoliebiao is never searched and the message names chuanxing.
    missingId: {
      id = R.id.bingchuan;
      RadioGroup bingchuan = ViewBindings.findChildViewById(rootView, id);
      if (bingchuan == null) {
        break missingId;
      }

      id = R.id.bingxing;
      RadioButton bingxing = ViewBindings.findChildViewById(rootView, id);
      if (bingxing == null) {
        break missingId;
      }

      id = R.id.chuanxing;
      RadioButton chuanxing = ViewBindings.findChildViewById(rootView, id);
      if (chuanxing == null) {
        break missingId;
      }

      id = R.id.qiantaoliebiao;
      RadioGroup qiantaoliebiao = ViewBindings.findChildViewById(rootView, id);
      if (qiantaoliebiao == null) {
        break missingId;
      }

      return new QiantaokuangBinding((LinearLayout) rootView, bingchuan, bingxing, chuanxing,
          qiantaoliebiao);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
