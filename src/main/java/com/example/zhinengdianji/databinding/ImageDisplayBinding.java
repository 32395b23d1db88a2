/*
 * Wraps the view tree inflated from R.layout.image_display, whose root is a RelativeLayout, and
 * exposes three ImageViews found beneath it. The inflate overloads create the tree and pass it to
 * bind. bind checks each required view in turn, then builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

public final class ImageDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fanhuizi;

  @NonNull
  public final ImageView imageDisplayImageview;

  @NonNull
  public final ImageView kaishizi;

  /**
   * Private, so every instance comes from bind with all three views already checked against null.
   */
  private ImageDisplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fanhuizi,
      @NonNull ImageView imageDisplayImageview, @NonNull ImageView kaishizi) {
    this.rootView = rootView;
    this.fanhuizi = fanhuizi;
    this.imageDisplayImageview = imageDisplayImageview;
    this.kaishizi = kaishizi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned even when a parent is given
    // for layout parameters. attachToParent then adds it by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.image_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the return casts it; all three views must be
   * descendants of it.
   */
  @NonNull
  public static ImageDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fanhuizi, image_display_imageview, kaishizi, and the first one to
    // return null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.fanhuizi;
      ImageView fanhuizi = ViewBindings.findChildViewById(rootView, id);
      if (fanhuizi == null) {
        break missingId;
      }

      // The resource ID image_display_imageview maps to the camel-case field
      // imageDisplayImageview.
      id = R.id.image_display_imageview;
      ImageView imageDisplayImageview = ViewBindings.findChildViewById(rootView, id);
      if (imageDisplayImageview == null) {
        break missingId;
      }

      id = R.id.kaishizi;
      ImageView kaishizi = ViewBindings.findChildViewById(rootView, id);
      if (kaishizi == null) {
        break missingId;
      }

      return new ImageDisplayBinding((RelativeLayout) rootView, fanhuizi, imageDisplayImageview,
          kaishizi);
    }
    // Turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
