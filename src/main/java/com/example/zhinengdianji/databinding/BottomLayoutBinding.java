/*
 * Gives typed access to the bottom_layout views: three tab containers, three text labels and three
 * icons, held under a LinearLayout root returned by getRoot. Both inflate overloads end in bind,
 * which looks up the nine children one by one. It throws a NullPointerException naming the first
 * id it cannot find. A complete set yields a binding whose fields are all non-null.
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

public final class BottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabWode;

  @NonNull
  public final LinearLayout tabYunxing;

  @NonNull
  public final LinearLayout tabZhizuo;

  @NonNull
  public final TextView textWode;

  @NonNull
  public final TextView textYunxing;

  @NonNull
  public final TextView textZhizuo;

  @NonNull
  public final ImageView wodeanniutubiao;

  @NonNull
  public final ImageView yunxinganniutubiao;

  @NonNull
  public final ImageView zhizuoanniutubiao;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private BottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabWode,
      @NonNull LinearLayout tabYunxing, @NonNull LinearLayout tabZhizuo, @NonNull TextView textWode,
      @NonNull TextView textYunxing, @NonNull TextView textZhizuo, @NonNull ImageView wodeanniutubiao,
      @NonNull ImageView yunxinganniutubiao, @NonNull ImageView zhizuoanniutubiao) {
    this.rootView = rootView;
    this.tabWode = tabWode;
    this.tabYunxing = tabYunxing;
    this.tabZhizuo = tabZhizuo;
    this.textWode = textWode;
    this.textYunxing = textYunxing;
    this.textZhizuo = textZhizuo;
    this.wodeanniutubiao = wodeanniutubiao;
    this.yunxinganniutubiao = yunxinganniutubiao;
    this.zhizuoanniutubiao = zhizuoanniutubiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the same one inflate created.
    return rootView;
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below attaches the view at most once. A given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view, so the constructor
    // is skipped.
    missingId: {
      id = R.id.tab_wode;
      // Lookups run in the order the fields are declared. If both tab_wode and text_zhizuo are
      // missing, only tab_wode is reported.
      LinearLayout tabWode = ViewBindings.findChildViewById(rootView, id);
      if (tabWode == null) {
        break missingId;
      }

      id = R.id.tab_yunxing;
      LinearLayout tabYunxing = ViewBindings.findChildViewById(rootView, id);
      if (tabYunxing == null) {
        break missingId;
      }

      id = R.id.tab_zhizuo;
      LinearLayout tabZhizuo = ViewBindings.findChildViewById(rootView, id);
      if (tabZhizuo == null) {
        break missingId;
      }

      id = R.id.text_wode;
      TextView textWode = ViewBindings.findChildViewById(rootView, id);
      if (textWode == null) {
        break missingId;
      }

      id = R.id.text_yunxing;
      TextView textYunxing = ViewBindings.findChildViewById(rootView, id);
      if (textYunxing == null) {
        break missingId;
      }

      id = R.id.text_zhizuo;
      TextView textZhizuo = ViewBindings.findChildViewById(rootView, id);
      if (textZhizuo == null) {
        break missingId;
      }

      id = R.id.wodeanniutubiao;
      ImageView wodeanniutubiao = ViewBindings.findChildViewById(rootView, id);
      if (wodeanniutubiao == null) {
        break missingId;
      }

      id = R.id.yunxinganniutubiao;
      ImageView yunxinganniutubiao = ViewBindings.findChildViewById(rootView, id);
      if (yunxinganniutubiao == null) {
        break missingId;
      }

      id = R.id.zhizuoanniutubiao;
      ImageView zhizuoanniutubiao = ViewBindings.findChildViewById(rootView, id);
      if (zhizuoanniutubiao == null) {
        break missingId;
      }

      // The root is cast without a check, so a bottom_layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new BottomLayoutBinding((LinearLayout) rootView, tabWode, tabYunxing, tabZhizuo,
          textWode, textYunxing, textZhizuo, wodeanniutubiao, yunxinganniutubiao,
          zhizuoanniutubiao);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
