/*
 * Wraps the view tree inflated from R.layout.item_yuansu, whose root is a RelativeLayout, and
 * exposes six views found beneath it plus the root itself under a second name. The inflate
 * overloads create the tree and pass it to bind. bind looks up the six child views in a fixed
 * order and builds the binding only when all of them exist. If any is missing, it throws a
 * NullPointerException naming the first missing ID.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

public final class ItemYuansuBinding implements ViewBinding {
  /**
   * Same object as yuansukuai, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivbianji;

  @NonNull
  public final ImageView ivshanchu;

  @NonNull
  public final ImageView ivxianshi;

  @NonNull
  public final ImageView ivyuansu;

  @NonNull
  public final TextView txyuansu;

  @NonNull
  public final LinearLayout yidong;

  /**
   * Filled by casting the root, not by a lookup, so it is identical to getRoot(); a click or
   * background set on it applies to the whole inflated tree.
   */
  @NonNull
  public final RelativeLayout yuansukuai;

  /**
   * Private, so instances come only from bind, after every child view has been checked against
   * null.
   */
  private ItemYuansuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivbianji,
      @NonNull ImageView ivshanchu, @NonNull ImageView ivxianshi, @NonNull ImageView ivyuansu,
      @NonNull TextView txyuansu, @NonNull LinearLayout yidong,
      @NonNull RelativeLayout yuansukuai) {
    this.rootView = rootView;
    this.ivbianji = ivbianji;
    this.ivshanchu = ivshanchu;
    this.ivxianshi = ivxianshi;
    this.ivyuansu = ivyuansu;
    this.txyuansu = txyuansu;
    this.yidong = yidong;
    this.yuansukuai = yuansukuai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemYuansuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuansuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned view
    // is the layout's own root. A caller that adds the root itself, as a RecyclerView adapter
    // does, should pass false for attachToParent.
    View root = inflater.inflate(R.layout.item_yuansu, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView passed in must be a RelativeLayout, because it is cast twice below; any other
   * type fails with a ClassCastException.
   */
  @NonNull
  public static ItemYuansuBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null and id names that view. For
    // example, if only yidong is missing, the first five lookups succeed and the message names
    // yidong.
    missingId: {
      id = R.id.ivbianji;
      ImageView ivbianji = ViewBindings.findChildViewById(rootView, id);
      if (ivbianji == null) {
        break missingId;
      }

      id = R.id.ivshanchu;
      ImageView ivshanchu = ViewBindings.findChildViewById(rootView, id);
      if (ivshanchu == null) {
        break missingId;
      }

      id = R.id.ivxianshi;
      ImageView ivxianshi = ViewBindings.findChildViewById(rootView, id);
      if (ivxianshi == null) {
        break missingId;
      }

      id = R.id.ivyuansu;
      ImageView ivyuansu = ViewBindings.findChildViewById(rootView, id);
      if (ivyuansu == null) {
        break missingId;
      }

      id = R.id.txyuansu;
      TextView txyuansu = ViewBindings.findChildViewById(rootView, id);
      if (txyuansu == null) {
        break missingId;
      }

      id = R.id.yidong;
      LinearLayout yidong = ViewBindings.findChildViewById(rootView, id);
      if (yidong == null) {
        break missingId;
      }

      // No lookup is made for this field: a child search would not match the root, so the root is
      // used directly.
      RelativeLayout yuansukuai = (RelativeLayout) rootView;

      return new ItemYuansuBinding((RelativeLayout) rootView, ivbianji, ivshanchu, ivxianshi,
          ivyuansu, txyuansu, yidong, yuansukuai);
    }
    // Resolves the integer ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
