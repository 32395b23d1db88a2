/*
 * Binds the views of the fragment_wo_de layout to typed fields, so callers can reach each view
 * without looking it up again. Callers usually go through one of the inflate overloads, which
 * inflate the layout and pass its root to bind; bind can also be called directly on a view tree
 * inflated elsewhere. bind looks up all 51 child views by ID, and only when every one is present
 * does it build the object through the private constructor, which stores them in final fields. The
 * result never changes: each field refers to a view of the one tree given to bind, and getRoot
 * returns that tree's RelativeLayout root.
 */
package com.example.zhinengdianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhinengdianji.R;

/**
 * An instance exists only after bind has found every child, so none of the public fields is ever
 * null.
 */
public final class FragmentWoDeBinding implements ViewBinding {
  /**
   * The top view of the layout. It stays private and is reached only through getRoot, which is the
   * ViewBinding way to get it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here down is the view found under the R.id of the same name. The
   * field's declared class must match the view's class in the layout, because bind assigns each
   * lookup result straight into a variable of that type.
   */
  @NonNull
  public final ImageView caozuoshuoming;

  @NonNull
  public final ImageView chongzhi1;

  @NonNull
  public final ImageView chongzhi2;

  @NonNull
  public final ImageView chongzhi3;

  @NonNull
  public final LinearLayout chongzhijiemian;

  @NonNull
  public final ImageView chongzhiqueren;

  @NonNull
  public final TextView chongzhizhanghu;

  @NonNull
  public final TextView cunchuquanxian;

  @NonNull
  public final ImageView cunchutubiao;

  @NonNull
  public final TextView denglu;

  @NonNull
  public final RelativeLayout dengluanjian;

  @NonNull
  public final LinearLayout denglujiemian;

  @NonNull
  public final LinearLayout denglukuai;

  /**
   * This is one of three EditText fields, with mima and zhanghao. It holds the live widget, so
   * getText on it returns what is typed now, not a value captured when bind ran.
   */
  @NonNull
  public final EditText dingdanhao;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final ImageView guanbichongzhi;

  @NonNull
  public final ImageView guanbidenglu;

  @NonNull
  public final ImageView guanbierweima;

  @NonNull
  public final ImageView huanjingjiance;

  @NonNull
  public final TextView jihuo;

  /**
   * This is one of two RadioButton fields, with zidong. The binding only holds the reference and
   * never reads or changes its checked state.
   */
  @NonNull
  public final RadioButton jilu;

  @NonNull
  public final TextView liushuihao;

  @NonNull
  public final EditText mima;

  @NonNull
  public final ImageView querenweixin;

  @NonNull
  public final ImageView querenzhifubao;

  @NonNull
  public final ImageView shengyinkonghzi;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final LinearLayout vipkuai;

  @NonNull
  public final TextView vipriqi;

  @NonNull
  public final TextView wangjimima;

  @NonNull
  public final RelativeLayout weixinzhifu;

  @NonNull
  public final LinearLayout weixinzi;

  @NonNull
  public final ImageView wentifankui;

  @NonNull
  public final TextView wuzhangaiquanxian;

  @NonNull
  public final ImageView wuzhangaitubiao;

  @NonNull
  public final TextView xuanfuchuangquanxian;

  @NonNull
  public final ImageView xuanfuchuangtubiao;

  @NonNull
  public final TextView yonghuming;

  @NonNull
  public final ImageView yonghutouxiang;

  @NonNull
  public final LinearLayout yunduankuai;

  @NonNull
  public final TextView yunduanshang;

  @NonNull
  public final TextView yunduanxia;

  @NonNull
  public final EditText zhanghao;

  @NonNull
  public final LinearLayout zhifubao30;

  @NonNull
  public final RelativeLayout zhifubaozhifu;

  @NonNull
  public final LinearLayout zhifubaozi;

  @NonNull
  public final RelativeLayout zhifuma;

  @NonNull
  public final TextView zhuce;

  @NonNull
  public final LinearLayout zhuxiao;

  @NonNull
  public final TextView zhuxiaozi;

  @NonNull
  public final RadioButton zidong;

  /**
   * The constructor is private, so the only way to create an instance is through bind, which
   * passes it views it has already checked for null.
   */
  private FragmentWoDeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView caozuoshuoming,
      @NonNull ImageView chongzhi1, @NonNull ImageView chongzhi2, @NonNull ImageView chongzhi3,
      @NonNull LinearLayout chongzhijiemian, @NonNull ImageView chongzhiqueren,
      @NonNull TextView chongzhizhanghu, @NonNull TextView cunchuquanxian,
      @NonNull ImageView cunchutubiao, @NonNull TextView denglu, @NonNull RelativeLayout dengluanjian,
      @NonNull LinearLayout denglujiemian, @NonNull LinearLayout denglukuai,
      @NonNull EditText dingdanhao, @NonNull ImageView erweima, @NonNull ImageView guanbichongzhi,
      @NonNull ImageView guanbidenglu, @NonNull ImageView guanbierweima,
      @NonNull ImageView huanjingjiance, @NonNull TextView jihuo, @NonNull RadioButton jilu,
      @NonNull TextView liushuihao, @NonNull EditText mima, @NonNull ImageView querenweixin,
      @NonNull ImageView querenzhifubao, @NonNull ImageView shengyinkonghzi, @NonNull ImageView vip,
      @NonNull LinearLayout vipkuai, @NonNull TextView vipriqi, @NonNull TextView wangjimima,
      @NonNull RelativeLayout weixinzhifu, @NonNull LinearLayout weixinzi,
      @NonNull ImageView wentifankui, @NonNull TextView wuzhangaiquanxian,
      @NonNull ImageView wuzhangaitubiao, @NonNull TextView xuanfuchuangquanxian,
      @NonNull ImageView xuanfuchuangtubiao, @NonNull TextView yonghuming,
      @NonNull ImageView yonghutouxiang, @NonNull LinearLayout yunduankuai,
      @NonNull TextView yunduanshang, @NonNull TextView yunduanxia, @NonNull EditText zhanghao,
      @NonNull LinearLayout zhifubao30, @NonNull RelativeLayout zhifubaozhifu,
      @NonNull LinearLayout zhifubaozi, @NonNull RelativeLayout zhifuma, @NonNull TextView zhuce,
      @NonNull LinearLayout zhuxiao, @NonNull TextView zhuxiaozi, @NonNull RadioButton zidong) {
    // Each field gets the parameter of the same name. Many parameters share a type, so swapping
    // two of them here or in bind's call would still compile but would bind the wrong widget.
    this.rootView = rootView;
    this.caozuoshuoming = caozuoshuoming;
    this.chongzhi1 = chongzhi1;
    this.chongzhi2 = chongzhi2;
    this.chongzhi3 = chongzhi3;
    this.chongzhijiemian = chongzhijiemian;
    this.chongzhiqueren = chongzhiqueren;
    this.chongzhizhanghu = chongzhizhanghu;
    this.cunchuquanxian = cunchuquanxian;
    this.cunchutubiao = cunchutubiao;
    this.denglu = denglu;
    this.dengluanjian = dengluanjian;
    this.denglujiemian = denglujiemian;
    this.denglukuai = denglukuai;
    this.dingdanhao = dingdanhao;
    this.erweima = erweima;
    this.guanbichongzhi = guanbichongzhi;
    this.guanbidenglu = guanbidenglu;
    this.guanbierweima = guanbierweima;
    this.huanjingjiance = huanjingjiance;
    this.jihuo = jihuo;
    this.jilu = jilu;
    this.liushuihao = liushuihao;
    this.mima = mima;
    this.querenweixin = querenweixin;
    this.querenzhifubao = querenzhifubao;
    this.shengyinkonghzi = shengyinkonghzi;
    this.vip = vip;
    this.vipkuai = vipkuai;
    this.vipriqi = vipriqi;
    this.wangjimima = wangjimima;
    this.weixinzhifu = weixinzhifu;
    this.weixinzi = weixinzi;
    this.wentifankui = wentifankui;
    this.wuzhangaiquanxian = wuzhangaiquanxian;
    this.wuzhangaitubiao = wuzhangaitubiao;
    this.xuanfuchuangquanxian = xuanfuchuangquanxian;
    this.xuanfuchuangtubiao = xuanfuchuangtubiao;
    this.yonghuming = yonghuming;
    this.yonghutouxiang = yonghutouxiang;
    this.yunduankuai = yunduankuai;
    this.yunduanshang = yunduanshang;
    this.yunduanxia = yunduanxia;
    this.zhanghao = zhanghao;
    this.zhifubao30 = zhifubao30;
    this.zhifubaozhifu = zhifubaozhifu;
    this.zhifubaozi = zhifubaozi;
    this.zhifuma = zhifuma;
    this.zhuce = zhuce;
    this.zhuxiao = zhuxiao;
    this.zhuxiaozi = zhuxiaozi;
    this.zidong = zidong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's own top view, the one handed to bind, not any parent it may have been
    // added to.
    return rootView;
  }

  @NonNull
  public static FragmentWoDeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent. Its
    // layout_width and layout_height are therefore not applied until it is added to a container
    // that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned View is the layout's own
    // root. Inflating with true would return parent instead, and bind would then search and cast
    // the wrong view. A non-null parent is still passed so that the root gets layout params built
    // from it.
    View root = inflater.inflate(R.layout.fragment_wo_de, parent, false);
    // Adding the view after inflation gives the same end result as attaching during inflation,
    // while root still points at the layout. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoDeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block. Every failed lookup breaks out of it, skips the return and lands on the
    // exception below. Reaching the return means all 51 lookups succeeded.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that failed.
      // That is why it is declared outside the block.
      id = R.id.caozuoshuoming;
      // findChildViewById searches beneath rootView for the ID. A found view whose class is not
      // ImageView would fail at this assignment with a ClassCastException, not with the
      // missing-view exception.
      ImageView caozuoshuoming = ViewBindings.findChildViewById(rootView, id);
      if (caozuoshuoming == null) {
        break missingId;
      }

      // The checks run in field order. If both chongzhi1 and mima were absent, the exception would
      // name chongzhi1, because it is tried first and the block is left at once.
      id = R.id.chongzhi1;
      ImageView chongzhi1 = ViewBindings.findChildViewById(rootView, id);
      if (chongzhi1 == null) {
        break missingId;
      }

      id = R.id.chongzhi2;
      ImageView chongzhi2 = ViewBindings.findChildViewById(rootView, id);
      if (chongzhi2 == null) {
        break missingId;
      }

      id = R.id.chongzhi3;
      ImageView chongzhi3 = ViewBindings.findChildViewById(rootView, id);
      if (chongzhi3 == null) {
        break missingId;
      }

      id = R.id.chongzhijiemian;
      LinearLayout chongzhijiemian = ViewBindings.findChildViewById(rootView, id);
      if (chongzhijiemian == null) {
        break missingId;
      }

      id = R.id.chongzhiqueren;
      ImageView chongzhiqueren = ViewBindings.findChildViewById(rootView, id);
      if (chongzhiqueren == null) {
        break missingId;
      }

      id = R.id.chongzhizhanghu;
      TextView chongzhizhanghu = ViewBindings.findChildViewById(rootView, id);
      if (chongzhizhanghu == null) {
        break missingId;
      }

      id = R.id.cunchuquanxian;
      TextView cunchuquanxian = ViewBindings.findChildViewById(rootView, id);
      if (cunchuquanxian == null) {
        break missingId;
      }

      id = R.id.cunchutubiao;
      ImageView cunchutubiao = ViewBindings.findChildViewById(rootView, id);
      if (cunchutubiao == null) {
        break missingId;
      }

      id = R.id.denglu;
      TextView denglu = ViewBindings.findChildViewById(rootView, id);
      if (denglu == null) {
        break missingId;
      }

      id = R.id.dengluanjian;
      RelativeLayout dengluanjian = ViewBindings.findChildViewById(rootView, id);
      if (dengluanjian == null) {
        break missingId;
      }

      id = R.id.denglujiemian;
      LinearLayout denglujiemian = ViewBindings.findChildViewById(rootView, id);
      if (denglujiemian == null) {
        break missingId;
      }

      id = R.id.denglukuai;
      LinearLayout denglukuai = ViewBindings.findChildViewById(rootView, id);
      if (denglukuai == null) {
        break missingId;
      }

      id = R.id.dingdanhao;
      EditText dingdanhao = ViewBindings.findChildViewById(rootView, id);
      if (dingdanhao == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.guanbichongzhi;
      ImageView guanbichongzhi = ViewBindings.findChildViewById(rootView, id);
      if (guanbichongzhi == null) {
        break missingId;
      }

      id = R.id.guanbidenglu;
      ImageView guanbidenglu = ViewBindings.findChildViewById(rootView, id);
      if (guanbidenglu == null) {
        break missingId;
      }

      id = R.id.guanbierweima;
      ImageView guanbierweima = ViewBindings.findChildViewById(rootView, id);
      if (guanbierweima == null) {
        break missingId;
      }

      id = R.id.huanjingjiance;
      ImageView huanjingjiance = ViewBindings.findChildViewById(rootView, id);
      if (huanjingjiance == null) {
        break missingId;
      }

      id = R.id.jihuo;
      TextView jihuo = ViewBindings.findChildViewById(rootView, id);
      if (jihuo == null) {
        break missingId;
      }

      // Same lookup, typed as RadioButton. A view of another class under this ID would pass the
      // null check but fail on the type.
      id = R.id.jilu;
      RadioButton jilu = ViewBindings.findChildViewById(rootView, id);
      if (jilu == null) {
        break missingId;
      }

      id = R.id.liushuihao;
      TextView liushuihao = ViewBindings.findChildViewById(rootView, id);
      if (liushuihao == null) {
        break missingId;
      }

      id = R.id.mima;
      EditText mima = ViewBindings.findChildViewById(rootView, id);
      if (mima == null) {
        break missingId;
      }

      id = R.id.querenweixin;
      ImageView querenweixin = ViewBindings.findChildViewById(rootView, id);
      if (querenweixin == null) {
        break missingId;
      }

      id = R.id.querenzhifubao;
      ImageView querenzhifubao = ViewBindings.findChildViewById(rootView, id);
      if (querenzhifubao == null) {
        break missingId;
      }

      id = R.id.shengyinkonghzi;
      ImageView shengyinkonghzi = ViewBindings.findChildViewById(rootView, id);
      if (shengyinkonghzi == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipkuai;
      LinearLayout vipkuai = ViewBindings.findChildViewById(rootView, id);
      if (vipkuai == null) {
        break missingId;
      }

      id = R.id.vipriqi;
      TextView vipriqi = ViewBindings.findChildViewById(rootView, id);
      if (vipriqi == null) {
        break missingId;
      }

      id = R.id.wangjimima;
      TextView wangjimima = ViewBindings.findChildViewById(rootView, id);
      if (wangjimima == null) {
        break missingId;
      }

      id = R.id.weixinzhifu;
      RelativeLayout weixinzhifu = ViewBindings.findChildViewById(rootView, id);
      if (weixinzhifu == null) {
        break missingId;
      }

      id = R.id.weixinzi;
      LinearLayout weixinzi = ViewBindings.findChildViewById(rootView, id);
      if (weixinzi == null) {
        break missingId;
      }

      id = R.id.wentifankui;
      ImageView wentifankui = ViewBindings.findChildViewById(rootView, id);
      if (wentifankui == null) {
        break missingId;
      }

      id = R.id.wuzhangaiquanxian;
      TextView wuzhangaiquanxian = ViewBindings.findChildViewById(rootView, id);
      if (wuzhangaiquanxian == null) {
        break missingId;
      }

      id = R.id.wuzhangaitubiao;
      ImageView wuzhangaitubiao = ViewBindings.findChildViewById(rootView, id);
      if (wuzhangaitubiao == null) {
        break missingId;
      }

      id = R.id.xuanfuchuangquanxian;
      TextView xuanfuchuangquanxian = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuchuangquanxian == null) {
        break missingId;
      }

      id = R.id.xuanfuchuangtubiao;
      ImageView xuanfuchuangtubiao = ViewBindings.findChildViewById(rootView, id);
      if (xuanfuchuangtubiao == null) {
        break missingId;
      }

      id = R.id.yonghuming;
      TextView yonghuming = ViewBindings.findChildViewById(rootView, id);
      if (yonghuming == null) {
        break missingId;
      }

      id = R.id.yonghutouxiang;
      ImageView yonghutouxiang = ViewBindings.findChildViewById(rootView, id);
      if (yonghutouxiang == null) {
        break missingId;
      }

      id = R.id.yunduankuai;
      LinearLayout yunduankuai = ViewBindings.findChildViewById(rootView, id);
      if (yunduankuai == null) {
        break missingId;
      }

      id = R.id.yunduanshang;
      TextView yunduanshang = ViewBindings.findChildViewById(rootView, id);
      if (yunduanshang == null) {
        break missingId;
      }

      id = R.id.yunduanxia;
      TextView yunduanxia = ViewBindings.findChildViewById(rootView, id);
      if (yunduanxia == null) {
        break missingId;
      }

      id = R.id.zhanghao;
      EditText zhanghao = ViewBindings.findChildViewById(rootView, id);
      if (zhanghao == null) {
        break missingId;
      }

      id = R.id.zhifubao30;
      LinearLayout zhifubao30 = ViewBindings.findChildViewById(rootView, id);
      if (zhifubao30 == null) {
        break missingId;
      }

      id = R.id.zhifubaozhifu;
      RelativeLayout zhifubaozhifu = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaozhifu == null) {
        break missingId;
      }

      id = R.id.zhifubaozi;
      LinearLayout zhifubaozi = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaozi == null) {
        break missingId;
      }

      id = R.id.zhifuma;
      RelativeLayout zhifuma = ViewBindings.findChildViewById(rootView, id);
      if (zhifuma == null) {
        break missingId;
      }

      id = R.id.zhuce;
      TextView zhuce = ViewBindings.findChildViewById(rootView, id);
      if (zhuce == null) {
        break missingId;
      }

      id = R.id.zhuxiao;
      LinearLayout zhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiao == null) {
        break missingId;
      }

      id = R.id.zhuxiaozi;
      TextView zhuxiaozi = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaozi == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every local view variable in the block is
      // non-null.
      id = R.id.zidong;
      RadioButton zidong = ViewBindings.findChildViewById(rootView, id);
      if (zidong == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all the children are found. A tree whose top
      // view is another class therefore passes every lookup and then fails here with a
      // ClassCastException.
      return new FragmentWoDeBinding((RelativeLayout) rootView, caozuoshuoming, chongzhi1,
          chongzhi2, chongzhi3, chongzhijiemian, chongzhiqueren, chongzhizhanghu, cunchuquanxian,
          cunchutubiao, denglu, dengluanjian, denglujiemian, denglukuai, dingdanhao, erweima,
          guanbichongzhi, guanbidenglu, guanbierweima, huanjingjiance, jihuo, jilu, liushuihao, mima,
          querenweixin, querenzhifubao, shengyinkonghzi, vip, vipkuai, vipriqi, wangjimima,
          weixinzhifu, weixinzi, wentifankui, wuzhangaiquanxian, wuzhangaitubiao,
          xuanfuchuangquanxian, xuanfuchuangtubiao, yonghuming, yonghutouxiang, yunduankuai,
          yunduanshang, yunduanxia, zhanghao, zhifubao30, zhifubaozhifu, zhifubaozi, zhifuma, zhuce,
          zhuxiao, zhuxiaozi, zidong);
    }
    // This line is reached only through a break. getResourceName turns the failed int ID into its
    // full resource name, in the form package:id/entry, so a missing zidong is reported ending in
    // id/zidong instead of as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and both inflate overloads
    // never get a partial binding. concat puts the resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
