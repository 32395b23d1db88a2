package com.example.zhinengdianji;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int gray = 2131034205;
        public static final int lan = 2131034208;
        public static final int purple_200 = 2131034305;
        public static final int purple_500 = 2131034306;
        public static final int purple_700 = 2131034307;
        public static final int red = 2131034309;
        public static final int teal_200 = 2131034322;
        public static final int teal_700 = 2131034323;
        public static final int touminghui = 2131034328;
        public static final int white = 2131034329;

        private color() {
        }
    }

    public static final class drawable {
        public static final int anyajia = 2131165269;
        public static final int anyajian = 2131165270;
        public static final int anyayi = 2131165271;
        public static final int baocuntubiao = 2131165274;
        public static final int bianji = 2131165275;
        public static final int bianxie = 2131165276;
        public static final int bianxie1 = 2131165277;
        public static final int bofang = 2131165278;
        public static final int caozuoshuoming = 2131165287;
        public static final int chongzhi1 = 2131165288;
        public static final int chongzhi2 = 2131165289;
        public static final int chongzhi3 = 2131165290;
        public static final int chongzhibeijing = 2131165291;
        public static final int chongzhiqueren = 2131165292;
        public static final int cuohao = 2131165293;
        public static final int cuowu = 2131165294;
        public static final int daochu = 2131165295;
        public static final int daoru = 2131165296;
        public static final int denglubeijing = 2131165297;
        public static final int dianji = 2131165303;
        public static final int dianjibianji1 = 2131165304;
        public static final int dianjishuoming1 = 2131165305;
        public static final int dianjishuoming2 = 2131165306;
        public static final int dianjix = 2131165307;
        public static final int dingcan = 2131165308;
        public static final int dingcanx = 2131165309;
        public static final int duihao = 2131165310;
        public static final int fanhui = 2131165311;
        public static final int fanhui1 = 2131165312;
        public static final int fanhuizi = 2131165313;
        public static final int guanbi = 2131165314;
        public static final int huadong = 2131165315;
        public static final int huadongshuoming = 2131165316;
        public static final int huadongx = 2131165317;
        public static final int huanjingjiance = 2131165318;
        public static final int hui_bian = 2131165319;
        public static final int ic_launcher_background = 2131165322;
        public static final int jiahao = 2131165327;
        public static final int jianhao = 2131165328;
        public static final int jiazaifangan = 2131165329;
        public static final int jiesuo = 2131165330;
        public static final int jiesuox = 2131165331;
        public static final int kaiqi = 2131165332;
        public static final int kaishizi = 2131165333;
        public static final int luzhi = 2131165334;
        public static final int qiantao = 2131165368;
        public static final int qiantaox = 2131165369;
        public static final int qucan = 2131165370;
        public static final int qucanx = 2131165371;
        public static final int quedinganniu = 2131165372;
        public static final int quxiaoanniu = 2131165373;
        public static final int shanchu = 2131165374;
        public static final int shanchufangan = 2131165375;
        public static final int shengyinkongzhi = 2131165376;
        public static final int shezhibeijing = 2131165377;
        public static final int shouye = 2131165378;
        public static final int shouyepp = 2131165379;
        public static final int text_bian = 2131165381;
        public static final int tingzhi = 2131165382;
        public static final int tuichu = 2131165385;
        public static final int tuichux = 2131165386;
        public static final int vip0 = 2131165387;
        public static final int vip1 = 2131165388;
        public static final int weikai = 2131165389;
        public static final int weixin30 = 2131165390;
        public static final int weixin350 = 2131165391;
        public static final int weixin90 = 2131165392;
        public static final int weixintubiao = 2131165393;
        public static final int wentifankui = 2131165394;
        public static final int wodetubiao = 2131165395;
        public static final int xinghao = 2131165396;
        public static final int xinjianfangan = 2131165397;
        public static final int xunhuan = 2131165398;
        public static final int xunhuanshuoming = 2131165399;
        public static final int xunhuanx = 2131165400;
        public static final int yanchi = 2131165401;
        public static final int yanchix = 2131165402;
        public static final int yemeiditu = 2131165403;
        public static final int yonghu = 2131165404;
        public static final int yonghu1 = 2131165405;
        public static final int yonghujiemianshuoming = 2131165406;
        public static final int yonghuzhu = 2131165407;
        public static final int yonghuzhu1 = 2131165408;
        public static final int yunxingshuoming = 2131165409;
        public static final int yunxingtubiiao = 2131165410;
        public static final int yunzhuan = 2131165411;
        public static final int yunzhuan1 = 2131165412;
        public static final int zhaotu = 2131165413;
        public static final int zhaotushuoming = 2131165414;
        public static final int zhaotux = 2131165415;
        public static final int zhaozi = 2131165416;
        public static final int zhaozix = 2131165417;
        public static final int zhedie = 2131165418;
        public static final int zhedie1 = 2131165419;
        public static final int zhedietubiao = 2131165420;
        public static final int zhifubao30 = 2131165421;
        public static final int zhifubaotubiao = 2131165422;
        public static final int zhinengdianji = 2131165423;
        public static final int zhinengdianjiziyang = 2131165424;
        public static final int zhizuoshuoming = 2131165425;
        public static final int zhizuotubiao = 2131165426;
        public static final int zhuomian = 2131165427;
        public static final int zhuomianx = 2131165428;

        private drawable() {
        }
    }

    public static final class id {
        public static final int anyajia = 2131230796;
        public static final int anyayi = 2131230797;
        public static final int baocunkuai = 2131230806;
        public static final int bianjibeijing = 2131230811;
        public static final int biaoti1 = 2131230812;
        public static final int biaoti10 = 2131230813;
        public static final int biaoti11 = 2131230814;
        public static final int biaoti12 = 2131230815;
        public static final int biaoti13 = 2131230816;
        public static final int biaoti14 = 2131230817;
        public static final int biaoti15 = 2131230818;
        public static final int biaoti16 = 2131230819;
        public static final int biaoti2 = 2131230820;
        public static final int biaoti3 = 2131230821;
        public static final int biaoti4 = 2131230822;
        public static final int biaoti5 = 2131230823;
        public static final int biaoti6 = 2131230824;
        public static final int biaoti7 = 2131230825;
        public static final int biaoti8 = 2131230826;
        public static final int biaoti9 = 2131230827;
        public static final int biaotilan = 2131230828;
        public static final int bingchuan = 2131230829;
        public static final int bingxing = 2131230830;
        public static final int buzhao = 2131230835;
        public static final int caozuoshuoming = 2131230839;
        public static final int chixukuai = 2131230853;
        public static final int chixushijian = 2131230854;
        public static final int chongzhi1 = 2131230855;
        public static final int chongzhi2 = 2131230856;
        public static final int chongzhi3 = 2131230857;
        public static final int chongzhijian = 2131230858;
        public static final int chongzhijiemian = 2131230859;
        public static final int chongzhimima = 2131230860;
        public static final int chongzhiqueren = 2131230861;
        public static final int chongzhiquerenmima = 2131230862;
        public static final int chongzhiyouxiang = 2131230863;
        public static final int chongzhizhanghao = 2131230864;
        public static final int chongzhizhanghu = 2131230865;
        public static final int chuanxing = 2131230867;
        public static final int ci = 2131230868;
        public static final int cishu = 2131230870;
        public static final int cishu1 = 2131230871;
        public static final int cishu2 = 2131230872;
        public static final int cishu3 = 2131230873;
        public static final int cizi = 2131230874;
        public static final int cunchuquanxian = 2131230888;
        public static final int cunchutubiao = 2131230889;
        public static final int daochu = 2131230893;
        public static final int daoru = 2131230894;
        public static final int dayu = 2131230896;
        public static final int dayuzi = 2131230897;
        public static final int denglu = 2131230903;
        public static final int dengluanjian = 2131230904;
        public static final int denglujiemian = 2131230905;
        public static final int denglukuai = 2131230906;
        public static final int dianji0 = 2131230914;
        public static final int dianjigongneng = 2131230915;
        public static final int dianjikuai = 2131230916;
        public static final int dingcankuai = 2131230918;
        public static final int dingdanhao = 2131230919;
        public static final int ditu = 2131230925;
        public static final int dituceng = 2131230926;
        public static final int dongzuomingcheng = 2131230927;
        public static final int dongzuomingchengzi = 2131230928;
        public static final int erweima = 2131230946;
        public static final int fanganming = 2131230951;
        public static final int fanganmingc = 2131230952;
        public static final int fanganmingzi = 2131230953;
        public static final int fanhuizi = 2131230954;
        public static final int fen = 2131230955;
        public static final int guanbicaozuo = 2131230977;
        public static final int guanbichongzhi = 2131230978;
        public static final int guanbidenglu = 2131230979;
        public static final int guanbierweima = 2131230980;
        public static final int guanbijiemian = 2131230981;
        public static final int guanbiyinsi = 2131230982;
        public static final int guanbiyonghu = 2131230983;
        public static final int guanbizhuce = 2131230984;
        public static final int guanyudianji = 2131230985;
        public static final int guanyuhuadong = 2131230986;
        public static final int guanyuhuanjing = 2131230987;
        public static final int guanyujiesuo = 2131230988;
        public static final int guanyuqiantao = 2131230989;
        public static final int guanyuqucan = 2131230990;
        public static final int guanyushecan = 2131230991;
        public static final int guanyutuixunhuan = 2131230992;
        public static final int guanyuvip = 2131230993;
        public static final int guanyuwode = 2131230994;
        public static final int guanyuxunhuan = 2131230995;
        public static final int guanyuyanchi = 2131230996;
        public static final int guanyuyunxing = 2131230997;
        public static final int guanyuzhaotu = 2131230998;
        public static final int guanyuzhizuo = 2131230999;
        public static final int guanyuzhuomina = 2131231000;
        public static final int gundong = 2131231002;
        public static final int huadongkuai = 2131231008;
        public static final int huadongshuoming = 2131231009;
        public static final int huanjingjiance = 2131231010;
        public static final int huanjingshuoming = 2131231011;
        public static final int huoquyanzhengma = 2131231012;
        public static final int image_display_imageview = 2131231019;
        public static final int ivbianji = 2131231025;
        public static final int ivshanchu = 2131231026;
        public static final int ivxianshi = 2131231027;
        public static final int ivyuansu = 2131231028;
        public static final int jianshaofangan = 2131231029;
        public static final int jiesuokuai = 2131231030;
        public static final int jietu = 2131231031;
        public static final int jietue = 2131231032;
        public static final int jietut = 2131231033;
        public static final int jihuo = 2131231034;
        public static final int jilu = 2131231035;
        public static final int kaishi = 2131231038;
        public static final int kaishi1 = 2131231039;
        public static final int kaishizi = 2131231040;
        public static final int liebiaorongqi = 2131231045;
        public static final int listfangan = 2131231051;
        public static final int liushuihao = 2131231052;
        public static final int lyinsi = 2131231053;
        public static final int lyonghu = 2131231054;
        public static final int miao = 2131231077;
        public static final int miaoor = 2131231078;
        public static final int miaozi = 2131231079;
        public static final int mima = 2131231081;
        public static final int mimazhengque = 2131231082;
        public static final int mingcheng = 2131231083;
        public static final int mingchengneirong = 2131231084;
        public static final int qiantaokuai = 2131231149;
        public static final int qiantaoliebiao = 2131231150;
        public static final int qucankuai = 2131231151;
        public static final int queding = 2131231152;
        public static final int quedinganniu = 2131231153;
        public static final int querenmima = 2131231154;
        public static final int querenweixin = 2131231155;
        public static final int querenzhifubao = 2131231156;
        public static final int quxiao = 2131231157;
        public static final int quxiaoanniu = 2131231158;
        public static final int shanchukuai = 2131231192;
        public static final int shangceng = 2131231193;
        public static final int shengyinkonghzi = 2131231194;
        public static final int shi = 2131231195;
        public static final int shitu = 2131231196;
        public static final int shouye = 2131231198;
        public static final int shurukuangname = 2131231202;
        public static final int shuruneirong = 2131231203;
        public static final int tab_wode = 2131231234;
        public static final int tab_yunxing = 2131231235;
        public static final int tab_zhizuo = 2131231236;
        public static final int text_wode = 2131231264;
        public static final int text_yunxing = 2131231265;
        public static final int text_zhizuo = 2131231266;
        public static final int touming = 2131231281;
        public static final int touminge = 2131231282;
        public static final int toumingt = 2131231283;
        public static final int tuichukuai = 2131231292;
        public static final int tuichutubiao = 2131231293;
        public static final int tupiankuang = 2131231294;
        public static final int tupianmingzi = 2131231295;
        public static final int tupianwenjianjia = 2131231296;
        public static final int tupianxuanzequ = 2131231297;
        public static final int tupianzhangshu = 2131231298;
        public static final int tupianzhanshi = 2131231299;
        public static final int txyuansu = 2131231300;
        public static final int vip = 2131231310;
        public static final int vipgongneng = 2131231311;
        public static final int vipkuai = 2131231312;
        public static final int vipriqi = 2131231313;
        public static final int vipshuoming = 2131231314;
        public static final int wangjimima = 2131231317;
        public static final int weixinzhifu = 2131231318;
        public static final int weixinzi = 2131231319;
        public static final int wenjianjia = 2131231320;
        public static final int wenjianjiakuai = 2131231321;
        public static final int wenjianjiaming = 2131231322;
        public static final int wentifankui = 2131231323;
        public static final int wodeanniutubiao = 2131231326;
        public static final int wodeshuoming = 2131231327;
        public static final int woshishi = 2131231328;
        public static final int wuzhangaiquanxian = 2131231331;
        public static final int wuzhangaitubiao = 2131231332;
        public static final int xinghao = 2131231333;
        public static final int xinjiankuai = 2131231334;
        public static final int xuanfuchuangquanxian = 2131231335;
        public static final int xuanfuchuangtubiao = 2131231336;
        public static final int xuanzejiaoben = 2131231337;
        public static final int xuanzekuai = 2131231338;
        public static final int xuanzezhanshi = 2131231339;
        public static final int xunhuancishu = 2131231340;
        public static final int xunhuanjiange = 2131231341;
        public static final int xunhuankuai = 2131231342;
        public static final int xunhuanshuoming = 2131231343;
        public static final int yanchikuai = 2131231344;
        public static final int yanshimiao = 2131231345;
        public static final int yanzhengma = 2131231346;
        public static final int yanzhengmiaoshu = 2131231347;
        public static final int yanzhengwenzi = 2131231348;
        public static final int yidong = 2131231349;
        public static final int yinsixieyi = 2131231350;
        public static final int yonghuming = 2131231351;
        public static final int yonghutouxiang = 2131231352;
        public static final int yonghuxieyi = 2131231353;
        public static final int youxiang = 2131231354;
        public static final int yuansukuai = 2131231355;
        public static final int yunduankuai = 2131231356;
        public static final int yunduanshang = 2131231357;
        public static final int yunduanxia = 2131231358;
        public static final int yunxinganniutubiao = 2131231359;
        public static final int yunxingshuoming = 2131231360;
        public static final int zengjiafangan = 2131231361;
        public static final int zhanghao = 2131231363;
        public static final int zhanshiyemian = 2131231364;
        public static final int zhanshiyemian1 = 2131231365;
        public static final int zhaodao = 2131231366;
        public static final int zhaoor = 2131231367;
        public static final int zhaotukuai = 2131231368;
        public static final int zhaotupian = 2131231369;
        public static final int zhaotushuoming = 2131231370;
        public static final int zhaotutishiwenzi = 2131231371;
        public static final int zhaozikuai = 2131231372;
        public static final int zhifubao30 = 2131231373;
        public static final int zhifubaozhifu = 2131231374;
        public static final int zhifubaozi = 2131231375;
        public static final int zhifuma = 2131231376;
        public static final int zhixingzongshijian = 2131231377;
        public static final int zhizuoanniutubiao = 2131231378;
        public static final int zhizuoshuoming = 2131231379;
        public static final int zhizuoyemian = 2131231380;
        public static final int zhuce = 2131231381;
        public static final int zhucejian = 2131231382;
        public static final int zhucemima = 2131231383;
        public static final int zhucezhanghao = 2131231384;
        public static final int zhuomiankuai = 2131231385;
        public static final int zhuxiao = 2131231386;
        public static final int zhuxiaozi = 2131231387;
        public static final int zidong = 2131231388;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int bianjijiemian = 2131427357;
        public static final int bottom_layout = 2131427358;
        public static final int caozuoshuoming = 2131427359;
        public static final int chongzhi = 2131427360;
        public static final int fragment_wo_de = 2131427377;
        public static final int fragment_yun_xing = 2131427378;
        public static final int fragment_zhi_zuo = 2131427379;
        public static final int image_display = 2131427380;
        public static final int item_yuansu = 2131427381;
        public static final int qiantaokuang = 2131427440;
        public static final int shurutanchuang = 2131427444;
        public static final int tongyixieyi = 2131427461;
        public static final int tupianzhanshi = 2131427462;
        public static final int tuxiangxuanze = 2131427463;
        public static final int vipitem = 2131427464;
        public static final int wenjianzhanshi = 2131427465;
        public static final int zhuce = 2131427466;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131623963;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_ZhiNengDianJi = 2131689943;

        private style() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2131820544;
        public static final int wechat = 2131820550;

        private xml() {
        }
    }
}
