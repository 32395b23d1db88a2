/*
 * Wraps the view tree inflated from R.layout.fragment_yun_xing, whose root is a LinearLayout, and
 * exposes fourteen of its views as final fields. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up every required view in a fixed order and creates the instance
 * only when all are present; otherwise it throws and names the first ID it could not find. The
 * fields are set once in the private constructor and never reassigned, so the binding stays valid
 * for as long as its view tree is kept.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

public final class FragmentYunXingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. zhizuoyemian refers to this same object, because bind passes the
   * root for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup cishu;

  @NonNull
  public final RadioButton cishu1;

  @NonNull
  public final RadioButton cishu2;

  @NonNull
  public final RadioButton cishu3;

  @NonNull
  public final TextView fanganming;

  @NonNull
  public final ImageView kaishi;

  @NonNull
  public final ImageView kaishi1;

  @NonNull
  public final RecyclerView vipgongneng;

  @NonNull
  public final ImageView xinghao;

  @NonNull
  public final ImageView xuanzejiaoben;

  @NonNull
  public final EditText xunhuancishu;

  @NonNull
  public final EditText xunhuanjiange;

  @NonNull
  public final EditText zhixingzongshijian;

  /**
   * Not found by a child search: bind casts the root itself into this field, so it is the same
   * view that getRoot returns.
   */
  @NonNull
  public final LinearLayout zhizuoyemian;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentYunXingBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup cishu,
      @NonNull RadioButton cishu1, @NonNull RadioButton cishu2, @NonNull RadioButton cishu3,
      @NonNull TextView fanganming, @NonNull ImageView kaishi, @NonNull ImageView kaishi1,
      @NonNull RecyclerView vipgongneng, @NonNull ImageView xinghao,
      @NonNull ImageView xuanzejiaoben, @NonNull EditText xunhuancishu,
      @NonNull EditText xunhuanjiange, @NonNull EditText zhixingzongshijian,
      @NonNull LinearLayout zhizuoyemian) {
    this.rootView = rootView;
    this.cishu = cishu;
    this.cishu1 = cishu1;
    this.cishu2 = cishu2;
    this.cishu3 = cishu3;
    this.fanganming = fanganming;
    this.kaishi = kaishi;
    this.kaishi1 = kaishi1;
    this.vipgongneng = vipgongneng;
    this.xinghao = xinghao;
    this.xuanzejiaoben = xuanzejiaoben;
    this.xunhuancishu = xunhuancishu;
    this.xunhuanjiange = xunhuanjiange;
    this.zhixingzongshijian = zhixingzongshijian;
    this.zhizuoyemian = zhizuoyemian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentYunXingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYunXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, but the call
    // returns the layout's own root rather than the parent. Attachment is left to the check below,
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_yun_xing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to one below; a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  public static FragmentYunXingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // The first missing view breaks out of this labelled block, so reaching the return means all
    // thirteen child lookups succeeded. For example, if cishu2 is absent, id still equals
    // R.id.cishu2 when control leaves the block, and cishu3 and the later views are never
    // searched.
    missingId: {
      id = R.id.cishu;
      // findChildViewById searches below the root, not the root itself, which is why the root's
      // own field is filled by a cast further down.
      RadioGroup cishu = ViewBindings.findChildViewById(rootView, id);
      if (cishu == null) {
        break missingId;
      }

      id = R.id.cishu1;
      RadioButton cishu1 = ViewBindings.findChildViewById(rootView, id);
      if (cishu1 == null) {
        break missingId;
      }

      id = R.id.cishu2;
      RadioButton cishu2 = ViewBindings.findChildViewById(rootView, id);
      if (cishu2 == null) {
        break missingId;
      }

      id = R.id.cishu3;
      RadioButton cishu3 = ViewBindings.findChildViewById(rootView, id);
      if (cishu3 == null) {
        break missingId;
      }

      id = R.id.fanganming;
      TextView fanganming = ViewBindings.findChildViewById(rootView, id);
      if (fanganming == null) {
        break missingId;
      }

      id = R.id.kaishi;
      ImageView kaishi = ViewBindings.findChildViewById(rootView, id);
      if (kaishi == null) {
        break missingId;
      }

      id = R.id.kaishi1;
      ImageView kaishi1 = ViewBindings.findChildViewById(rootView, id);
      if (kaishi1 == null) {
        break missingId;
      }

      id = R.id.vipgongneng;
      RecyclerView vipgongneng = ViewBindings.findChildViewById(rootView, id);
      if (vipgongneng == null) {
        break missingId;
      }

      id = R.id.xinghao;
      ImageView xinghao = ViewBindings.findChildViewById(rootView, id);
      if (xinghao == null) {
        break missingId;
      }

      id = R.id.xuanzejiaoben;
      ImageView xuanzejiaoben = ViewBindings.findChildViewById(rootView, id);
      if (xuanzejiaoben == null) {
        break missingId;
      }

      id = R.id.xunhuancishu;
      EditText xunhuancishu = ViewBindings.findChildViewById(rootView, id);
      if (xunhuancishu == null) {
        break missingId;
      }

      id = R.id.xunhuanjiange;
      EditText xunhuanjiange = ViewBindings.findChildViewById(rootView, id);
      if (xunhuanjiange == null) {
        break missingId;
      }

      id = R.id.zhixingzongshijian;
      EditText zhixingzongshijian = ViewBindings.findChildViewById(rootView, id);
      if (zhixingzongshijian == null) {
        break missingId;
      }

      LinearLayout zhizuoyemian = (LinearLayout) rootView;

      return new FragmentYunXingBinding((LinearLayout) rootView, cishu, cishu1, cishu2, cishu3,
          fanganming, kaishi, kaishi1, vipgongneng, xinghao, xuanzejiaoben, xunhuancishu,
          xunhuanjiange, zhixingzongshijian, zhizuoyemian);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means a caller never gets an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
