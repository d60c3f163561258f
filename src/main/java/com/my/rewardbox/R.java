package com.my.rewardbox;

public final class R {
    private R() {}

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;

        private array() {}
    }
    public static final class attr {
        public static int arc_cropDirection = 2130968641;
        public static int arc_width = 2130968642;
        public static int lkwBackgroundColor = 2130969332;
        public static int lkwCenterImage = 2130969333;
        public static int lkwCursor = 2130969334;
        public static int lkwEdgeColor = 2130969335;
        public static int lkwEdgeWidth = 2130969336;
        public static int lkwSecondaryTextSize = 2130969337;
        public static int lkwTopTextColor = 2130969338;
        public static int lkwTopTextPadding = 2130969339;
        public static int lkwTopTextSize = 2130969340;

        private attr() {}
    }
    public static final class color {
        public static int Orange = 2131099648;
        public static int black = 2131099682;
        public static int blue = 2131099683;
        public static int dark = 2131099717;
        public static int darkgray = 2131099718;
        public static int grey = 2131099769;
        public static int light_blue = 2131099772;
        public static int ocean = 2131100445;
        public static int purpule = 2131100454;
        public static int red = 2131100455;
        public static int sky_blue = 2131100466;
        public static int transparent = 2131100482;
        public static int white = 2131100484;

        private color() {}
    }
    public static final class drawable {
        public static int alert_btn = 2131230842;
        public static int backgound_screen = 2131230845;
        public static int backgound_screen2 = 2131230846;
        public static int background1 = 2131230847;
        public static int balance_back = 2131230848;
        public static int baseline_account_balance_wallet_24 = 2131230849;
        public static int baseline_arrow_back_ios_24 = 2131230850;
        public static int baseline_arrow_forward_24 = 2131230851;
        public static int baseline_group_work_24 = 2131230852;
        public static int baseline_home_24 = 2131230853;
        public static int baseline_new_releases_24 = 2131230854;
        public static int baseline_person_24 = 2131230855;
        public static int btn_alert_corner = 2131230858;
        public static int btn_back = 2131230859;
        public static int btn_back2 = 2131230860;
        public static int btn_back3 = 2131230861;
        public static int btn_daily_check = 2131230866;
        public static int btn_redeem_back = 2131230871;
        public static int btn_success = 2131230872;
        public static int bubble = 2131230873;
        public static int check = 2131230874;
        public static int coin = 2131230875;
        public static int coin_back = 2131230876;
        public static int coin_treasure = 2131230877;
        public static int cons_back = 2131230897;
        public static int contactus = 2131230898;
        public static int daily_checkin_back = 2131230899;
        public static int document = 2131230908;
        public static int dollar = 2131230909;
        public static int earn_real_cash = 2131230910;
        public static int edit_back = 2131230911;
        public static int edit_pen = 2131230912;
        public static int envelope = 2131230913;
        public static int exit_icon = 2131230916;
        public static int field_back = 2131230917;
        public static int fireworks = 2131230918;
        public static int flip_back = 2131230919;
        public static int flip_card_back = 2131230920;
        public static int flip_cover = 2131230921;
        public static int flip_screen_background = 2131230922;
        public static int flip_win = 2131230923;
        public static int forget_back = 2131230924;
        public static int forward = 2131230925;
        public static int gift = 2131230926;
        public static int gradient_background = 2131230929;
        public static int gradient_background2 = 2131230930;
        public static int gradient_statusbar = 2131230931;
        public static int gradient_toolbar = 2131230932;
        public static int grid_daily = 2131230935;
        public static int guess_cover = 2131230936;
        public static int guess_number = 2131230937;
        public static int guess_number_back = 2131230938;
        public static int high = 2131230939;
        public static int ic_launcher_background = 2131230950;
        public static int ic_launcher_foreground = 2131230951;
        public static int item_tint_color = 2131230962;
        public static int login_back = 2131230963;
        public static int logout2 = 2131230964;
        public static int lucky_back_screen = 2131230965;
        public static int lucky_box = 2131230966;
        public static int money_3d = 2131230988;
        public static int offer = 2131231039;
        public static int paypal = 2131231040;
        public static int paypal2 = 2131231041;
        public static int payt = 2131231042;
        public static int paytm = 2131231043;
        public static int plac = 2131231044;
        public static int placeholder = 2131231045;
        public static int pubscale = 2131231046;
        public static int rating = 2131231047;
        public static int refer = 2131231049;
        public static int refer_friend = 2131231050;
        public static int referalimg = 2131231051;
        public static int refercode_bg = 2131231052;
        public static int reward_box = 2131231053;
        public static int rewardbox_logo = 2131231054;
        public static int round_back = 2131231055;
        public static int scratch_card = 2131231057;
        public static int scratch_overlay = 2131231058;
        public static int scratch_screen_back = 2131231059;
        public static int screen_corner = 2131231060;
        public static int share = 2131231061;
        public static int signup_back = 2131231062;
        public static int spin_btn = 2131231063;
        public static int spin_stand = 2131231064;
        public static int spin_wheel = 2131231065;
        public static int spinitwinit = 2131231066;
        public static int spinpin = 2131231067;
        public static int stop_overlay = 2131231068;
        public static int telegram = 2131231071;
        public static int terms = 2131231072;
        public static int watch_video = 2131231078;
        public static int watch_video_back = 2131231079;
        public static int watch_video_card = 2131231080;
        public static int win = 2131231081;
        public static int youtube = 2131231082;

        private drawable() {}
    }
    public static final class font {
        public static int aclonica = 2131296256;
        public static int alfa_slab_one = 2131296257;
        public static int archivo_black = 2131296258;
        public static int asset = 2131296259;

        private font() {}
    }
    public static final class id {
        public static int BacktoLogin = 2131361795;
        public static int FirstFragment = 2131361798;
        public static int LottieAnimation = 2131361799;
        public static int ProfileContainer = 2131361802;
        public static int SecondFragment = 2131361808;
        public static int SpinContainer = 2131361809;
        public static int action_FirstFragment_to_SecondFragment = 2131361849;
        public static int action_SecondFragment_to_FirstFragment = 2131361850;
        public static int added = 2131361871;
        public static int again = 2131361874;
        public static int alreadyAccount = 2131361881;
        public static int avilableCoins = 2131361897;
        public static int backBtn = 2131361898;
        public static int bannerAd = 2131361900;
        public static int bl_coins = 2131361906;
        public static int bnView = 2131361908;
        public static int btnForget = 2131361920;
        public static int btnGetCoins = 2131361921;
        public static int btnHigh = 2131361922;
        public static int btnLow = 2131361923;
        public static int btnSignIn = 2131361924;
        public static int btnSignUp = 2131361925;
        public static int btnWithd = 2131361926;
        public static int button = 2131361927;
        public static int button_first = 2131361929;
        public static int button_second = 2131361930;
        public static int cancelBtn = 2131361934;
        public static int card1 = 2131361936;
        public static int card2 = 2131361937;
        public static int card3 = 2131361938;
        public static int card4 = 2131361939;
        public static int cardView = 2131361940;
        public static int cardView10 = 2131361941;
        public static int cardView11 = 2131361942;
        public static int cardView12 = 2131361943;
        public static int cardView13 = 2131361944;
        public static int cardView15 = 2131361945;
        public static int cardView2 = 2131361946;
        public static int cardView3 = 2131361947;
        public static int cardView4 = 2131361948;
        public static int cardView5 = 2131361949;
        public static int cardView6 = 2131361950;
        public static int cardView7 = 2131361951;
        public static int cardView8 = 2131361952;
        public static int cardView9 = 2131361953;
        public static int coins = 2131361972;
        public static int coinsText = 2131361973;
        public static int cointainerCard = 2131361974;
        public static int congrats = 2131361978;
        public static int cons = 2131361979;
        public static int constraintLayout = 2131361981;
        public static int constraintLayout2 = 2131361982;
        public static int container = 2131361983;
        public static int copyCode = 2131361990;
        public static int cropInside = 2131361994;
        public static int cropOutside = 2131361995;
        public static int currentChance = 2131361996;
        public static int currentFlip = 2131361997;
        public static int currentSc = 2131361998;
        public static int currentSp = 2131361999;
        public static int cursorView = 2131362001;
        public static int dailyReward = 2131362007;
        public static int date = 2131362009;
        public static int dateText = 2131362010;
        public static int dont = 2131362032;
        public static int earn = 2131362042;
        public static int earn_cash = 2131362043;
        public static int edtAmount = 2131362050;
        public static int edtEmail = 2131362051;
        public static int edtForget = 2131362052;
        public static int edtForgetEmail = 2131362053;
        public static int edtLogEmail = 2131362054;
        public static int edtLogPass = 2131362055;
        public static int edtMobile = 2131362056;
        public static int edtName = 2131362057;
        public static int edtPassword = 2131362058;
        public static int edtRefer = 2131362059;
        public static int fetchImage = 2131362073;
        public static int firstCardImage = 2131362078;
        public static int firstCardNum = 2131362079;
        public static int flipCardTimer = 2131362087;
        public static int flipImage1 = 2131362088;
        public static int flipImage2 = 2131362089;
        public static int flipImage3 = 2131362090;
        public static int flipImage4 = 2131362091;
        public static int frameLayout = 2131362095;
        public static int frameLayout2 = 2131362096;
        public static int frameLayout3 = 2131362097;
        public static int gift1 = 2131362102;
        public static int gift2 = 2131362103;
        public static int gift3 = 2131362104;
        public static int gift4 = 2131362105;
        public static int guessImage = 2131362113;
        public static int history = 2131362117;
        public static int historyCoins = 2131362118;
        public static int historyRecy = 2131362119;
        public static int imageView = 2131362132;
        public static int imageView10 = 2131362133;
        public static int imageView11 = 2131362134;
        public static int imageView12 = 2131362135;
        public static int imageView13 = 2131362136;
        public static int imageView14 = 2131362137;
        public static int imageView15 = 2131362138;
        public static int imageView17 = 2131362139;
        public static int imageView19 = 2131362140;
        public static int imageView2 = 2131362141;
        public static int imageView20 = 2131362142;
        public static int imageView21 = 2131362143;
        public static int imageView22 = 2131362144;
        public static int imageView23 = 2131362145;
        public static int imageView24 = 2131362146;
        public static int imageView25 = 2131362147;
        public static int imageView26 = 2131362148;
        public static int imageView3 = 2131362149;
        public static int imageView4 = 2131362150;
        public static int imageView5 = 2131362151;
        public static int imageView6 = 2131362152;
        public static int imageView8 = 2131362153;
        public static int imageView9 = 2131362154;
        public static int linearLayout = 2131362175;
        public static int linearLayout2 = 2131362176;
        public static int logo = 2131362182;
        public static int logout = 2131362183;
        public static int luckAnimation = 2131362186;
        public static int luckyBox = 2131362187;
        public static int luckyTimer = 2131362188;
        public static int luckyWon = 2131362189;
        public static int mycoins = 2131362252;
        public static int mymail = 2131362253;
        public static int nav_checkin = 2131362254;
        public static int nav_graph = 2131362256;
        public static int nav_home = 2131362257;
        public static int nav_profile = 2131362259;
        public static int nav_spin = 2131362260;
        public static int nav_wallet = 2131362261;
        public static int no = 2131362273;
        public static int notFoundTxt = 2131362279;
        public static int num1 = 2131362283;
        public static int num2 = 2131362284;
        public static int num3 = 2131362285;
        public static int num4 = 2131362286;
        public static int offerBtn = 2131362288;
        public static int offerDec = 2131362289;
        public static int offerImage = 2131362290;
        public static int offerRecy = 2131362291;
        public static int pager = 2131362313;
        public static int payMethod = 2131362322;
        public static int payMethods = 2131362323;
        public static int payStatus = 2131362324;
        public static int paymentDt = 2131362325;
        public static int paymentIcon = 2131362326;
        public static int pieView = 2131362329;
        public static int privacyPolicy = 2131362335;
        public static int profileEmail = 2131362336;
        public static int profileimage = 2131362337;
        public static int profilename = 2131362338;
        public static int progressBar = 2131362339;
        public static int pubscaleBtn = 2131362344;
        public static int pubscaleImage = 2131362345;
        public static int question = 2131362347;
        public static int rateUs = 2131362349;
        public static int recyPaypal = 2131362352;
        public static int recyPaytm = 2131362353;
        public static int recyclerView = 2131362354;
        public static int redeem = 2131362355;
        public static int redeemAmountBtn = 2131362356;
        public static int redeemCode = 2131362357;
        public static int redeemCodeEditText = 2131362358;
        public static int referCode = 2131362359;
        public static int result = 2131362362;
        public static int rewardCoins = 2131362365;
        public static int rv_task = 2131362373;
        public static int scratchCoin = 2131362378;
        public static int scratchOverlayImage = 2131362379;
        public static int scratchTime = 2131362380;
        public static int scratch_view = 2131362381;
        public static int secondCardNum = 2131362398;
        public static int share = 2131362402;
        public static int shareBtn = 2131362403;
        public static int showNumber = 2131362409;
        public static int signUp = 2131362411;
        public static int spinBtn = 2131362426;
        public static int spintimer = 2131362427;
        public static int stop1 = 2131362445;
        public static int stop2 = 2131362446;
        public static int stop3 = 2131362447;
        public static int stop4 = 2131362448;
        public static int swipe_refresh = 2131362455;
        public static int tab = 2131362456;
        public static int taskDescription = 2131362471;
        public static int taskName = 2131362472;
        public static int tasksImage = 2131362473;
        public static int termsAndConditions = 2131362474;
        public static int textView = 2131362482;
        public static int textView11 = 2131362483;
        public static int textView12 = 2131362484;
        public static int textView13 = 2131362485;
        public static int textView14 = 2131362486;
        public static int textView16 = 2131362487;
        public static int textView17 = 2131362488;
        public static int textView18 = 2131362489;
        public static int textView19 = 2131362490;
        public static int textView2 = 2131362491;
        public static int textView20 = 2131362492;
        public static int textView21 = 2131362493;
        public static int textView22 = 2131362494;
        public static int textView24 = 2131362495;
        public static int textView25 = 2131362496;
        public static int textView26 = 2131362497;
        public static int textView27 = 2131362498;
        public static int textView28 = 2131362499;
        public static int textView3 = 2131362500;
        public static int textView4 = 2131362501;
        public static int textView5 = 2131362502;
        public static int textView6 = 2131362503;
        public static int textView7 = 2131362504;
        public static int textView8 = 2131362505;
        public static int textView9 = 2131362506;
        public static int textview_first = 2131362516;
        public static int textview_second = 2131362517;
        public static int timer = 2131362519;
        public static int title = 2131362520;
        public static int toolbar = 2131362525;
        public static int totalCoi = 2131362528;
        public static int totalCoin = 2131362529;
        public static int trLogo = 2131362531;
        public static int tranNumber = 2131362532;
        public static int transaction = 2131362533;
        public static int userName = 2131362547;
        public static int userProfile = 2131362548;
        public static int view = 2131362551;
        public static int view2 = 2131362552;
        public static int view4 = 2131362553;
        public static int view5 = 2131362554;
        public static int view6 = 2131362555;
        public static int view7 = 2131362556;
        public static int view8 = 2131362557;
        public static int watchVideo = 2131362567;
        public static int wheelview = 2131362570;
        public static int withdrawHtr = 2131362574;
        public static int wonCoins = 2131362576;
        public static int yes = 2131362584;
        public static int youHave = 2131362585;

        private id() {}
    }
    public static final class layout {
        public static int activity_flip_card = 2131558428;
        public static int activity_forget = 2131558429;
        public static int activity_guess_number2 = 2131558430;
        public static int activity_lucky = 2131558431;
        public static int activity_main = 2131558432;
        public static int activity_offer = 2131558433;
        public static int activity_payment_request = 2131558434;
        public static int activity_redeem = 2131558435;
        public static int activity_refer = 2131558436;
        public static int activity_scratch_card = 2131558437;
        public static int activity_show = 2131558438;
        public static int activity_sign_in = 2131558439;
        public static int activity_signup_screen = 2131558440;
        public static int activity_spin = 2131558441;
        public static int activity_splash_screen = 2131558442;
        public static int activity_watch_video = 2131558443;
        public static int coins_history = 2131558448;
        public static int esewa_payment_dialog = 2131558465;
        public static int exit_dialog = 2131558466;
        public static int flip_dialog = 2131558467;
        public static int fragment_check_in = 2131558468;
        public static int fragment_first = 2131558469;
        public static int fragment_home = 2131558470;
        public static int fragment_offer = 2131558471;
        public static int fragment_profile = 2131558472;
        public static int fragment_second = 2131558473;
        public static int fragment_spin = 2131558474;
        public static int fragment_transactions = 2131558475;
        public static int fragment_wallet = 2131558476;
        public static int fragment_withdrawal = 2131558477;
        public static int item_history = 2131558478;
        public static int item_payment_getway = 2131558479;
        public static int loading_dialog = 2131558480;
        public static int lucky_wheel_layout = 2131558481;
        public static int offer_design = 2131558539;
        public static int offer_dialog = 2131558540;
        public static int refer_dialog = 2131558543;
        public static int rv_tasks_design = 2131558544;

        private layout() {}
    }
    public static final class menu {
        public static int bottom_nav_menu = 2131689472;

        private menu() {}
    }
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;
        public static int rewardbox_logo = 2131755010;

        private mipmap() {}
    }
    public static final class navigation {
        public static int nav_graph = 2131820544;

        private navigation() {}
    }
    public static final class raw {
        public static int button_click = 2131951616;
        public static int celebrate = 2131951617;
        public static int checkit = 2131951618;
        public static int coin_sound = 2131951619;
        public static int connect = 2131951620;
        public static int gift_prize = 2131951622;
        public static int loading = 2131951623;
        public static int lucky = 2131951624;
        public static int popup_sound = 2131951625;
        public static int spin_wheel_music = 2131951626;
        public static int win = 2131951627;
        public static int won = 2131951628;
        public static int wrong = 2131951629;
        public static int ww = 2131951630;

        private raw() {}
    }
    public static final class string {
        public static int app_name = 2132017181;
        public static int check = 2132017199;
        public static int firebase_database_url = 2132017233;
        public static int first_fragment_label = 2132017234;
        public static int gcm_defaultSenderId = 2132017235;
        public static int google_api_key = 2132017236;
        public static int google_app_id = 2132017237;
        public static int google_crash_reporting_api_key = 2132017238;
        public static int google_storage_bucket = 2132017239;
        public static int home = 2132017241;
        public static int lorem_ipsum = 2132017244;
        public static int next = 2132017350;
        public static int previous = 2132017366;
        public static int profile = 2132017367;
        public static int project_id = 2132017368;
        public static int second_fragment_label = 2132017380;
        public static int spin = 2132017383;
        public static int title_activity_guess_number = 2132017385;
        public static int wallet = 2132017386;

        private string() {}
    }
    public static final class style {
        public static int Base_Theme_RewardboxRealRewards = 2132082808;
        public static int Theme_RewardboxRealRewards = 2132083316;

        private style() {}
    }
    public static final class styleable {
        public static int[] ArcDrawer = {2130968641, 2130968642};
        public static int ArcDrawer_arc_cropDirection = 0;
        public static int ArcDrawer_arc_width = 1;
        public static int[] LuckyWheelView = {2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
                2130969338, 2130969339, 2130969340};
        public static int LuckyWheelView_lkwBackgroundColor = 0;
        public static int LuckyWheelView_lkwCenterImage = 1;
        public static int LuckyWheelView_lkwCursor = 2;
        public static int LuckyWheelView_lkwEdgeColor = 3;
        public static int LuckyWheelView_lkwEdgeWidth = 4;
        public static int LuckyWheelView_lkwSecondaryTextSize = 5;
        public static int LuckyWheelView_lkwTopTextColor = 6;
        public static int LuckyWheelView_lkwTopTextPadding = 7;
        public static int LuckyWheelView_lkwTopTextSize = 8;

        private styleable() {}
    }
    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;

        private xml() {}
    }
}
