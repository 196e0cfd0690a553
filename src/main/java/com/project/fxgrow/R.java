package com.project.fxgrow;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f050021;

    public static int blue = 0x7f050022;

    public static int darkgreen = 0x7f050031;

    public static int darkgrey = 0x7f050032;

    public static int green = 0x7f050063;

    public static int grey = 0x7f050064;

    public static int ic_launcher_background = 0x7f050067;

    public static int lightblack = 0x7f050068;

    public static int lightgreen = 0x7f050069;

    public static int lightgrey = 0x7f05006a;

    public static int lightyellow = 0x7f05006b;

    public static int logo_color = 0x7f05006c;

    public static int matishblack = 0x7f0502c1;

    public static int matishwhite = 0x7f0502c2;

    public static int mycolor = 0x7f0502fa;

    public static int mycolorlight = 0x7f0502fb;

    public static int pink = 0x7f0502fe;

    public static int purple = 0x7f050307;

    public static int red = 0x7f050308;

    public static int skycolorlight = 0x7f050310;

    public static int transparent = 0x7f050319;

    public static int transparentwhite = 0x7f05031a;

    public static int white = 0x7f05031b;

    public static int yellow = 0x7f05031c;

    private color() {}
  }

  public static final class drawable {
    public static int applogo = 0x7f070078;

    public static int baseline_double_arrow = 0x7f07007b;

    public static int bg = 0x7f07007c;

    public static int button_bg = 0x7f070085;

    public static int circle = 0x7f070086;

    public static int curved_bg = 0x7f070087;

    public static int curved_bg_white = 0x7f070088;

    public static int dash1 = 0x7f070089;

    public static int dash2 = 0x7f07008a;

    public static int dash3 = 0x7f07008b;

    public static int dash4 = 0x7f07008c;

    public static int dash5 = 0x7f07008d;

    public static int dash6 = 0x7f07008e;

    public static int dash7 = 0x7f07008f;

    public static int deep_curved_bg = 0x7f070090;

    public static int favicon = 0x7f070096;

    public static int ic_arrow_down = 0x7f070098;

    public static int ic_arrow_left = 0x7f070099;

    public static int ic_arrow_right = 0x7f07009a;

    public static int ic_arrow_up = 0x7f07009b;

    public static int ic_back = 0x7f07009c;

    public static int ic_brush = 0x7f07009d;

    public static int ic_calendar = 0x7f07009e;

    public static int ic_close = 0x7f0700a7;

    public static int ic_edit = 0x7f0700a8;

    public static int ic_email = 0x7f0700a9;

    public static int ic_home = 0x7f0700aa;

    public static int ic_launcher_background = 0x7f0700ac;

    public static int ic_launcher_foreground = 0x7f0700ad;

    public static int ic_lock = 0x7f0700ae;

    public static int ic_more = 0x7f0700b2;

    public static int ic_notifications = 0x7f0700b7;

    public static int ic_person = 0x7f0700b8;

    public static int ic_profile = 0x7f0700b9;

    public static int ic_site = 0x7f0700bb;

    public static int ic_support = 0x7f0700bc;

    public static int ic_team = 0x7f0700bd;

    public static int img = 0x7f0700be;

    public static int img_1 = 0x7f0700bf;

    public static int img_10 = 0x7f0700c0;

    public static int img_11 = 0x7f0700c1;

    public static int img_12 = 0x7f0700c2;

    public static int img_13 = 0x7f0700c3;

    public static int img_2 = 0x7f0700c4;

    public static int img_3 = 0x7f0700c5;

    public static int img_4 = 0x7f0700c6;

    public static int img_5 = 0x7f0700c7;

    public static int img_6 = 0x7f0700c8;

    public static int img_7 = 0x7f0700c9;

    public static int img_8 = 0x7f0700ca;

    public static int img_9 = 0x7f0700cb;

    public static int menu1 = 0x7f0700e1;

    public static int menu10 = 0x7f0700e2;

    public static int menu11 = 0x7f0700e3;

    public static int menu12 = 0x7f0700e4;

    public static int menu13 = 0x7f0700e5;

    public static int menu14 = 0x7f0700e6;

    public static int menu15 = 0x7f0700e7;

    public static int menu16 = 0x7f0700e8;

    public static int menu17 = 0x7f0700e9;

    public static int menu18 = 0x7f0700ea;

    public static int menu19 = 0x7f0700eb;

    public static int menu2 = 0x7f0700ec;

    public static int menu3 = 0x7f0700ed;

    public static int menu4 = 0x7f0700ee;

    public static int menu5 = 0x7f0700ef;

    public static int menu6 = 0x7f0700f0;

    public static int menu7 = 0x7f0700f1;

    public static int menu8 = 0x7f0700f2;

    public static int menu9 = 0x7f0700f3;

    public static int nodata = 0x7f07011a;

    public static int selectedmenu_nav = 0x7f070128;

    public static int upper_curved_bg = 0x7f07012c;

    private drawable() {}
  }

  public static final class id {
    public static int RelativeLayout1 = 0x7f080011;

    public static int bottomMenu = 0x7f08006e;

    public static int cardTop = 0x7f080077;

    public static int chooseImage = 0x7f080083;

    public static int clearcache = 0x7f080087;

    public static int cvNext = 0x7f08009d;

    public static int cvNotification = 0x7f08009e;

    public static int cvPrev = 0x7f08009f;

    public static int cvQuery = 0x7f0800a0;

    public static int cvTop = 0x7f0800a1;

    public static int et1 = 0x7f0800cc;

    public static int et2 = 0x7f0800cd;

    public static int et3 = 0x7f0800ce;

    public static int et4 = 0x7f0800cf;

    public static int etAadhar = 0x7f0800d0;

    public static int etAccHolderName = 0x7f0800d1;

    public static int etAccountNo = 0x7f0800d2;

    public static int etAmount = 0x7f0800d3;

    public static int etBranch = 0x7f0800d4;

    public static int etConfirmPassword = 0x7f0800d5;

    public static int etEmail = 0x7f0800d6;

    public static int etFather = 0x7f0800d7;

    public static int etIFSC = 0x7f0800d8;

    public static int etMessage = 0x7f0800d9;

    public static int etMobile = 0x7f0800da;

    public static int etName = 0x7f0800db;

    public static int etNewPassword = 0x7f0800dc;

    public static int etOldPassword = 0x7f0800dd;

    public static int etPAN = 0x7f0800de;

    public static int etPassword = 0x7f0800df;

    public static int etSponsorId = 0x7f0800e0;

    public static int etTitle = 0x7f0800e1;

    public static int etTxnId = 0x7f0800e2;

    public static int etUserId = 0x7f0800e3;

    public static int etUserIdDialog = 0x7f0800e4;

    public static int etWalletAddress = 0x7f0800e5;

    public static int frame_container = 0x7f0800f8;

    public static int home = 0x7f08010b;

    public static int hscrll1 = 0x7f08010f;

    public static int imgArrow = 0x7f080116;

    public static int imgBack = 0x7f080117;

    public static int imgClose = 0x7f080118;

    public static int imgNoData = 0x7f080119;

    public static int imgUser = 0x7f08011a;

    public static int ivBanner = 0x7f080123;

    public static int ivClose = 0x7f080124;

    public static int ivLogo = 0x7f080125;

    public static int ivLogo1 = 0x7f080126;

    public static int ivNotification = 0x7f080127;

    public static int ivReceipt = 0x7f080128;

    public static int ll2_otp_page = 0x7f080137;

    public static int llBack = 0x7f080138;

    public static int llDailyROIBonus = 0x7f080139;

    public static int llDate = 0x7f08013a;

    public static int llDirectMember = 0x7f08013b;

    public static int llDownlineTeam = 0x7f08013c;

    public static int llEditProfile = 0x7f08013d;

    public static int llForgetPassword = 0x7f08013e;

    public static int llFund = 0x7f08013f;

    public static int llFundRequest = 0x7f080140;

    public static int llHeader = 0x7f080141;

    public static int llLevelGenBonus = 0x7f080142;

    public static int llLogout = 0x7f080143;

    public static int llMain = 0x7f080144;

    public static int llMainWallet = 0x7f080145;

    public static int llMemberTopup = 0x7f080146;

    public static int llMobPassOut = 0x7f080147;

    public static int llPassword = 0x7f080148;

    public static int llRankPosition = 0x7f080149;

    public static int llRankPositionEarning = 0x7f08014a;

    public static int llSignup = 0x7f08014b;

    public static int llSubmitQuery = 0x7f08014c;

    public static int llTeamLevel = 0x7f08014d;

    public static int llTopupReport = 0x7f08014e;

    public static int llTopupWalletReport = 0x7f08014f;

    public static int llTreeView = 0x7f080150;

    public static int llUpdateWallet = 0x7f080151;

    public static int llViewProfile = 0x7f080152;

    public static int llWalletWdlReport = 0x7f080153;

    public static int llWelcomeLetter = 0x7f080154;

    public static int llWithdraw = 0x7f080155;

    public static int llWithdrawReport = 0x7f080156;

    public static int main = 0x7f080158;

    public static int nsv = 0x7f0801a6;

    public static int profile = 0x7f0801ca;

    public static int profileImage = 0x7f0801cb;

    public static int rbFemale = 0x7f0801d0;

    public static int rbMale = 0x7f0801d1;

    public static int rgGender = 0x7f0801d5;

    public static int rlOpenFundReqLayout = 0x7f0801da;

    public static int rlSpinner = 0x7f0801db;

    public static int rlTop = 0x7f0801dc;

    public static int rvNotification = 0x7f0801df;

    public static int scrollView1 = 0x7f0801e9;

    public static int spin_kit = 0x7f080209;

    public static int spinnerBank = 0x7f08020a;

    public static int spinnerCountry = 0x7f08020b;

    public static int spinnerDate = 0x7f08020c;

    public static int spinner_item_name = 0x7f08020d;

    public static int support = 0x7f080222;

    public static int table_main = 0x7f080225;

    public static int team = 0x7f080233;

    public static int topbar = 0x7f08024b;

    public static int tvActdate = 0x7f080255;

    public static int tvAddFund = 0x7f080256;

    public static int tvChoose = 0x7f080257;

    public static int tvDOB = 0x7f080258;

    public static int tvDOJ = 0x7f080259;

    public static int tvDate = 0x7f08025a;

    public static int tvDesc = 0x7f08025b;

    public static int tvEmail = 0x7f08025c;

    public static int tvEnd = 0x7f08025d;

    public static int tvForgetPassword = 0x7f08025e;

    public static int tvImage = 0x7f08025f;

    public static int tvJoiningDate = 0x7f080260;

    public static int tvLeftReferralLink = 0x7f080261;

    public static int tvLevelGenBonus = 0x7f080262;

    public static int tvLogin = 0x7f080263;

    public static int tvMainWallet = 0x7f080264;

    public static int tvMemberTopup = 0x7f080265;

    public static int tvMobile = 0x7f080266;

    public static int tvMobileNo = 0x7f080267;

    public static int tvName = 0x7f080268;

    public static int tvNews = 0x7f080269;

    public static int tvOpenFundReq = 0x7f08026a;

    public static int tvOpenWithdrawal = 0x7f08026b;

    public static int tvPrint = 0x7f08026c;

    public static int tvROIIncome = 0x7f08026d;

    public static int tvRankPos = 0x7f08026e;

    public static int tvRegister = 0x7f08026f;

    public static int tvRemainLimit = 0x7f080270;

    public static int tvResendOTP = 0x7f080271;

    public static int tvSearch = 0x7f080272;

    public static int tvSend = 0x7f080273;

    public static int tvShareReferralLeft = 0x7f080274;

    public static int tvSignUp = 0x7f080275;

    public static int tvSponsorId = 0x7f080276;

    public static int tvSponsorName = 0x7f080277;

    public static int tvStart = 0x7f080278;

    public static int tvStatus = 0x7f080279;

    public static int tvSubmit = 0x7f08027a;

    public static int tvTeamBusiness = 0x7f08027b;

    public static int tvTitle = 0x7f08027c;

    public static int tvTopupWallet = 0x7f08027d;

    public static int tvTotalActDirect = 0x7f08027e;

    public static int tvTotalActTeam = 0x7f08027f;

    public static int tvTotalDirect = 0x7f080280;

    public static int tvTotalIncome = 0x7f080281;

    public static int tvTotalTeam = 0x7f080282;

    public static int tvTotalinvest = 0x7f080283;

    public static int tvUpdate = 0x7f080284;

    public static int tvUserId = 0x7f080285;

    public static int tvUserName = 0x7f080286;

    public static int tvWalletAddress = 0x7f080287;

    public static int tvWalletAmount = 0x7f080288;

    public static int tvWalletAmt = 0x7f080289;

    public static int tvwlAddress = 0x7f08028a;

    public static int tvwlAmount = 0x7f08028b;

    public static int tvwlId = 0x7f08028c;

    public static int tvwlName = 0x7f08028d;

    public static int tvwlPincode = 0x7f08028e;

    public static int tvwlPkgName = 0x7f08028f;

    public static int tvwlSponsorId = 0x7f080290;

    public static int tvwlSponsorName = 0x7f080291;

    public static int tvwldoj = 0x7f080292;

    public static int webView = 0x7f0802a1;

    private id() {}
  }

  public static final class layout {
    public static int activity_bonanza_achiever = 0x7f0b001c;

    public static int activity_change_password = 0x7f0b001d;

    public static int activity_daily_roibonus = 0x7f0b001e;

    public static int activity_direct_income = 0x7f0b001f;

    public static int activity_direct_referral = 0x7f0b0020;

    public static int activity_downline = 0x7f0b0021;

    public static int activity_edit_bank = 0x7f0b0022;

    public static int activity_edit_profile = 0x7f0b0023;

    public static int activity_forget_password = 0x7f0b0024;

    public static int activity_fund_request = 0x7f0b0025;

    public static int activity_level_gen_bonus = 0x7f0b0026;

    public static int activity_login = 0x7f0b0027;

    public static int activity_main = 0x7f0b0028;

    public static int activity_main_wallet = 0x7f0b0029;

    public static int activity_matching_income = 0x7f0b002a;

    public static int activity_member_topup = 0x7f0b002b;

    public static int activity_payout_release = 0x7f0b002c;

    public static int activity_popup_notification = 0x7f0b002d;

    public static int activity_profile = 0x7f0b002e;

    public static int activity_rank_position = 0x7f0b002f;

    public static int activity_rank_position_earning = 0x7f0b0030;

    public static int activity_registration = 0x7f0b0031;

    public static int activity_splash = 0x7f0b0032;

    public static int activity_team_level_business = 0x7f0b0033;

    public static int activity_topup_reports = 0x7f0b0034;

    public static int activity_topup_wallet_report = 0x7f0b0035;

    public static int activity_update_wallet = 0x7f0b0036;

    public static int activity_walletwdl_report = 0x7f0b0037;

    public static int activity_witdhdraw_report = 0x7f0b0038;

    public static int activity_withdraw_verify_otp = 0x7f0b0039;

    public static int activity_withdrawal = 0x7f0b003a;

    public static int dialog_forget_pwd = 0x7f0b004b;

    public static int dialog_receipt = 0x7f0b004c;

    public static int fragment_account = 0x7f0b004e;

    public static int fragment_home = 0x7f0b004f;

    public static int fragment_support = 0x7f0b0050;

    public static int fragment_team = 0x7f0b0051;

    public static int layout_popup = 0x7f0b0054;

    public static int layout_progress_bar = 0x7f0b0055;

    public static int spinner_items = 0x7f0b0094;

    public static int welcome_letter = 0x7f0b0097;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_menu = 0x7f0d0000;

    public static int popup_menu = 0x7f0d0001;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_foreground = 0x7f0e0001;

    public static int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f10001c;

    public static int hello_blank_fragment = 0x7f100034;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_WOWEVMotors = 0x7f110078;

    public static int Theme_WOWEVMotors = 0x7f1102a2;

    public static int progressDialog = 0x7f11048e;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f130000;

    public static int data_extraction_rules = 0x7f130001;

    private xml() {}
  }
}
