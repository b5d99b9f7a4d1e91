/*
 * Server addresses are gathered as string constants, each made by appending a relative path to the
 * base in IP. Most are JSON endpoints grouped by module under api/sundry, api/laquota,
 * api/virgation, api/residential and api/Aliyun. The groups near the end point into the
 * h5/index.html single-page app through hash routes, plus one rebuke path used as the registration
 * link. Callers only read these constants; no request is made here. Adding an endpoint means
 * writing its path without a leading slash, since IP already ends with one.
 */
package com.quanonix.www.http;

/**
 * Every address is a static final field, so its value is computed once, when the class is first
 * initialised. Later changes to IP therefore do not reach any constant below.
 */
public class HttpUrl {
    public static String IP = System.getProperty("quanonix.api", "http://api-host.example/");

    /**
     * 初始
     */
    public static final String getlogincode = IP + "api/getlogincode";

    /**
     * 用户
     */
    //注册
    public static final String logon = IP + "api/sundry/enrollpass";
    //发送验证码
    public static final String logoncode = IP + "api/sundry/enrollcode";
    //首页
    public static final String homepage = IP + "api/sundry/homepage";
    //我的
    public static final String getmine = IP + "api/laquota/laquota";
    //获取已读执念
    public static final String getsentientlist = IP + "api/sundry/getsentientlist";
    //获取夸免币
    public static final String getkuamianbilist = IP + "api/laquota/getkuamianbilist";
    //获取积分
    public static final String getjifenblist = IP + "api/laquota/getjifenblist";
    //获取活跃币
    public static final String gethuoyueblist = IP + "api/laquota/gethuoyueblist";
    //获取抵扣券
    public static final String getdikouquanblist = IP + "api/laquota/getdikouquanblist";
    //上传修改相关的图片
    public static final String uploadimagesstupidity = IP + "api/laquota/uploadimagesstupidity";
    //提交修改相关的信息
    public static final String editstupidity = IP + "api/laquota/editstupidity";
    //修改密码
    public static final String editphenomena = IP + "api/laquota/editphenomena";
    //修改密码处理的验证码
    public static final String getcodephenomena = IP + "api/laquota/getcodephenomena";
    //验证码的验证
    public static final String editphenomenadeal = IP + "api/laquota/editphenomenadeal";
    //忘记密码的验证码
    public static final String getforgetcode = IP + "api/laquota/getforgetcode";
    //忘记密码
    public static final String editphenomenaforget = IP + "api/laquota/editphenomenaforget";
    //废片信息
    public static final String getpiezoinfo = IP + "api/laquota/getpiezoinfo";
    //废片列表
    public static final String getpiezolist = IP + "api/laquota/getpiezolist";
    //变现池
    public static final String getscunge = IP + "api/laquota/getscunge";
    //批量红包明细获取
    public static final String getpaixianscunge = IP + "api/laquota/getpaixianscunge";
    /**
     * 贤者
     */
    //添加贤者
    public static final String addsubdue = IP + "api/virgation/addsubdue";
    //贤者列表
    public static final String getsubduelist = IP + "api/virgation/getsubduelist";
    //贤者信息
    public static final String getsubdueinfo = IP + "api/virgation/getsubdueinfo";
    //编辑贤者
    public static final String editsubdue = IP + "api/virgation/editsubdue";
    //删除贤者
    public static final String deletesubdue = IP + "api/virgation/deletesubdue";
    //分类
    public static final String gettypelist = IP + "api/virgation/gettypelist";
    //苦恼列表
    public static final String gethasslelist = IP + "api/virgation/gethasslelist";
    //苦恼详情
    public static final String gethassleinfo = IP + "api/virgation/gethassleinfo";
    //购买苦恼
    public static final String buyhassle = IP + "api/virgation/buyhassle";
    //众贤列表
    public static final String getcapacityloglist = IP + "api/laquota/getcapacityloglist";
    /**
     * 豆粕
     */
    //购买额度列表
    public static final String getresidentiallist = IP + "api/residential/getresidentiallist";
    //购买额度
    public static final String buyresidential = IP + "api/residential/buyresidential";
    //业主中
    public static final String getownresidentiallist = IP + "api/residential/getownresidentiallist";
    //缔结中
    public static final String getjieshureresidentiallist = IP + "api/residential/getjieshureresidentiallist";
    //体验券购买列表
    public static final String getresidentialtiyanlist = IP + "api/residential/getresidentialtiyanlist";
    //购买体验券
    public static final String buyresidentialtiyan = IP + "api/residential/buyresidentialtiyan";
    //体验业主中
    public static final String getownresidentialtiyanlist = IP + "api/residential/getownresidentialtiyanlist";
    //体验缔结中
    public static final String getjieshureresidentialtiyanlist = IP + "api/residential/getjieshureresidentialtiyanlist";
    //获取业主中信息
    public static final String getdoresidentialinfo = IP + "api/residential/getdoresidentialinfo";
    //提交业主中
    public static final String doresidential = IP + "api/residential/doresidential";
    /**
     * This shares the api/residential/ prefix with the 豆粕 group. Like its neighbours, it is fixed
     * at class initialisation.
     */
    public static final String getdoresidentialdingbu = IP + "api/residential/getdoresidentialdingbu";
    /**
     * 活跃币
     */
    //兑换券信息
    public static final String getduihuanquaninfo = IP + "api/laquota/getduihuanquaninfo";
    //增加兑换券
    public static final String addduihuanquan = IP + "api/laquota/addduihuanquan";
    //购物券信息
    public static final String getgouwuquaninfo = IP + "api/laquota/getgouwuquaninfo";
    //增加购物券
    public static final String addgouwquan = IP + "api/laquota/addgouwquan";
    //微信打赏信息
    public static final String gettriflinginfo = IP + "api/laquota/gettriflinginfo";
    //订单支付
    public static final String paytrifling = IP + "api/laquota/paytrifling";

//阿里云
    //获取初始化
    public static final String getInitFaceVerify = IP + "api/Aliyun/getInitFaceVerify";
    //阿里云活体验证结果
    public static final String getDescribeFaceVerify = IP + "api/Aliyun/getDescribeFaceVerify";
    /**
     * 沉淀
     */
    //沉淀列表
    public static final String getphenomenalist = IP + "api/laquota/getphenomenalist";
    //银行
    public static final String editannoysbank = IP + "api/laquota/editannoysbank";
    //支付宝
    public static final String editannoyszfb = IP + "api/laquota/editannoyszfb";
    //微信
    public static final String editannoyswx = IP + "api/laquota/editannoyswx";
    /**
     * 微信打赏
     */
    //微信打赏
    public static final String paytriflingvip=IP + "api/laquota/paytriflingvip";
    /**
     * 聊天
     */
    public static final String getliaotianurl=IP + "api/laquota/getliaotianurl";

    /**
     * 豆粕--新
     */
    //我的点铺
    public static final String wodedianpunew = IP + "api/residential/getresidentialalllist";
    //业主中
    public static final String yingyezhongnew = IP + "api/residential/getownresidentialalllist";
    //缔结中
    public static final String tingyezhongnew = IP + "api/residential/getjieshureresidentialalllist";
    //积分点铺
    public static final String doresidentialjifen = IP + "api/residential/doresidentialjifen";
    /**
     * 更新最新版本
     */
    public static final String gengxin=IP + "api/laquota/gengxinbb";
    /**
     * 注销
     */
    public static final String editannoyszhuxiao=IP + "api/laquota/editannoyszhuxiao";
    /**
     * 协议
     */
    //用户协议
    public static final String yonghuxieyi=IP +"h5/index.html#/pages/xieyi/yonghu";
    //隐私协议
    public static final String yinsixieyi=IP +"h5/index.html#/pages/xieyi/yinsi";
    /**
     * 注册
     */
    //注册链接
    public static final String zhucelianjie=IP +"rebuke/rebuke/rebuke";
    /**
     * 充值
     */
    public static final String huafeiurl=IP +"h5/index.html#/pages/telephone-bill/prepaid-refill";
    /**
     * 订单
     */
    public static final String orderurl=IP +"h5/index.html#/pages/order/order";
    /**
     * 幸运大抽奖
     */
    public static final String choujiangurl=IP +"h5/index.html#/pages/luck-draw/luck-draw";
    /**
     * 志愿盲盒
     */
    public static final String mangheurl=IP +"h5/index.html#/pages/blind-box/blind-box";
}
