/*
 * Wraps the view tree inflated from R.layout.fragment_zhi_zuo, whose root is a FrameLayout, and
 * exposes twenty-three of its views as final fields. The inflate overloads create the tree and
 * hand its root to bind. bind finds each view by ID beneath the root in alphabetical field order
 * and builds the binding only after every lookup succeeds. If any lookup fails, it throws a
 * NullPointerException naming that ID, so a holder of an instance can use every field without null
 * checks for as long as it keeps the view tree.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

public final class FragmentZhiZuoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; unlike the other fields, it is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout baocunkuai;

  @NonNull
  public final ImageView daochu;

  @NonNull
  public final ImageView daoru;

  @NonNull
  public final LinearLayout dianjikuai;

  @NonNull
  public final LinearLayout dingcankuai;

  @NonNull
  public final TextView fanganmingzi;

  @NonNull
  public final LinearLayout huadongkuai;

  @NonNull
  public final LinearLayout jiesuokuai;

  /**
   * Looked up, like every field here, as a descendant of the root; the root itself is kept only in
   * rootView.
   */
  @NonNull
  public final LinearLayout liebiaorongqi;

  /**
   * Exposed as a RecyclerView so callers can attach an adapter and layout manager directly,
   * without a cast.
   */
  @NonNull
  public final RecyclerView listfangan;

  @NonNull
  public final LinearLayout qiantaokuai;

  @NonNull
  public final LinearLayout qucankuai;

  @NonNull
  public final LinearLayout shanchukuai;

  @NonNull
  public final LinearLayout tuichukuai;

  @NonNull
  public final ImageView tuichutubiao;

  @NonNull
  public final ImageView xinjiankuai;

  @NonNull
  public final ImageView xuanzekuai;

  @NonNull
  public final LinearLayout xunhuankuai;

  @NonNull
  public final LinearLayout yanchikuai;

  @NonNull
  public final LinearLayout zhaotukuai;

  @NonNull
  public final LinearLayout zhaozikuai;

  /**
   * Unlike the same-named field of the FragmentYunXing binding, this view is found by a child
   * lookup, so it is a view inside the FrameLayout root, not the root.
   */
  @NonNull
  public final LinearLayout zhizuoyemian;

  @NonNull
  public final LinearLayout zhuomiankuai;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * twenty-four arguments is null.
   */
  private FragmentZhiZuoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout baocunkuai,
      @NonNull ImageView daochu, @NonNull ImageView daoru, @NonNull LinearLayout dianjikuai,
      @NonNull LinearLayout dingcankuai, @NonNull TextView fanganmingzi,
      @NonNull LinearLayout huadongkuai, @NonNull LinearLayout jiesuokuai,
      @NonNull LinearLayout liebiaorongqi, @NonNull RecyclerView listfangan,
      @NonNull LinearLayout qiantaokuai, @NonNull LinearLayout qucankuai,
      @NonNull LinearLayout shanchukuai, @NonNull LinearLayout tuichukuai,
      @NonNull ImageView tuichutubiao, @NonNull ImageView xinjiankuai,
      @NonNull ImageView xuanzekuai, @NonNull LinearLayout xunhuankuai,
      @NonNull LinearLayout yanchikuai, @NonNull LinearLayout zhaotukuai,
      @NonNull LinearLayout zhaozikuai, @NonNull LinearLayout zhizuoyemian,
      @NonNull LinearLayout zhuomiankuai) {
    this.rootView = rootView;
    this.baocunkuai = baocunkuai;
    this.daochu = daochu;
    this.daoru = daoru;
    this.dianjikuai = dianjikuai;
    this.dingcankuai = dingcankuai;
    this.fanganmingzi = fanganmingzi;
    this.huadongkuai = huadongkuai;
    this.jiesuokuai = jiesuokuai;
    this.liebiaorongqi = liebiaorongqi;
    this.listfangan = listfangan;
    this.qiantaokuai = qiantaokuai;
    this.qucankuai = qucankuai;
    this.shanchukuai = shanchukuai;
    this.tuichukuai = tuichukuai;
    this.tuichutubiao = tuichutubiao;
    this.xinjiankuai = xinjiankuai;
    this.xuanzekuai = xuanzekuai;
    this.xunhuankuai = xunhuankuai;
    this.yanchikuai = yanchikuai;
    this.zhaotukuai = zhaotukuai;
    this.zhaozikuai = zhaozikuai;
    this.zhizuoyemian = zhizuoyemian;
    this.zhuomiankuai = zhuomiankuai;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then has no layout
   * parameters from a container until something adds it to one.
   */
  @NonNull
  public static FragmentZhiZuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhiZuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the layout's root rather than the
    // parent. The parent, if given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_zhi_zuo, parent, false);
    // Attaching by hand after inflation keeps the value passed to bind the same in both cases. A
    // non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of the fragment_zhi_zuo layout; a view that is not a FrameLayout fails at the
   * cast before the constructor runs.
   */
  @NonNull
  public static FragmentZhiZuoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when a lookup returns null it still holds that lookup's
    // ID for the error message.
    int id;
    // A break from this labelled block skips the constructor and goes straight to the exception.
    // Only a run in which all twenty-three lookups return a view reaches the return statement.
    missingId: {
      id = R.id.baocunkuai;
      // findChildViewById returns null both when no descendant has this ID and when rootView is
      // not a ViewGroup. Either case ends the search at the first field.
      LinearLayout baocunkuai = ViewBindings.findChildViewById(rootView, id);
      if (baocunkuai == null) {
        break missingId;
      }

      id = R.id.daochu;
      ImageView daochu = ViewBindings.findChildViewById(rootView, id);
      if (daochu == null) {
        break missingId;
      }

      id = R.id.daoru;
      ImageView daoru = ViewBindings.findChildViewById(rootView, id);
      if (daoru == null) {
        break missingId;
      }

      id = R.id.dianjikuai;
      LinearLayout dianjikuai = ViewBindings.findChildViewById(rootView, id);
      if (dianjikuai == null) {
        break missingId;
      }

      id = R.id.dingcankuai;
      LinearLayout dingcankuai = ViewBindings.findChildViewById(rootView, id);
      if (dingcankuai == null) {
        break missingId;
      }

      id = R.id.fanganmingzi;
      TextView fanganmingzi = ViewBindings.findChildViewById(rootView, id);
      if (fanganmingzi == null) {
        break missingId;
      }

      id = R.id.huadongkuai;
      LinearLayout huadongkuai = ViewBindings.findChildViewById(rootView, id);
      if (huadongkuai == null) {
        break missingId;
      }

      id = R.id.jiesuokuai;
      LinearLayout jiesuokuai = ViewBindings.findChildViewById(rootView, id);
      if (jiesuokuai == null) {
        break missingId;
      }

      id = R.id.liebiaorongqi;
      LinearLayout liebiaorongqi = ViewBindings.findChildViewById(rootView, id);
      if (liebiaorongqi == null) {
        break missingId;
      }

      id = R.id.listfangan;
      RecyclerView listfangan = ViewBindings.findChildViewById(rootView, id);
      if (listfangan == null) {
        break missingId;
      }

      id = R.id.qiantaokuai;
      LinearLayout qiantaokuai = ViewBindings.findChildViewById(rootView, id);
      if (qiantaokuai == null) {
        break missingId;
      }

      id = R.id.qucankuai;
      LinearLayout qucankuai = ViewBindings.findChildViewById(rootView, id);
      if (qucankuai == null) {
        break missingId;
      }

      id = R.id.shanchukuai;
      LinearLayout shanchukuai = ViewBindings.findChildViewById(rootView, id);
      if (shanchukuai == null) {
        break missingId;
      }

      id = R.id.tuichukuai;
      LinearLayout tuichukuai = ViewBindings.findChildViewById(rootView, id);
      if (tuichukuai == null) {
        break missingId;
      }

      id = R.id.tuichutubiao;
      ImageView tuichutubiao = ViewBindings.findChildViewById(rootView, id);
      if (tuichutubiao == null) {
        break missingId;
      }

      id = R.id.xinjiankuai;
      ImageView xinjiankuai = ViewBindings.findChildViewById(rootView, id);
      if (xinjiankuai == null) {
        break missingId;
      }

      id = R.id.xuanzekuai;
      ImageView xuanzekuai = ViewBindings.findChildViewById(rootView, id);
      if (xuanzekuai == null) {
        break missingId;
      }

      id = R.id.xunhuankuai;
      LinearLayout xunhuankuai = ViewBindings.findChildViewById(rootView, id);
      if (xunhuankuai == null) {
        break missingId;
      }

      id = R.id.yanchikuai;
      LinearLayout yanchikuai = ViewBindings.findChildViewById(rootView, id);
      if (yanchikuai == null) {
        break missingId;
      }

      id = R.id.zhaotukuai;
      LinearLayout zhaotukuai = ViewBindings.findChildViewById(rootView, id);
      if (zhaotukuai == null) {
        break missingId;
      }

      id = R.id.zhaozikuai;
      LinearLayout zhaozikuai = ViewBindings.findChildViewById(rootView, id);
      if (zhaozikuai == null) {
        break missingId;
      }

      id = R.id.zhizuoyemian;
      // Several IDs can match nested views; findChildViewById returns the first match it meets
      // under the root's children.
      LinearLayout zhizuoyemian = ViewBindings.findChildViewById(rootView, id);
      if (zhizuoyemian == null) {
        break missingId;
      }

      id = R.id.zhuomiankuai;
      LinearLayout zhuomiankuai = ViewBindings.findChildViewById(rootView, id);
      if (zhuomiankuai == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, which matches the type declared for
      // rootView.
      return new FragmentZhiZuoBinding((FrameLayout) rootView, baocunkuai, daochu, daoru,
          dianjikuai, dingcankuai, fanganmingzi, huadongkuai, jiesuokuai, liebiaorongqi, listfangan,
          qiantaokuai, qucankuai, shanchukuai, tuichukuai, tuichutubiao, xinjiankuai, xuanzekuai,
          xunhuankuai, yanchikuai, zhaotukuai, zhaozikuai, zhizuoyemian, zhuomiankuai);
    }
    // Reached only through a break, so id is the first ID in lookup order with no matching view.
    // For example, if both daoru and xuanzekuai are missing, only daoru is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching a different type will not
    // intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
