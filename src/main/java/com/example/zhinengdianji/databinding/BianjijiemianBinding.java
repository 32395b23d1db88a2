/*
 * Gives typed access to the fourteen public view fields of the bianjijiemian layout. The inflate
 * overloads funnel into bind, which checks the required children one at a time in declaration
 * order. It stops at the first missing one, so only that id is reported even when several are
 * absent. The ditu field is the root RelativeLayout itself rather than a looked-up child, which is
 * why it needs no null check.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

public final class BianjijiemianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anyajia;

  @NonNull
  public final ImageView anyayi;

  @NonNull
  public final ImageView bianjibeijing;

  @NonNull
  public final RadioButton buzhao;

  @NonNull
  public final ImageView dianji0;

  @NonNull
  public final RelativeLayout ditu;

  @NonNull
  public final ImageView dituceng;

  @NonNull
  public final ImageView guanbijiemian;

  @NonNull
  public final TextView mingcheng;

  @NonNull
  public final RelativeLayout tupiankuang;

  @NonNull
  public final RadioButton zhaodao;

  @NonNull
  public final RadioGroup zhaoor;

  @NonNull
  public final ImageView zhaotupian;

  @NonNull
  public final TextView zhaotutishiwenzi;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private BianjijiemianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView anyajia,
      @NonNull ImageView anyayi, @NonNull ImageView bianjibeijing, @NonNull RadioButton buzhao,
      @NonNull ImageView dianji0, @NonNull RelativeLayout ditu, @NonNull ImageView dituceng,
      @NonNull ImageView guanbijiemian, @NonNull TextView mingcheng,
      @NonNull RelativeLayout tupiankuang, @NonNull RadioButton zhaodao, @NonNull RadioGroup zhaoor,
      @NonNull ImageView zhaotupian, @NonNull TextView zhaotutishiwenzi) {
    this.rootView = rootView;
    this.anyajia = anyajia;
    this.anyayi = anyayi;
    this.bianjibeijing = bianjibeijing;
    this.buzhao = buzhao;
    this.dianji0 = dianji0;
    this.ditu = ditu;
    this.dituceng = dituceng;
    this.guanbijiemian = guanbijiemian;
    this.mingcheng = mingcheng;
    this.tupiankuang = tupiankuang;
    this.zhaodao = zhaodao;
    this.zhaoor = zhaoor;
    this.zhaotupian = zhaotupian;
    this.zhaotutishiwenzi = zhaotutishiwenzi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BianjijiemianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BianjijiemianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout parameters here. attachToRoot is false so the view is not
    // added twice when addView runs below.
    View root = inflater.inflate(R.layout.bianjijiemian, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BianjijiemianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block leaves id at the failed lookup's id and jumps past the
    // return to the throw.
    missingId: {
      id = R.id.anyajia;
      // Yields null when no descendant of rootView has this id. A view of another type under this
      // id fails with ClassCastException at the assignment.
      ImageView anyajia = ViewBindings.findChildViewById(rootView, id);
      if (anyajia == null) {
        break missingId;
      }

      id = R.id.anyayi;
      ImageView anyayi = ViewBindings.findChildViewById(rootView, id);
      if (anyayi == null) {
        break missingId;
      }

      id = R.id.bianjibeijing;
      ImageView bianjibeijing = ViewBindings.findChildViewById(rootView, id);
      if (bianjibeijing == null) {
        break missingId;
      }

      id = R.id.buzhao;
      RadioButton buzhao = ViewBindings.findChildViewById(rootView, id);
      if (buzhao == null) {
        break missingId;
      }

      id = R.id.dianji0;
      ImageView dianji0 = ViewBindings.findChildViewById(rootView, id);
      if (dianji0 == null) {
        break missingId;
      }

      // The root is reused as ditu between the lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout ditu = (RelativeLayout) rootView;

      id = R.id.dituceng;
      ImageView dituceng = ViewBindings.findChildViewById(rootView, id);
      if (dituceng == null) {
        break missingId;
      }

      id = R.id.guanbijiemian;
      ImageView guanbijiemian = ViewBindings.findChildViewById(rootView, id);
      if (guanbijiemian == null) {
        break missingId;
      }

      id = R.id.mingcheng;
      TextView mingcheng = ViewBindings.findChildViewById(rootView, id);
      if (mingcheng == null) {
        break missingId;
      }

      id = R.id.tupiankuang;
      RelativeLayout tupiankuang = ViewBindings.findChildViewById(rootView, id);
      if (tupiankuang == null) {
        break missingId;
      }

      id = R.id.zhaodao;
      RadioButton zhaodao = ViewBindings.findChildViewById(rootView, id);
      if (zhaodao == null) {
        break missingId;
      }

      id = R.id.zhaoor;
      RadioGroup zhaoor = ViewBindings.findChildViewById(rootView, id);
      if (zhaoor == null) {
        break missingId;
      }

      id = R.id.zhaotupian;
      ImageView zhaotupian = ViewBindings.findChildViewById(rootView, id);
      if (zhaotupian == null) {
        break missingId;
      }

      id = R.id.zhaotutishiwenzi;
      TextView zhaotutishiwenzi = ViewBindings.findChildViewById(rootView, id);
      if (zhaotutishiwenzi == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root is cast again to the
      // RelativeLayout that getRoot returns.
      return new BianjijiemianBinding((RelativeLayout) rootView, anyajia, anyayi, bianjibeijing,
          buzhao, dianji0, ditu, dituceng, guanbijiemian, mingcheng, tupiankuang, zhaodao, zhaoor,
          zhaotupian, zhaotutishiwenzi);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing zhaoor is reported by the name of R.id.zhaoor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
