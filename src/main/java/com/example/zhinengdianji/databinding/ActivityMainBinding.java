/*
 * Gives typed access to the views of the activity_main layout. Both inflate overloads end in bind.
 * bind looks up each required child by id and either builds the binding or throws, naming the
 * first id it could not find. The root view doubles as the shangceng field, so both refer to the
 * same FrameLayout.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.zhinengdianji.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shangceng;

  @NonNull
  public final FrameLayout shitu;

  @NonNull
  public final ImageView shouye;

  @NonNull
  public final ImageView woshishi;

  @NonNull
  public final FrameLayout zhanshiyemian;

  @NonNull
  public final ViewPager2 zhanshiyemian1;

  @NonNull
  public final LinearLayout zhizuoyemian;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout shangceng,
      @NonNull FrameLayout shitu, @NonNull ImageView shouye, @NonNull ImageView woshishi,
      @NonNull FrameLayout zhanshiyemian, @NonNull ViewPager2 zhanshiyemian1,
      @NonNull LinearLayout zhizuoyemian) {
    this.rootView = rootView;
    this.shangceng = shangceng;
    this.shitu = shitu;
    this.shouye = shouye;
    this.woshishi = woshishi;
    this.zhanshiyemian = zhanshiyemian;
    this.zhanshiyemian1 = zhanshiyemian1;
    this.zhizuoyemian = zhizuoyemian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the three-argument overload never touches the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // is done once below by addView when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the constructor.
    missingId: {
      // Not a lookup but the root itself, so the layout's root must be a FrameLayout or this cast
      // throws ClassCastException.
      FrameLayout shangceng = (FrameLayout) rootView;

      id = R.id.shitu;
      FrameLayout shitu = ViewBindings.findChildViewById(rootView, id);
      if (shitu == null) {
        break missingId;
      }

      id = R.id.shouye;
      ImageView shouye = ViewBindings.findChildViewById(rootView, id);
      if (shouye == null) {
        break missingId;
      }

      id = R.id.woshishi;
      ImageView woshishi = ViewBindings.findChildViewById(rootView, id);
      if (woshishi == null) {
        break missingId;
      }

      id = R.id.zhanshiyemian;
      FrameLayout zhanshiyemian = ViewBindings.findChildViewById(rootView, id);
      if (zhanshiyemian == null) {
        break missingId;
      }

      id = R.id.zhanshiyemian1;
      ViewPager2 zhanshiyemian1 = ViewBindings.findChildViewById(rootView, id);
      if (zhanshiyemian1 == null) {
        break missingId;
      }

      id = R.id.zhizuoyemian;
      LinearLayout zhizuoyemian = ViewBindings.findChildViewById(rootView, id);
      if (zhizuoyemian == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, shangceng, shitu, shouye, woshishi,
          zhanshiyemian, zhanshiyemian1, zhizuoyemian);
    }
    // id holds the first id whose lookup returned null. For example, if shouye is absent, the
    // message ends with the resource name of R.id.shouye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
