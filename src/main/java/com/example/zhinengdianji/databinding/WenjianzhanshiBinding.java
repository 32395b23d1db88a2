/*
 * Binds the wenjianzhanshi layout to references for two TextViews, an ImageView and a
 * LinearLayout, where that LinearLayout is the root itself rather than a child. bind looks up the
 * three child ids in order and throws NullPointerException naming the first missing one. The root
 * needs no lookup, so it can never be the reported id.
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
 * wenjianjiakuai and getRoot refer to the same object, so changes made through either one affect
 * the whole layout.
 */
public final class WenjianzhanshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tupianzhangshu;

  @NonNull
  public final ImageView wenjianjia;

  @NonNull
  public final LinearLayout wenjianjiakuai;

  @NonNull
  public final TextView wenjianjiaming;

  /**
   * Called only from bind, which passes the root view both as rootView and as wenjianjiakuai.
   */
  private WenjianzhanshiBinding(@NonNull LinearLayout rootView, @NonNull TextView tupianzhangshu,
      @NonNull ImageView wenjianjia, @NonNull LinearLayout wenjianjiakuai,
      @NonNull TextView wenjianjiaming) {
    this.rootView = rootView;
    this.tupianzhangshu = tupianzhangshu;
    this.wenjianjia = wenjianjia;
    this.wenjianjiakuai = wenjianjiakuai;
    this.wenjianjiaming = wenjianjiaming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenjianzhanshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenjianzhanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wenjianzhanshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenjianzhanshiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each check breaks out with id still set to the view just sought. Example: if tupianzhangshu
    // is found but wenjianjia is not, the error names wenjianjia.
    missingId: {
      id = R.id.tupianzhangshu;
      TextView tupianzhangshu = ViewBindings.findChildViewById(rootView, id);
      if (tupianzhangshu == null) {
        break missingId;
      }

      id = R.id.wenjianjia;
      ImageView wenjianjia = ViewBindings.findChildViewById(rootView, id);
      if (wenjianjia == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      LinearLayout wenjianjiakuai = (LinearLayout) rootView;

      // The root assignment above leaves id unchanged, so this line must reset it before the
      // lookup, or a failure here would be reported under wenjianjia's id.
      id = R.id.wenjianjiaming;
      TextView wenjianjiaming = ViewBindings.findChildViewById(rootView, id);
      if (wenjianjiaming == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as wenjianjiakuai. A non-LinearLayout
      // root throws ClassCastException at the earlier cast, before any remaining lookup runs.
      return new WenjianzhanshiBinding((LinearLayout) rootView, tupianzhangshu, wenjianjia,
          wenjianjiakuai, wenjianjiaming);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
