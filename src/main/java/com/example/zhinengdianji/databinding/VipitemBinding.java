/*
 * Binds the vipitem layout to references for a TextView, two EditTexts and two ImageViews under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks each id in turn
 * and either builds the binding or throws NullPointerException for the first id it cannot find.
 * Binding only reads and stores views; text or input state stays in the views themselves.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

/**
 * Holds references only, never copies of view state, so reading fen or shi returns the live
 * EditText whose content can change after binding.
 */
public final class VipitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fanganmingc;

  @NonNull
  public final EditText fen;

  @NonNull
  public final ImageView jianshaofangan;

  @NonNull
  public final EditText shi;

  @NonNull
  public final ImageView zengjiafangan;

  private VipitemBinding(@NonNull LinearLayout rootView, @NonNull TextView fanganmingc,
      @NonNull EditText fen, @NonNull ImageView jianshaofangan, @NonNull EditText shi,
      @NonNull ImageView zengjiafangan) {
    this.rootView = rootView;
    this.fanganmingc = fanganmingc;
    this.fen = fen;
    this.jianshaofangan = jianshaofangan;
    this.shi = shi;
    this.zengjiafangan = zengjiafangan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but not attached by LayoutInflater,
   * so the returned view is the root itself. A true attachToParent with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static VipitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vipitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first miss. Example: with fanganmingc and fen present but jianshaofangan
    // missing, id equals R.id.jianshaofangan at the break, and shi and zengjiafangan are never
    // checked.
    missingId: {
      id = R.id.fanganmingc;
      TextView fanganmingc = ViewBindings.findChildViewById(rootView, id);
      if (fanganmingc == null) {
        break missingId;
      }

      id = R.id.fen;
      EditText fen = ViewBindings.findChildViewById(rootView, id);
      if (fen == null) {
        break missingId;
      }

      id = R.id.jianshaofangan;
      ImageView jianshaofangan = ViewBindings.findChildViewById(rootView, id);
      if (jianshaofangan == null) {
        break missingId;
      }

      id = R.id.shi;
      EditText shi = ViewBindings.findChildViewById(rootView, id);
      if (shi == null) {
        break missingId;
      }

      id = R.id.zengjiafangan;
      ImageView zengjiafangan = ViewBindings.findChildViewById(rootView, id);
      if (zengjiafangan == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a LinearLayout fails the
      // cast here.
      return new VipitemBinding((LinearLayout) rootView, fanganmingc, fen, jianshaofangan, shi,
          zengjiafangan);
    }
    // The message uses the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
