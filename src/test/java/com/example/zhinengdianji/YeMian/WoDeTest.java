package com.example.zhinengdianji.YeMian;

import static com.example.zhinengdianji.CeShi.dengdai;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zhinengdianji.CeShi;
import com.example.zhinengdianji.MainActivity;
import com.example.zhinengdianji.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import fuwuqi.FuWuQi;

@RunWith(RobolectricTestRunner.class)
public class WoDeTest {
    private FuWuQi fuwuqi;
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        a = CeShi.qidong();
        fuwuqi = CeShi.fuwuqi();
        a.findViewById(R.id.tab_wode).performClick();
        shadowOf(a.getMainLooper()).idle();
    }

    private static void tian(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    private static String wenzi(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void dengToast(String text) throws InterruptedException {
        dengdai(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private View zhuce(String name, String mima, String queren, String youxiang) {
        a.findViewById(R.id.zhuce).performClick();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        View v = p.getContentView();
        tian(v, R.id.zhucezhanghao, name);
        tian(v, R.id.zhucemima, mima);
        tian(v, R.id.querenmima, queren);
        tian(v, R.id.youxiang, youxiang);
        v.findViewById(R.id.zhucejian).performClick();
        return v;
    }

    private void denglu(String name, String mima) {
        a.findViewById(R.id.denglu).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.denglujiemian).getVisibility());
        tian(a.findViewById(android.R.id.content), R.id.zhanghao, name);
        tian(a.findViewById(android.R.id.content), R.id.mima, mima);
        a.findViewById(R.id.dengluanjian).performClick();
    }

    @Test
    public void registerChecksThePasswordsThenTheServerKeepsTheAccount() throws Exception {
        zhuce("li", "m1", "m2", "li@q.com");
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        p.getContentView().findViewById(R.id.querenmima);
        tian(p.getContentView(), R.id.querenmima, "m1");
        p.getContentView().findViewById(R.id.zhucejian).performClick();
        dengToast("注册成功");
        dengdai(() -> !p.isShowing());
        assertTrue(fuwuqi.zhanghao.containsKey("li"));

        zhuce("li", "m1", "m1", "other@q.com");
        dengToast("账号已存在");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        zhuce("wang", "m1", "m1", "li@q.com");
        dengToast("该邮箱已注册");
    }

    @Test
    public void logInShowsTheAccountAndItsVipDaysThenLogOut() throws Exception {
        CeShi.zhuce("zhang", "mima1", "z@q.com", 0);
        denglu("zhang", "cuode");
        dengToast("用户名或密码错误");
        assertFalse(a.isDengluchenggong());

        a.findViewById(R.id.jilu).performClick();
        a.findViewById(R.id.zidong).performClick();
        denglu("zhang", "mima1");
        dengdai(a::isDengluchenggong);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zhang", wenzi(a.getWindow().getDecorView(), R.id.yonghuming));
        assertEquals("vip尚未开通", wenzi(a.getWindow().getDecorView(), R.id.vipriqi));
        assertEquals(View.GONE, a.findViewById(R.id.denglujiemian).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.yunduankuai).getVisibility());
        assertTrue(a.getSharedPreferences("sp_config", 0).getBoolean("zidongdenglu", false));
        assertEquals("mima1", a.getSharedPreferences("sp_config", 0).getString("denglumima", ""));

        a.findViewById(R.id.zhuxiaozi).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertFalse(a.isDengluchenggong());
        assertEquals(View.VISIBLE, a.findViewById(R.id.denglukuai).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.vipkuai).getVisibility());
    }

    @Test
    public void vipDaysShowAfterLogInAndEndWithTheLogOut() throws Exception {
        CeShi.zhuce("vip", "m", "v@q.com", 12);
        denglu("vip", "m");
        dengdai(a::isDengluchenggong);
        dengdai(() -> wenzi(a.getWindow().getDecorView(), R.id.vipriqi).equals("当前vip还有12天"));
        assertEquals(12, a.getVipday());

        a.findViewById(R.id.zhuxiaozi).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertEquals(0, a.getVipday());
        assertEquals("", wenzi(a.getWindow().getDecorView(), R.id.yonghuming));
        a.findViewById(R.id.tab_yunxing).performClick();
        shadowOf(a.getMainLooper()).idle();
        a.findViewById(R.id.xinghao).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.vipgongneng).getVisibility());
        assertEquals("该功能需开通VIP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetThePasswordWithTheMailedCode() throws Exception {
        CeShi.zhuce("zhao", "jiu", "zhao@q.com", 0);
        a.findViewById(R.id.denglu).performClick();
        a.findViewById(R.id.wangjimima).performClick();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = p.getContentView();
        tian(v, R.id.chongzhizhanghao, "zhao");
        tian(v, R.id.chongzhiyouxiang, "zhao@q.com");
        v.findViewById(R.id.huoquyanzhengma).performClick();
        assertFalse(v.findViewById(R.id.huoquyanzhengma).isEnabled());
        dengToast("验证码已发送");
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("(59s)", wenzi(v, R.id.yanzhengmiaoshu));

        tian(v, R.id.chongzhimima, "xin");
        tian(v, R.id.chongzhiquerenmima, "xin");
        tian(v, R.id.yanzhengma, "12345678901");
        v.findViewById(R.id.chongzhijian).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        int code = fuwuqi.zhanghao.get("zhao").yanzhengma;
        tian(v, R.id.yanzhengma, String.valueOf(code == 999999 ? 100000 : code + 1));
        v.findViewById(R.id.chongzhijian).performClick();
        dengToast("验证码错误");
        tian(v, R.id.yanzhengma, String.valueOf(code));
        v.findViewById(R.id.chongzhijian).performClick();
        dengToast("密码修改成功");
        assertEquals("xin", fuwuqi.zhanghao.get("zhao").mima);

        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.GONE, v.findViewById(R.id.yanzhengmiaoshu).getVisibility());
        assertTrue(v.findViewById(R.id.huoquyanzhengma).isEnabled());
    }

    private String dingdan(int zhifu) throws Exception {
        CeShi.zhuce("qian", "m", "q@q.com", 0);
        denglu("qian", "m");
        dengdai(a::isDengluchenggong);
        a.findViewById(R.id.vipkuai).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.chongzhijiemian).getVisibility());
        a.findViewById(R.id.chongzhiqueren).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        a.findViewById(zhifu).performClick();
        a.findViewById(R.id.chongzhiqueren).performClick();
        assertEquals("请选择支付金额", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.chongzhi2).performClick();
        a.findViewById(R.id.chongzhiqueren).performClick();
        View v = a.getWindow().getDecorView();
        dengdai(() -> a.findViewById(R.id.zhifubao30).getVisibility() == View.VISIBLE);
        assertEquals("当前充值账户为：qian", wenzi(v, R.id.chongzhizhanghu));
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.erweima)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void anAlipayOrderShowsItsQrCodeAndStaysUnpaid() throws Exception {
        String erweima = dingdan(R.id.zhifubaozhifu);
        String danhao = wenzi(a.getWindow().getDecorView(), R.id.liushuihao).replace("当前订单号为：", "");
        assertEquals("alipay://pay/" + danhao + "?jine=40", erweima);

        a.findViewById(R.id.guanbierweima).performClick();
        tian(a.getWindow().getDecorView(), R.id.dingdanhao, danhao);
        a.findViewById(R.id.jihuo).performClick();
        dengToast("单号未支付");
        tian(a.getWindow().getDecorView(), R.id.dingdanhao, "123");
        a.findViewById(R.id.jihuo).performClick();
        dengToast("单号错误");
        assertEquals(0, fuwuqi.zhanghao.get("qian").vipday);
    }

    @Test
    public void aWeChatOrderShowsItsQrCode() throws Exception {
        assertTrue(dingdan(R.id.weixinzhifu).startsWith("weixin://pay/"));
        assertEquals("当前购买为：40", wenzi(a.getWindow().getDecorView(), R.id.liushuihao));
    }

    @Test
    public void uploadEveryChosenSchemeThenDownloadThem() throws Exception {
        CeShi.zhuce("yun", "m", "y@q.com", 0);
        denglu("yun", "m");
        dengdai(a::isDengluchenggong);
        CeShi.fangan("s1", "1&点击&1&5,0,2,300");
        CeShi.fangan("s22", "1&点击&1&5,0,3,300");
        a.findViewById(R.id.yunduanshang).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(0);
        shadowOf(d).clickOnItem(1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
        dengdai(() -> fuwuqi.zhanghao.get("yun").fangan.size() == 2);

        CeShi.qingkong();
        a.findViewById(R.id.yunduanxia).performClick();
        dengdai(() -> ShadowAlertDialog.getLatestAlertDialog() != d);
        AlertDialog xia = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, xia.getListView().getCount());
        shadowOf(xia).clickOnItem(0);
        shadowOf(xia).clickOnItem(1);
        xia.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
        File s22 = new File(CeShi.PATH1 + "/s22/s22.txt");
        dengdai(() -> s22.exists() && s22.length() > 0 && new File(CeShi.PATH1 + "/s1/s1.txt").exists());
        assertEquals("1&点击&1&5,0,3,300\n", new String(java.nio.file.Files.readAllBytes(s22.toPath()), "UTF-8"));
        assertNotNull(fuwuqi.zhanghao.get("yun"));
    }
}
