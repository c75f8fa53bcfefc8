package com.group.darsoone;

/**
 * An internal class for holding resource IDs (R).
 * This class is used to reference resources like layouts, drawables, colors, and more in the application.
 */
public final class R {

    // Prevent instantiation of this class
    private R() {
    }

    /**
     * Animation resources.
     */
    public static final class anim {
        // Fade-in animation
        public static int fadein = 2130771996;

        private anim() {
        }
    }

    /**
     * Color resources.
     */
    public static final class color {
        // Accent dark color
        public static int accent_dark = 2131099673;
        // Black color
        public static int black = 2131099682;
        // Medium black color
        public static int black_medium = 2131099683;
        // Blue button color
        public static int button_blue = 2131099690;
        // White button color
        public static int button_color_white = 2131099691;
        // Red button color
        public static int button_red = 2131099694;
        // Card background color (gray)
        public static int card_gray = 2131099697;
        // Custom color
        public static int color_00 = 2131099705;
        public static int color_01 = 2131099706;
        // Loading text color
        public static int loading_text = 2131099783;
        public static int no1 = 2131100609;
        public static int no2 = 2131100610;
        // Red color
        public static int red = 2131100622;
        // Tab icon color
        public static int tab_icon_color = 2131100637;
        // Tab text color
        public static int tab_text_color = 2131100638;
        // Gray text colors
        public static int text_view_gray = 2131100639;
        public static int text_view_gray_dark = 2131100640;
        public static int text_view_gray_low = 2131100641;
        // Key-value text colors
        public static int text_view_key = 2131100642;
        public static int text_view_value = 2131100643;
        // White color
        public static int white = 2131100649;

        private color() {
        }
    }

    /**
     * Dimension resources.
     */
    public static final class dimen {
        // FAB margin dimension
        public static int fab_margin = 2131165340;

        private dimen() {
        }
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {
        // Various drawables (icons, buttons, backgrounds, etc.)
        public static int add = 2131230840;
        public static int addtobuy = 2131230841;
        public static int arrowright = 2131230842;
        public static int arrowrightblack = 2131230843;
        public static int avatar = 2131230844;
        public static int bag = 2131230847;
        public static int bag2 = 2131230848;
        public static int baggray = 2131230849;
        public static int bg_logins = 2131230850;
        public static int bg_logout_alert = 2131230851;
        public static int blue_button_style = 2131230859;
        public static int box1 = 2131230860;
        public static int btn_confirm_alert = 2131230865;
        public static int btn_confirm_danger = 2131230866;
        public static int btn_submit = 2131230871;
        public static int btn_update = 2131230872;
        public static int cart_count_bg = 2131230873;
        public static int category = 2131230874;
        public static int comment_edt_bg = 2131230876;
        public static int comment_user_avatar = 2131230877;
        public static int count_basket_bg = 2131230897;
        public static int course_count = 2131230898;
        public static int course_time = 2131230899;
        public static int custom_divider = 2131230900;
        public static int custom_radio_background = 2131230901;
        public static int darsoone_logo = 2131230902;
        public static int darsoone_notification = 2131230903;
        public static int del = 2131230904;
        public static int discount_card = 2131230910;
        public static int discountbg = 2131230911;
        public static int divider_empty = 2131230912;
        public static int divider_vertical_empty = 2131230913;
        public static int documenttext1 = 2131230914;
        public static int edit_text_gray = 2131230915;
        public static int education = 2131230916;
        public static int empty_box = 2131230917;
        public static int emptywallet = 2131230918;
        public static int exit = 2131230919;
        public static int files_download_help = 2131230920;
        public static int gift = 2131230921;
        public static int gray_button_style = 2131230924;
        public static int heart = 2131230925;
        public static int heart_accent = 2131230926;
        public static int heart_fill = 2131230927;
        public static int home2 = 2131230928;
        public static int home_search_frame = 2131230929;
        public static int ic_account_circle = 2131230930;
        public static int ic_account_filled = 2131230931;
        public static int ic_apps = 2131230932;
        public static int ic_bag = 2131230934;
        public static int ic_bag_secondary = 2131230935;
        public static int ic_baseline_payment_24 = 2131230936;
        public static int ic_calendar = 2131230937;
        public static int ic_cards = 2131230944;
        public static int ic_category = 2131230945;
        public static int ic_close = 2131230949;
        public static int ic_dashboard = 2131230951;
        public static int ic_dashboard_black_24dp = 2131230952;
        public static int ic_delete = 2131230953;
        public static int ic_download = 2131230955;
        public static int ic_exit = 2131230957;
        public static int ic_favorite = 2131230960;
        public static int ic_film = 2131230961;
        public static int ic_fullscreen = 2131230962;
        public static int ic_heart = 2131230963;
        public static int ic_home_black_24dp = 2131230964;
        public static int ic_home_filled = 2131230965;
        public static int ic_launcher = 2131230969;
        public static int ic_launcher_background = 2131230970;
        public static int ic_launcher_foreground = 2131230971;
        public static int ic_notifications_black_24dp = 2131230981;
        public static int ic_pause_circle = 2131230982;
        public static int ic_payments = 2131230983;
        public static int ic_percentage_circle = 2131230984;
        public static int ic_play_circle = 2131230985;
        public static int ic_rotate = 2131230986;
        public static int ic_school = 2131230987;
        public static int ic_shopping_bag = 2131230989;
        public static int ic_shopping_cart = 2131230990;
        public static int ic_star = 2131230991;
        public static int ic_tab_course_comments = 2131230992;
        public static int ic_tab_course_info = 2131230993;
        public static int ic_tab_course_videos = 2131230994;
        public static int ic_verified = 2131230995;
        public static int ic_video_filled = 2131230996;
        public static int ic_video_play = 2131230997;
        public static int ic_wallet = 2131230998;
        public static int ic_window = 2131231000;
        public static int ic_workspaces = 2131231001;
        public static int instagram1 = 2131231002;
        public static int layer = 2131231049;
        public static int leftaroow = 2131231050;
        public static int leftarrow_white = 2131231051;
        public static int linkedin1 = 2131231052;
        public static int loading_bg = 2131231053;
        public static int messages2 = 2131231076;
        public static int minus = 2131231077;
        public static int no_internet = 2131231116;
        public static int otp_bg = 2131231130;
        public static int percentagecircle = 2131231131;
        public static int playvideoicon = 2131231132;
        public static int profile = 2131231133;
        public static int red_button_style = 2131231134;
        public static int refresh = 2131231135;
        public static int remove = 2131231136;
        public static int round_outline = 2131231137;
        public static int searchnormal = 2131231138;
        public static int storage_permission = 2131231139;
        public static int stu = 2131231140;
        public static int teacher_card = 2131231141;
        public static int verify = 2131231146;
        public static int video_play_expand = 2131231147;
        public static int video_play_gray = 2131231148;
        public static int videoplay = 2131231149;
        public static int vrate = 2131231150;
        public static int youtube1 = 2131231151;

        private drawable() {
        }
    }

    /**
     * Font resources.
     */
    public static final class font {
        // Font files for sans-serif mobile
        public static int sans_mobile_bold = 2131296261;
        public static int sans_mobile = 2131296260;
        private font() {
        }
    }

    /**
     * ID resources for UI elements.
     */
    public static final class id {
        // UI element IDs (Buttons, TextViews, etc.)
        public static int Button_Login = 2131361795;
        public static int Edt_put_number = 2131361797;
        public static int Edt_pwd = 2131361798;
        public static int Edt_repwd = 2131361799;
        public static int aboutmasterlay = 2131361810;
        public static int action = 2131361845;
        public static int back = 2131361893;
        public static int basket = 2131361897;
        public static int bg_img_logins = 2131361903;
        public static int brief = 2131361912;
        public static int btnAcceptTerms = 2131361914;
        public static int btnAddToCart = 2131361915;
        public static int btnCancel = 2131361916;
        public static int btnCheckout = 2131361917;
        public static int btnConfirm = 2131361918;
        public static int btnMore = 2131361919;
        public static int btnSubmit = 2131361920;
        public static int btnTryAgain = 2131361921;
        public static int btnUpdate = 2131361922;
        public static int btn_check_discount = 2131361923;
        public static int btn_edt = 2131361924;
        public static int btn_min = 2131361925;
        public static int btn_plus = 2131361926;
        public static int btn_remove = 2131361927;
        public static int btn_remove_discount = 2131361928;
        public static int btncopy = 2131361929;
        public static int btnsubmit = 2131361930;
        public static int button_verify = 2131361932;
        public static int card_2 = 2131361937;
        public static int card_3 = 2131361938;
        public static int category = 2131361940;
        public static int constraintLayout = 2131361969;
        public static int container = 2131361970;
        public static int containerAddToCart = 2131361971;
        public static int containerDemo = 2131361972;
        public static int containerEmptyList = 2131361973;
        public static int containerHeader = 2131361974;
        public static int containerHeaderController = 2131361975;
        public static int containerLead = 2131361976;
        public static int containerScroll = 2131361977;
        public static int containerTabs = 2131361978;
        public static int contentScrollView = 2131361981;
        public static int courseTitle = 2131361987;
        public static int course_count = 2131361988;
        public static int ctg = 2131361990;
        public static int dec = 2131362002;
        public static int duration = 2131362031;
        public static int edtComment = 2131362041;
        public static int edt_discount = 2131362042;
        public static int edt_quantity = 2131362043;
        public static int edt_search = 2131362044;
        public static int email = 2131362046;
        public static int expandableListView = 2131362057;
        public static int family = 2131362060;
        public static int feedsContainer = 2131362061;
        public static int frag_cate = 2131362075;
        public static int frag_home = 2131362076;
        public static int go_prodouct = 2131362084;
        public static int header_icon = 2131362091;
        public static int header_phone_placeholder = 2131362092;
        public static int heart = 2131362094;
        public static int homelay = 2131362100;
        public static int igmore = 2131362107;
        public static int imageView = 2131362111;
        public static int imgCart = 2131362112;
        public static int imgCover = 2131362113;
        public static int imgFullScreen = 2131362114;
        public static int imgHelpScreen = 2131362115;
        public static int imgIcon = 2131362116;
        public static int imgItemDownload = 2131362117;
        public static int imgItemPlay = 2131362118;
        public static int imgLogo = 2131362119;
        public static int imgPauseDownload = 2131362120;
        public static int imgRotateScreen = 2131362121;
        public static int img_banner = 2131362122;
        public static int img_course_ic = 2131362123;
        public static int img_cube = 2131362124;
        public static int img_fav = 2131362125;
        public static int img_fav2 = 2131362126;
        public static int img_fav3 = 2131362127;
        public static int img_fav4 = 2131362128;
        public static int img_icon = 2131362129;
        public static int img_rectangle = 2131362130;
        public static int insta = 2131362135;
        public static int itemContainer = 2131362139;
        public static int itemTitle = 2131362140;
        public static int item_card = 2131362141;
        public static int item_card_discount = 2131362142;
        public static int item_card_exit = 2131362143;
        public static int item_card_favo = 2131362144;
        public static int item_card_wallet = 2131362145;
        public static int lay = 2131362150;
        public static int lay1 = 2131362151;
        public static int lay2 = 2131362152;
        public static int lay_banner = 2131362153;
        public static int lay_com = 2131362154;
        public static int lay_cube = 2131362155;
        public static int lay_icon = 2131362156;
        public static int lay_rectangle = 2131362157;
        public static int lay_search = 2131362158;
        public static int liner = 2131362169;
        public static int linkin = 2131362170;
        public static int list_child_title = 2131362172;
        public static int list_parent_part_count = 2131362174;
        public static int list_parent_title = 2131362175;
        public static int main_lay = 2131362180;
        public static int maincard = 2131362181;
        public static int master_img_avatar = 2131362184;
        public static int master_resume = 2131362185;
        public static int masterlevel = 2131362186;
        public static int mastername = 2131362187;
        public static int mobile_navigation = 2131362216;
        public static int more_teacher = 2131362223;
        public static int morelay = 2131362224;
        public static int name = 2131362250;
        public static int navView = 2131362251;
        public static int nav_1 = 2131362252;
        public static int nav_2 = 2131362253;
        public static int nav_3 = 2131362254;
        public static int nav_4 = 2131362255;
        public static int nav_host_fragment_activity_main3 = 2131362257;
        public static int otpInput = 2131362300;
        public static int pass = 2131362310;
        public static int percentProgressBar = 2131362316;
        public static int play = 2131362318;
        public static int progress = 2131362323;
        public static int progressBar = 2131362324;
        public static int recycler = 2131362330;
        public static int recyclerView = 2131362331;
        public static int recycler_view_list = 2131362332;
        public static int replyContainer = 2131362335;
        public static int resend_timer = 2131362337;
        public static int searchContainer = 2131362359;
        public static int send_code = 2131362373;
        public static int spiner = 2131362393;
        public static int student_count = 2131362415;
        public static int tab_icon = 2131362421;
        public static int tab_text = 2131362422;
        public static int tabs = 2131362423;
        public static int text = 2131362437;
        public static int text_home = 2131362444;
        public static int text_loading = 2131362448;
        public static int title_text_view = 2131362459;
        public static int tv_ahdaf = 2131362477;
        public static int tv_ahdaf_text = 2131362478;
        public static int txt2 = 2131362483;
        public static int txtAmount = 2131362484;
        public static int txtBack = 2131362485;
        public static int txtBackward = 2131362486;
        public static int txtCaptionDiscountBox = 2131362487;
        public static int txtCartCount = 2131362488;
        public static int txtCourses = 2131362489;
        public static int txtDefPrice = 2131362490;
        public static int txtDiscountPercent = 2131362491;
        public static int txtMessage = 2131362492;
        public static int txtMore = 2131362493;
        public static int txtNeedPurchase = 2131362494;
        public static int txtNotGranted = 2131362495;
        public static int txtPayDate = 2131362496;
        public static int txtPercent = 2131362497;
        public static int txtPrice = 2131362498;
        public static int txtPrivacyPolicy = 2131362499;
        public static int txtReply = 2131362500;
        public static int txtTeacherName = 2131362501;
        public static int txtTerms = 2131362502;
        public static int txtTime = 2131362503;
        public static int txtTitle = 2131362504;
        public static int txtTrackingCode = 2131362505;
        public static int txtUpdateText = 2131362506;
        public static int txtUpdateTitle = 2131362507;
        public static int txtVideoSize = 2131362508;
        public static int txtWrongPhoneNumber = 2131362509;
        public static int txt_cart_count = 2131362510;
        public static int txt_def_price = 2131362511;
        public static int txt_delete = 2131362512;
        public static int txt_discount = 2131362513;
        public static int txt_fee = 2131362514;
        public static int txt_grade = 2131362515;
        public static int txt_header_title = 2131362516;
        public static int txt_item_icon = 2131362517;
        public static int txt_item_v1 = 2131362518;
        public static int txt_master = 2131362519;
        public static int txt_none = 2131362520;
        public static int txt_none2 = 2131362521;
        public static int txt_none3 = 2131362522;
        public static int txt_none4 = 2131362523;
        public static int txt_none5 = 2131362524;
        public static int txt_none6 = 2131362525;
        public static int txt_price = 2131362526;
        public static int txt_title = 2131362527;
        public static int txt_title2 = 2131362528;
        public static int txt_title3 = 2131362529;
        public static int txt_title4 = 2131362530;
        public static int txt_update_date = 2131362531;
        public static int txt_user_count = 2131362532;
        public static int txt_user_count2 = 2131362533;
        public static int txt_user_count3 = 2131362534;
        public static int txt_user_count4 = 2131362535;
        public static int txt_user_name = 2131362536;
        public static int txt_user_number = 2131362537;
        public static int txt_wallet = 2131362538;
        public static int user_count2 = 2131362544;
        public static int videoName = 2131362546;
        public static int videoPlayer = 2131362547;
        public static int videoView = 2131362548;
        public static int viewPager = 2131362552;
        public static int webview = 2131362564;

        private id() {
        }
    }

    /**
     * Layout resources for UI components.
     */
    public static final class layout {
        // Layout files for activities, fragments, and list items
        public static int activity_all_courses = 2131558428;
        public static int activity_bag = 2131558429;
        public static int activity_basket = 2131558430;
        public static int activity_category_course = 2131558431;
        public static int activity_category_row = 2131558432;
        public static int activity_discount = 2131558433;
        public static int activity_edit_profile = 2131558434;
        public static int activity_favorite = 2131558435;
        public static int activity_launcher = 2131558436;
        public static int activity_login = 2131558437;
        public static int activity_login_pwd = 2131558438;
        public static int activity_no_internet = 2131558439;
        public static int activity_product = 2131558440;
        public static int activity_search = 2131558441;
        public static int activity_set_pwd = 2131558442;
        public static int activity_teacher = 2131558443;
        public static int activity_verify = 2131558444;
        public static int activity_video_player = 2131558445;
        public static int activity_wallet = 2131558446;
        public static int create_comment_section = 2131558447;
        public static int custom_dialog_title = 2131558449;
        public static int custom_tab = 2131558450;
        public static int dialog_agreement = 2131558466;
        public static int dialog_help_download = 2131558467;
        public static int expanable_course_item = 2131558468;
        public static int expandable_courses_list = 2131558469;
        public static int feed_course_item = 2131558470;
        public static int feed_header_row = 2131558471;
        public static int feed_large_banner_item = 2131558472;
        public static int feed_small_banner_item = 2131558473;
        public static int force_update = 2131558474;
        public static int fragment_category = 2131558475;
        public static int fragment_home = 2131558476;
        public static int fragment_mycourse = 2131558477;
        public static int fragment_product_comments = 2131558478;
        public static int fragment_product_part = 2131558479;
        public static int fragment_profile = 2131558480;
        public static int list_item = 2131558481;
        public static int home_course_item = 2131558482;
        public static int item_category_feed = 2131558485;
        public static int list_basket_item = 2131558492;
        public static int list_category = 2131558493;
        public static int list_category_row = 2131558494;
        public static int list_comments_item = 2131558495;
        public static int list_discount_item = 2131558496;
        public static int list_favorite_item = 2131558497;
        public static int list_mycourse_item = 2131558498;
        public static int list_search_item = 2131558499;
        public static int list_single_card = 2131558500;
        public static int loading_dialog = 2131558501;
        public static int logout_alert = 2131558502;
        public static int product_about = 2131558572;
        public static int require_permission_dialog = 2131558573;
        public static int spiner_item = 2131558577;
        public static int transaction_item = 2131558579;

        private layout() {
        }
    }

    /**
     * Menu resources.
     */
    public static final class menu {
        // Menu for bottom navigation
        public static int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    /**
     * Mipmap resources (icons for the app).
     */
    public static final class mipmap {
        // Mipmap resource for the launcher icon
        public static int ic_launcher = 2131755008;

        private mipmap() {
        }
    }

    /**
     * Navigation resources.
     */
    public static final class navigation {
        // Mobile navigation resource
        public static int mobile_navigation = 2131820544;

        private navigation() {
        }
    }

    /**
     * String resources for localization.
     */
    public static final class string {
        // Various string resources
        public static int Law_link = 2132017152;
        public static int Law_link_simple = 2132017153;
        public static int Update = 2132017154;
        public static int UpdateCancel = 2132017155;
        public static int admin_answer = 2132017183;
        public static int alert = 2132017184;
        public static int all_courses_list = 2132017185;
        public static int already_downloaded = 2132017186;
        public static int app_name = 2132017188;
        public static int btn_accept_terms = 2132017195;
        public static int cancel = 2132017203;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017209;
        public static int confirm = 2132017228;
        public static int confirm_discount_code = 2132017229;
        public static int copied_to_clipboard = 2132017230;
        public static int darsoone_user = 2132017231;
        public static int default_web_client_id = 2132017232;
        public static int discount_placeholder = 2132017235;
        public static int download_finished = 2132017236;
        public static int download_helper_message = 2132017237;
        public static int download_helper_title = 2132017238;
        public static int downloading = 2132017239;
        public static int duration = 2132017240;
        public static int empty_list = 2132017241;
        public static int enter_your_phone_number = 2132017242;
        public static int error_download_video = 2132017244;
        public static int expire_placeholder = 2132017246;
        public static int force_update_text = 2132017251;
        public static int force_update_title = 2132017252;
        public static int free = 2132017253;
        public static int gcm_defaultSenderId = 2132017254;
        public static int get_more = 2132017255;
        public static int google_api_key = 2132017256;
        public static int google_app_id = 2132017257;
        public static int google_crash_reporting_api_key = 2132017258;
        public static int google_storage_bucket = 2132017259;
        public static int have_discount = 2132017260;
        public static int headline_files_count = 2132017261;
        public static int item_amount = 2132017264;
        public static int login_or_register = 2132017275;
        public static int login_via_otp = 2132017276;
        public static int login_with_password = 2132017277;
        public static int logout_alert = 2132017278;
        public static int menu_category = 2132017318;
        public static int menu_dashboard = 2132017319;
        public static int menu_mycourse = 2132017320;
        public static int menu_profile = 2132017321;
        public static int need_purchase = 2132017392;
        public static int no = 2132017393;
        public static int no_internet_description = 2132017394;
        public static int no_internet_title = 2132017395;
        public static int not_access_permission = 2132017397;
        public static int not_granted = 2132017398;
        public static int notification_permission_message = 2132017399;
        public static int notification_permission_title = 2132017400;
        public static int paied = 2132017401;
        public static int payment_successfully = 2132017407;
        public static int phone_number_hint = 2132017408;
        public static int please_enter_password = 2132017409;
        public static int please_enter_verify_code = 2132017410;
        public static int price_placeholder = 2132017411;
        public static int privacy_policy_text = 2132017412;
        public static int project_id = 2132017413;
        public static int realize = 2132017414;
        public static int starting_download = 2132017422;
        public static int step_continue = 2132017424;
        public static int stop_download_service = 2132017425;
        public static int storage_permission_message = 2132017426;
        public static int storage_permission_title = 2132017427;
        public static int teacher_name_holder = 2132017428;
        public static int transaction_amount_placeholder = 2132017438;
        public static int transaction_pay_date_placeholder = 2132017439;
        public static int transaction_tracking_code_placeholder = 2132017440;
        public static int try_again = 2132017441;
        public static int unknown = 2132017442;
        public static int verify_header_text_placeholder = 2132017443;
        public static int write_something = 2132017445;
        public static int wrong_phone_number_question = 2132017446;
        public static int yes = 2132017447;

        private string() {
        }
    }

    /**
     * Style resources for app design.
     */
    public static final class style {
        // Style resources for various UI components
        public static int Base_Theme_DarsooneAndroid = 2132082777;
        public static int BottomNavActiveText = 2132082980;
        public static int BottomNavInactiveText = 2132082981;
        public static int MineCustomTabText = 2132083005;
        public static int Theme_AppCompat_Translucent = 2132083311;
        public static int Theme_DarsooneAndroid = 2132083312;
        public static int Theme_Dialog = 2132083518;
        public static int Theme_MyApplication = 2132083396;
        public static int Theme_MyApplication_Full = 2132083397;
        public static int circleImageView = 2132083932;
        public static int circleImageView_mycourse = 2132083933;

        private style() {
        }
    }

    /**
     * XML resources.
     */
    public static final class xml {
        // XML resources for backup rules, data extraction, and provider paths
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int provider_paths = 2132213767;

        private xml() {
        }
    }

}
