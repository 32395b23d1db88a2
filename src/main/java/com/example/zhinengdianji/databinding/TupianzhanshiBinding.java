/*
 * Binds the tupianzhanshi layout to references for a TextView and an ImageView under a
 * LinearLayout root. Both inflate paths delegate to bind, which finds the two ids in order and
 * either returns the binding or throws NullPointerException naming the first one missing.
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

public final class TupianzhanshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tupianmingzi;

  @NonNull
  public final ImageView tupianzhanshi;

  /**
   * Called only from bind once both views are found, which keeps the two public fields non-null.
   */
  private TupianzhanshiBinding(@NonNull LinearLayout rootView, @NonNull TextView tupianmingzi,
      @NonNull ImageView tupianzhanshi) {
    this.rootView = rootView;
    this.tupianmingzi = tupianmingzi;
    this.tupianzhanshi = tupianzhanshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TupianzhanshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params even when attachToParent is false; attaching with a
   * null parent throws NullPointerException from addView.
   */
  @NonNull
  public static TupianzhanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tupianzhanshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TupianzhanshiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If tupianmingzi is missing, the break happens before tupianzhanshi is checked, so the error
    // names only tupianmingzi.
    missingId: {
      id = R.id.tupianmingzi;
      TextView tupianmingzi = ViewBindings.findChildViewById(rootView, id);
      if (tupianmingzi == null) {
        break missingId;
      }

      id = R.id.tupianzhanshi;
      ImageView tupianzhanshi = ViewBindings.findChildViewById(rootView, id);
      if (tupianzhanshi == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new TupianzhanshiBinding((LinearLayout) rootView, tupianmingzi, tupianzhanshi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
