/*
 * Turns the shurutanchuang layout into one object that holds a typed reference to each child view
 * it exposes, for code that fills in or reads the form's fields and buttons. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated tree to
 * bind. Both paths end in bind, which looks up every id first and only then calls the private
 * constructor. The object holds no other state, and its references never change after
 * construction, so it stays usable for as long as the tree it was bound to.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

/**
 * Instances come only from bind, so each public field is non-null and points to a view inside the
 * tree returned by getRoot.
 */
public final class ShurutanchuangBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chixukuai;

  @NonNull
  public final TextView chixushijian;

  @NonNull
  public final RadioButton ci;

  @NonNull
  public final TextView cizi;

  @NonNull
  public final RadioButton dayu;

  @NonNull
  public final TextView dayuzi;

  @NonNull
  public final LinearLayout dongzuomingcheng;

  @NonNull
  public final TextView dongzuomingchengzi;

  @NonNull
  public final LinearLayout jietu;

  @NonNull
  public final EditText jietue;

  @NonNull
  public final TextView jietut;

  @NonNull
  public final RadioButton miao;

  @NonNull
  public final RadioGroup miaoor;

  @NonNull
  public final TextView miaozi;

  @NonNull
  public final EditText mingchengneirong;

  @NonNull
  public final Button queding;

  @NonNull
  public final Button quxiao;

  @NonNull
  public final TextView shurukuangname;

  @NonNull
  public final EditText shuruneirong;

  @NonNull
  public final LinearLayout touming;

  @NonNull
  public final EditText touminge;

  @NonNull
  public final TextView toumingt;

  @NonNull
  public final TextView yanshimiao;

  /**
   * Only bind calls this, after every lookup has succeeded, and it stores the references exactly
   * as given. Adding or removing a view therefore means changing the field list, this parameter
   * list and the call in bind together, keeping the same order.
   */
  private ShurutanchuangBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chixukuai,
      @NonNull TextView chixushijian, @NonNull RadioButton ci, @NonNull TextView cizi,
      @NonNull RadioButton dayu, @NonNull TextView dayuzi, @NonNull LinearLayout dongzuomingcheng,
      @NonNull TextView dongzuomingchengzi, @NonNull LinearLayout jietu, @NonNull EditText jietue,
      @NonNull TextView jietut, @NonNull RadioButton miao, @NonNull RadioGroup miaoor,
      @NonNull TextView miaozi, @NonNull EditText mingchengneirong, @NonNull Button queding,
      @NonNull Button quxiao, @NonNull TextView shurukuangname, @NonNull EditText shuruneirong,
      @NonNull LinearLayout touming, @NonNull EditText touminge, @NonNull TextView toumingt,
      @NonNull TextView yanshimiao) {
    this.rootView = rootView;
    this.chixukuai = chixukuai;
    this.chixushijian = chixushijian;
    this.ci = ci;
    this.cizi = cizi;
    this.dayu = dayu;
    this.dayuzi = dayuzi;
    this.dongzuomingcheng = dongzuomingcheng;
    this.dongzuomingchengzi = dongzuomingchengzi;
    this.jietu = jietu;
    this.jietue = jietue;
    this.jietut = jietut;
    this.miao = miao;
    this.miaoor = miaoor;
    this.miaozi = miaozi;
    this.mingchengneirong = mingchengneirong;
    this.queding = queding;
    this.quxiao = quxiao;
    this.shurukuangname = shurukuangname;
    this.shuruneirong = shuruneirong;
    this.touming = touming;
    this.touminge = touminge;
    this.toumingt = toumingt;
    this.yanshimiao = yanshimiao;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view a caller places in a
   * window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element, so the root
   * carries no layout params until whatever adds it supplies some.
   */
  @NonNull
  public static ShurutanchuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build the root's layout params from
   * parent while still returning the root itself rather than parent. The attach is then done by
   * hand. If attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ShurutanchuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shurutanchuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed order and builds the binding only when all
   * of them are found. Each typed local throws ClassCastException if the view under that id has
   * another class. The final cast throws the same exception for any root that is not a
   * LinearLayout.
   */
  @NonNull
  public static ShurutanchuangBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that failed.
    // Lookups stop at the first missing view, and only that one is reported even if later ones are
    // also absent. Example: if chixukuai exists but chixushijian does not, id equals
    // R.id.chixushijian at the break, and the message names that entry.
    missingId: {
      id = R.id.chixukuai;
      LinearLayout chixukuai = ViewBindings.findChildViewById(rootView, id);
      if (chixukuai == null) {
        break missingId;
      }

      id = R.id.chixushijian;
      TextView chixushijian = ViewBindings.findChildViewById(rootView, id);
      if (chixushijian == null) {
        break missingId;
      }

      id = R.id.ci;
      RadioButton ci = ViewBindings.findChildViewById(rootView, id);
      if (ci == null) {
        break missingId;
      }

      id = R.id.cizi;
      TextView cizi = ViewBindings.findChildViewById(rootView, id);
      if (cizi == null) {
        break missingId;
      }

      id = R.id.dayu;
      RadioButton dayu = ViewBindings.findChildViewById(rootView, id);
      if (dayu == null) {
        break missingId;
      }

      id = R.id.dayuzi;
      TextView dayuzi = ViewBindings.findChildViewById(rootView, id);
      if (dayuzi == null) {
        break missingId;
      }

      id = R.id.dongzuomingcheng;
      LinearLayout dongzuomingcheng = ViewBindings.findChildViewById(rootView, id);
      if (dongzuomingcheng == null) {
        break missingId;
      }

      id = R.id.dongzuomingchengzi;
      TextView dongzuomingchengzi = ViewBindings.findChildViewById(rootView, id);
      if (dongzuomingchengzi == null) {
        break missingId;
      }

      id = R.id.jietu;
      LinearLayout jietu = ViewBindings.findChildViewById(rootView, id);
      if (jietu == null) {
        break missingId;
      }

      id = R.id.jietue;
      EditText jietue = ViewBindings.findChildViewById(rootView, id);
      if (jietue == null) {
        break missingId;
      }

      id = R.id.jietut;
      TextView jietut = ViewBindings.findChildViewById(rootView, id);
      if (jietut == null) {
        break missingId;
      }

      id = R.id.miao;
      RadioButton miao = ViewBindings.findChildViewById(rootView, id);
      if (miao == null) {
        break missingId;
      }

      id = R.id.miaoor;
      RadioGroup miaoor = ViewBindings.findChildViewById(rootView, id);
      if (miaoor == null) {
        break missingId;
      }

      id = R.id.miaozi;
      TextView miaozi = ViewBindings.findChildViewById(rootView, id);
      if (miaozi == null) {
        break missingId;
      }

      id = R.id.mingchengneirong;
      EditText mingchengneirong = ViewBindings.findChildViewById(rootView, id);
      if (mingchengneirong == null) {
        break missingId;
      }

      id = R.id.queding;
      Button queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      Button quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.shurukuangname;
      TextView shurukuangname = ViewBindings.findChildViewById(rootView, id);
      if (shurukuangname == null) {
        break missingId;
      }

      id = R.id.shuruneirong;
      EditText shuruneirong = ViewBindings.findChildViewById(rootView, id);
      if (shuruneirong == null) {
        break missingId;
      }

      id = R.id.touming;
      LinearLayout touming = ViewBindings.findChildViewById(rootView, id);
      if (touming == null) {
        break missingId;
      }

      id = R.id.touminge;
      EditText touminge = ViewBindings.findChildViewById(rootView, id);
      if (touminge == null) {
        break missingId;
      }

      id = R.id.toumingt;
      TextView toumingt = ViewBindings.findChildViewById(rootView, id);
      if (toumingt == null) {
        break missingId;
      }

      id = R.id.yanshimiao;
      TextView yanshimiao = ViewBindings.findChildViewById(rootView, id);
      if (yanshimiao == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new ShurutanchuangBinding((LinearLayout) rootView, chixukuai, chixushijian, ci, cizi,
          dayu, dayuzi, dongzuomingcheng, dongzuomingchengzi, jietu, jietue, jietut, miao, miaoor,
          miaozi, mingchengneirong, queding, quxiao, shurukuangname, shuruneirong, touming,
          touminge, toumingt, yanshimiao);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
