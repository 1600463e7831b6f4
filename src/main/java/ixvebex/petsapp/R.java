package ixvebex.petsapp;

public final class R {
    private R() {}

    public static final class animator {
        public static int rotation = 0x7f020022;

        private animator() {}
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int feedback_items = 0x7f030003;
        public static int pet_sex = 0x7f030004;
        public static int pet_type = 0x7f030005;
        public static int preloaded_fonts = 0x7f030006;

        private array() {}
    }

    public static final class color {
        public static int bg_color_promoted = 0x7f060021;
        public static int colorAccent = 0x7f060034;
        public static int colorButton = 0x7f060035;
        public static int colorNewPetBorder = 0x7f060036;
        public static int colorPetName = 0x7f060037;
        public static int colorPrimary = 0x7f060038;
        public static int colorPrimaryDark = 0x7f060039;
        public static int ic_launcher_background = 0x7f060086;
        public static int text_green = 0x7f060495;
        public static int white = 0x7f060498;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
        public static int activity_vertical_margin_small = 0x7f070053;
        public static int component_margin = 0x7f070072;
        public static int dialog_margin = 0x7f0700a4;
        public static int fab_margin = 0x7f0700a7;
        public static int nav_header_height = 0x7f070324;
        public static int nav_header_vertical_spacing = 0x7f070325;

        private dimen() {}
    }

    public static final class drawable {
        public static int avd_phone = 0x7f08007c;
        public static int background_bottom_sheet = 0x7f08007e;
        public static int background_filter_option = 0x7f08007f;
        public static int baseline_crop_24 = 0x7f080080;
        public static int baseline_done_24 = 0x7f080081;
        public static int baseline_flip_24 = 0x7f080082;
        public static int baseline_rotate_left_24 = 0x7f080083;
        public static int baseline_rotate_right_24 = 0x7f080084;
        public static int bg_comment_button = 0x7f080085;
        public static int bg_search_list = 0x7f080086;
        public static int decor_gradient = 0x7f0800b9;
        public static int dog_foot_temp = 0x7f0800bf;
        public static int ic_add_box_black_24dp = 0x7f0800c2;
        public static int ic_adopted = 0x7f0800c3;
        public static int ic_baseline_card_giftcard_24 = 0x7f0800c7;
        public static int ic_baseline_clear_24 = 0x7f0800c8;
        public static int ic_baseline_comment_24 = 0x7f0800c9;
        public static int ic_baseline_facebook_24 = 0x7f0800ca;
        public static int ic_baseline_filter_list_24 = 0x7f0800cb;
        public static int ic_baseline_person_add_alt_1_24 = 0x7f0800cc;
        public static int ic_baseline_place_24 = 0x7f0800cd;
        public static int ic_baseline_remove_red_eye_24 = 0x7f0800ce;
        public static int ic_baseline_trending_up_24 = 0x7f0800cf;
        public static int ic_check_black_24dp = 0x7f0800d6;
        public static int ic_close_white_24dp = 0x7f0800d9;
        public static int ic_delete = 0x7f0800da;
        public static int ic_email_black_24dp = 0x7f0800db;
        public static int ic_favorite_black_24dp = 0x7f0800dc;
        public static int ic_favorite_border_black_24dp = 0x7f0800dd;
        public static int ic_foward = 0x7f0800df;
        public static int ic_input_black_24dp = 0x7f0800e0;
        public static int ic_launcher_foreground = 0x7f0800e2;
        public static int ic_local_phone_black_24dp = 0x7f0800e3;
        public static int ic_location_on_black_24dp = 0x7f0800e4;
        public static int ic_mail_outline_black_24dp = 0x7f0800e8;
        public static int ic_map_white_24dp = 0x7f0800e9;
        public static int ic_menu_camera = 0x7f0800ea;
        public static int ic_menu_gallery = 0x7f0800eb;
        public static int ic_menu_manage = 0x7f0800ec;
        public static int ic_menu_send = 0x7f0800ed;
        public static int ic_menu_share = 0x7f0800ee;
        public static int ic_menu_slideshow = 0x7f0800ef;
        public static int ic_nav_mail = 0x7f0800f4;
        public static int ic_near_me_black_24dp = 0x7f0800f5;
        public static int ic_notifications_active_black_24dp = 0x7f0800f6;
        public static int ic_outline_info_24 = 0x7f0800f8;
        public static int ic_person_black_24dp = 0x7f0800fb;
        public static int ic_pets_black_24dp = 0x7f0800fc;
        public static int ic_phone_forwarded_black_24dp = 0x7f0800fd;
        public static int ic_report_black_24dp = 0x7f0800fe;
        public static int ic_search_white_24dp = 0x7f080102;
        public static int ic_share_white_24dp = 0x7f080103;
        public static int ic_sort_black_24dp = 0x7f080104;
        public static int ic_sort_new = 0x7f080105;
        public static int ic_star_border_black_24dp = 0x7f080106;
        public static int ic_translate_black_24dp = 0x7f080107;
        public static int image_back = 0x7f080108;
        public static int img_dev = 0x7f080109;
        public static int img_notification = 0x7f08010a;
        public static int logo_trans = 0x7f08010c;
        public static int logo_trans_128 = 0x7f08010d;
        public static int marker = 0x7f080119;
        public static int marker2 = 0x7f08011a;
        public static int progress_bar = 0x7f080167;
        public static int shape_rectangle_round_corners = 0x7f08016c;
        public static int side_nav_bar = 0x7f08016d;

        private drawable() {}
    }

    public static final class font {
        public static int allerta = 0x7f090000;
        public static int muli = 0x7f090001;
        public static int muli_extralight = 0x7f090002;

        private font() {}
    }

    public static final class id {
        public static int action_filter = 0x7f0a0042;
        public static int action_map = 0x7f0a0044;
        public static int adView = 0x7f0a004d;
        public static int adView3 = 0x7f0a004e;
        public static int app_bar_image = 0x7f0a005c;
        public static int appbar = 0x7f0a005d;
        public static int boost_title = 0x7f0a006e;
        public static int bottomControls = 0x7f0a0070;
        public static int bt_adopted = 0x7f0a007b;
        public static int bt_delete = 0x7f0a007c;
        public static int bt_post = 0x7f0a007d;
        public static int bt_post_add_service = 0x7f0a007e;
        public static int bt_profile_save = 0x7f0a007f;
        public static int bt_search_show_all_pets = 0x7f0a0080;
        public static int bt_share = 0x7f0a0081;
        public static int btnComments = 0x7f0a0082;
        public static int btnDelete = 0x7f0a0083;
        public static int btnDone = 0x7f0a0084;
        public static int btnFlipHorizontal = 0x7f0a0085;
        public static int btnFlipVertical = 0x7f0a0086;
        public static int btnRotateLeft = 0x7f0a0087;
        public static int btnRotateRight = 0x7f0a0088;
        public static int btnSend = 0x7f0a0089;
        public static int btn_boost = 0x7f0a008a;
        public static int btn_close = 0x7f0a008b;
        public static int cardView = 0x7f0a0092;
        public static int cardView2 = 0x7f0a0093;
        public static int cardView3 = 0x7f0a0094;
        public static int cb_sterilized = 0x7f0a0096;
        public static int cc = 0x7f0a0097;
        public static int cc_search_root = 0x7f0a0098;
        public static int cl = 0x7f0a00a5;
        public static int cropView = 0x7f0a00c5;
        public static int cv_new_pet = 0x7f0a00cb;
        public static int cv_root = 0x7f0a00cc;
        public static int date_selector = 0x7f0a00cf;
        public static int drawer_layout = 0x7f0a00ec;
        public static int edt_phone = 0x7f0a00f5;
        public static int etCommentInput = 0x7f0a00fe;
        public static int et_pet_breed = 0x7f0a00ff;
        public static int et_pet_desc = 0x7f0a0100;
        public static int et_pet_name = 0x7f0a0101;
        public static int et_profile_contact_name = 0x7f0a0102;
        public static int et_service_desc_add_service = 0x7f0a0103;
        public static int et_service_name_add_service = 0x7f0a0104;
        public static int fab_details_call = 0x7f0a0108;
        public static int fab_details_msg = 0x7f0a0109;
        public static int ic_app_bar_main = 0x7f0a012e;
        public static int im_adopted = 0x7f0a013b;
        public static int im_card = 0x7f0a013c;
        public static int im_image = 0x7f0a013d;
        public static int im_map_bar = 0x7f0a013e;
        public static int im_photo1 = 0x7f0a013f;
        public static int im_photo2 = 0x7f0a0140;
        public static int im_photo3 = 0x7f0a0141;
        public static int im_user_pet = 0x7f0a0142;
        public static int imageView = 0x7f0a0144;
        public static int imageView2 = 0x7f0a0145;
        public static int imageView3 = 0x7f0a0146;
        public static int imageView4 = 0x7f0a0147;
        public static int imageView5 = 0x7f0a0148;
        public static int imageView6 = 0x7f0a0149;
        public static int imageView8 = 0x7f0a014a;
        public static int img_1_add_service = 0x7f0a014b;
        public static int img_2_add_service = 0x7f0a014c;
        public static int img_3_add_service = 0x7f0a014d;
        public static int img_dev = 0x7f0a014e;
        public static int img_new_pet = 0x7f0a014f;
        public static int img_pet_share = 0x7f0a0150;
        public static int include_searchView = 0x7f0a0152;
        public static int linearLayout = 0x7f0a0168;
        public static int mapView = 0x7f0a016e;
        public static int map_bottom_bar = 0x7f0a016f;
        public static int menu_action_done = 0x7f0a018a;
        public static int nav_about = 0x7f0a01af;
        public static int nav_add_pet = 0x7f0a01b0;
        public static int nav_adopted = 0x7f0a01b1;
        public static int nav_facebook_page = 0x7f0a01b2;
        public static int nav_option_notification = 0x7f0a01b3;
        public static int nav_profile = 0x7f0a01b4;
        public static int nav_questions_or_suggestions = 0x7f0a01b5;
        public static int nav_rate = 0x7f0a01b6;
        public static int nav_remove_ads = 0x7f0a01b7;
        public static int nav_share = 0x7f0a01b8;
        public static int nav_sign_in = 0x7f0a01b9;
        public static int nav_view = 0x7f0a01ba;
        public static int nestedScrollView = 0x7f0a01c2;
        public static int pbComments = 0x7f0a01f3;
        public static int pbSend = 0x7f0a01f4;
        public static int pb_main = 0x7f0a01f5;
        public static int pb_search = 0x7f0a01f6;
        public static int place_autocomplete_fragment = 0x7f0a01fa;
        public static int place_autocomplete_fragment_service = 0x7f0a01fb;
        public static int promote_bost_button = 0x7f0a0218;
        public static int promoted_caption = 0x7f0a0219;
        public static int root_layout = 0x7f0a0228;
        public static int rvComments = 0x7f0a022c;
        public static int rv_adopted = 0x7f0a022d;
        public static int rv_new_pets = 0x7f0a022e;
        public static int rv_profile = 0x7f0a022f;
        public static int rv_search = 0x7f0a0230;
        public static int searchView_list = 0x7f0a023c;
        public static int search_root = 0x7f0a0245;
        public static int spin_pet_type = 0x7f0a025f;
        public static int spin_sex = 0x7f0a0260;
        public static int textInputLayout = 0x7f0a028b;
        public static int textInputLayout2 = 0x7f0a028c;
        public static int textInputLayout3 = 0x7f0a028d;
        public static int textInputLayout4 = 0x7f0a028e;
        public static int textInputLayout5 = 0x7f0a028f;
        public static int textView = 0x7f0a0294;
        public static int textView10 = 0x7f0a0295;
        public static int textView11 = 0x7f0a0296;
        public static int textView12 = 0x7f0a0297;
        public static int textView13 = 0x7f0a0298;
        public static int textView14 = 0x7f0a0299;
        public static int textView15 = 0x7f0a029a;
        public static int textView16 = 0x7f0a029b;
        public static int textView17 = 0x7f0a029c;
        public static int textView18 = 0x7f0a029d;
        public static int textView19 = 0x7f0a029e;
        public static int textView2 = 0x7f0a029f;
        public static int textView20 = 0x7f0a02a0;
        public static int textView21 = 0x7f0a02a1;
        public static int textView22 = 0x7f0a02a2;
        public static int textView23 = 0x7f0a02a3;
        public static int textView24 = 0x7f0a02a4;
        public static int textView25 = 0x7f0a02a5;
        public static int textView26 = 0x7f0a02a6;
        public static int textView27 = 0x7f0a02a7;
        public static int textView28 = 0x7f0a02a8;
        public static int textView29 = 0x7f0a02a9;
        public static int textView3 = 0x7f0a02aa;
        public static int textView30 = 0x7f0a02ab;
        public static int textView32 = 0x7f0a02ac;
        public static int textView5 = 0x7f0a02ad;
        public static int textView6 = 0x7f0a02ae;
        public static int textView7 = 0x7f0a02af;
        public static int textView8 = 0x7f0a02b0;
        public static int textinput = 0x7f0a02b4;
        public static int tl_phone = 0x7f0a02bf;
        public static int toolbar = 0x7f0a02c1;
        public static int tvComment = 0x7f0a02d0;
        public static int tvDate = 0x7f0a02d1;
        public static int tvPublisherName = 0x7f0a02d2;
        public static int tv_adopted_desc = 0x7f0a02d3;
        public static int tv_adopted_name = 0x7f0a02d4;
        public static int tv_breed_map_bar = 0x7f0a02d5;
        public static int tv_card_breed = 0x7f0a02d6;
        public static int tv_card_distance = 0x7f0a02d7;
        public static int tv_card_name = 0x7f0a02d8;
        public static int tv_card_type = 0x7f0a02d9;
        public static int tv_comments = 0x7f0a02da;
        public static int tv_date_published = 0x7f0a02db;
        public static int tv_details_address = 0x7f0a02dc;
        public static int tv_details_breed = 0x7f0a02dd;
        public static int tv_details_contact_name = 0x7f0a02de;
        public static int tv_details_desc = 0x7f0a02df;
        public static int tv_details_distance = 0x7f0a02e0;
        public static int tv_details_name = 0x7f0a02e1;
        public static int tv_details_sex = 0x7f0a02e2;
        public static int tv_detect_location = 0x7f0a02e3;
        public static int tv_link = 0x7f0a02e4;
        public static int tv_name_map_bar = 0x7f0a02e5;
        public static int tv_new = 0x7f0a02e6;
        public static int tv_no_pets = 0x7f0a02e7;
        public static int tv_pet_name = 0x7f0a02e8;
        public static int tv_posted_by = 0x7f0a02e9;
        public static int tv_report_violation = 0x7f0a02ea;
        public static int tv_search_title = 0x7f0a02eb;
        public static int tv_sterilized = 0x7f0a02ec;
        public static int tv_type_map_bar = 0x7f0a02ed;
        public static int tv_views = 0x7f0a02ee;
        public static int type_selector = 0x7f0a02ef;
        public static int v = 0x7f0a02f6;
        public static int web_view = 0x7f0a0301;

        private id() {}
    }

    public static final class layout {
        public static int activity_affiliate = 0x7f0d001c;
        public static int activity_image_crop = 0x7f0d001d;
        public static int activity_main = 0x7f0d001e;
        public static int activity_splash = 0x7f0d001f;
        public static int add_service_fragment = 0x7f0d0020;
        public static int app_bar_main = 0x7f0d0022;
        public static int bottom_sheet_filter = 0x7f0d0023;
        public static int card_adopted = 0x7f0d0026;
        public static int content_main = 0x7f0d002c;
        public static int fragment_about = 0x7f0d0040;
        public static int fragment_add_pet = 0x7f0d0041;
        public static int fragment_adopted = 0x7f0d0042;
        public static int fragment_comments = 0x7f0d0043;
        public static int fragment_maps = 0x7f0d0044;
        public static int fragment_pet_details = 0x7f0d0045;
        public static int fragment_search = 0x7f0d0046;
        public static int fragment_user_profile = 0x7f0d0047;
        public static int item_card = 0x7f0d004b;
        public static int item_card_user_pets = 0x7f0d004c;
        public static int item_comment = 0x7f0d004d;
        public static int item_image = 0x7f0d004e;
        public static int map_bottom_bar = 0x7f0d0054;
        public static int nav_header_main = 0x7f0d0089;
        public static int new_pet_item = 0x7f0d008a;
        public static int new_pets_layout = 0x7f0d008b;
        public static int search_view = 0x7f0d00b4;

        private layout() {}
    }

    public static final class menu {
        public static int activity_main_drawer = 0x7f0f0000;
        public static int main = 0x7f0f0002;
        public static int menu_image_crop = 0x7f0f0003;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;

        private mipmap() {}
    }

    public static final class raw {
        public static int map_style = 0x7f120004;

        private raw() {}
    }

    public static final class string {
        public static int about = 0x7f13001b;
        public static int about_me = 0x7f13001c;
        public static int action_settings = 0x7f13001d;
        public static int activate = 0x7f13001e;
        public static int add_pet = 0x7f13001f;
        public static int address = 0x7f130020;
        public static int address_required = 0x7f130021;
        public static int address_street_number = 0x7f130022;
        public static int adopted = 0x7f130023;
        public static int adopted_menu = 0x7f130024;
        public static int all_time = 0x7f130025;
        public static int app_name = 0x7f130029;
        public static int bird = 0x7f13002c;
        public static int boost_post = 0x7f13002d;
        public static int breed = 0x7f130034;
        public static int call_required_telephony_service = 0x7f13003c;
        public static int cancel = 0x7f13003d;
        public static int cat = 0x7f130043;
        public static int category = 0x7f130044;
        public static int code = 0x7f130049;
        public static int code_sent = 0x7f13004a;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13004b;
        public static int comments = 0x7f130063;
        public static int communicate = 0x7f130076;
        public static int connecting = 0x7f130077;
        public static int contact_name = 0x7f130078;
        public static int contact_us = 0x7f130079;
        public static int country_code_number = 0x7f13007c;
        public static int crop = 0x7f13007d;
        public static int date = 0x7f13007f;
        public static int default_web_client_id = 0x7f130080;
        public static int delete = 0x7f130083;
        public static int delete_comment_dialog_message = 0x7f130084;
        public static int delete_comment_dialog_title = 0x7f130085;
        public static int delete_this_ad = 0x7f130086;
        public static int description = 0x7f130087;
        public static int detecting_location = 0x7f130088;
        public static int dog = 0x7f130089;
        public static int error = 0x7f13008a;
        public static int error_try_again = 0x7f13008d;
        public static int error_while_uploading_images = 0x7f13008e;
        public static int facebook_app_id = 0x7f130093;
        public static int female = 0x7f130098;
        public static int filter = 0x7f130099;
        public static int firebase_database_url = 0x7f13009a;
        public static int fish = 0x7f13009b;
        public static int flip_horizontally = 0x7f13009c;
        public static int flip_vertical = 0x7f13009d;
        public static int for_sale_or_suspicious_listing = 0x7f13009e;
        public static int form_not_completed = 0x7f13009f;
        public static int gcm_defaultSenderId = 0x7f1300a0;
        public static int google_api_key = 0x7f1300a2;
        public static int google_app_id = 0x7f1300a3;
        public static int google_crash_reporting_api_key = 0x7f1300a4;
        public static int google_geo_api_key = 0x7f1300a5;
        public static int google_maps_key = 0x7f1300a6;
        public static int google_storage_bucket = 0x7f1300a7;
        public static int gramatic_many_shares = 0x7f1300a8;
        public static int gramatic_many_views = 0x7f1300a9;
        public static int gramatic_one_share = 0x7f1300aa;
        public static int gramatic_one_view = 0x7f1300ab;
        public static int image_required = 0x7f1300b3;
        public static int invalid_code = 0x7f1300b4;
        public static int invite_friend = 0x7f1300b5;
        public static int k = 0x7f1300b7;
        public static int km = 0x7f1300b8;
        public static int last_30_days = 0x7f1300b9;
        public static int last_3_month = 0x7f1300ba;
        public static int last_6_months = 0x7f1300bb;
        public static int leave_tip = 0x7f1300bc;
        public static int male = 0x7f1300e0;
        public static int mark_as_adopted = 0x7f1300e1;
        public static int mark_this_pet_as_adopted = 0x7f1300e2;
        public static int me = 0x7f1300f9;
        public static int message_locaiton_not_detected = 0x7f1300fa;
        public static int message_reduce_spam = 0x7f1300fb;
        public static int message_type = 0x7f1300fc;
        public static int message_user_not_logged = 0x7f1300fd;
        public static int my_pets = 0x7f13013d;
        public static int my_profile = 0x7f13013e;
        public static int name = 0x7f13013f;
        public static int navigation_drawer_close = 0x7f130143;
        public static int navigation_drawer_open = 0x7f130144;
        public static int nearby_pets = 0x7f130145;
        public static int new_ = 0x7f130146;
        public static int new_pet_posted = 0x7f130147;
        public static int no = 0x7f130148;
        public static int no_pets_around_you = 0x7f130149;
        public static int not_now = 0x7f13014a;
        public static int nothing_found = 0x7f13014c;
        public static int notifications = 0x7f13014d;
        public static int ok = 0x7f130159;
        public static int other = 0x7f13015a;
        public static int owner = 0x7f13015b;
        public static int permission_denied = 0x7f130161;
        public static int pet_alert = 0x7f130162;
        public static int pet_details = 0x7f130163;
        public static int phone = 0x7f130164;
        public static int phone_number_incorrect = 0x7f130165;
        public static int phone_verification = 0x7f130166;
        public static int please_sign_in_first = 0x7f130172;
        public static int post = 0x7f130173;
        public static int posted_by = 0x7f130174;
        public static int profile = 0x7f130176;
        public static int project_id = 0x7f130177;
        public static int promote = 0x7f130178;
        public static int promote_for = 0x7f130179;
        public static int promote_post = 0x7f13017a;
        public static int promote_post_desc_for_owner = 0x7f13017b;
        public static int promote_post_description_for_everyone = 0x7f13017c;
        public static int promoted = 0x7f13017d;
        public static int questions_or_suggestions = 0x7f13017e;
        public static int rate = 0x7f13017f;
        public static int report_post_violation = 0x7f130180;
        public static int rotate_left = 0x7f130181;
        public static int rotate_right = 0x7f130182;
        public static int save = 0x7f13018a;
        public static int saved = 0x7f13018b;
        public static int select_picture = 0x7f130190;
        public static int send_email_to = 0x7f130191;
        public static int sent_from_pets_adoption = 0x7f130192;
        public static int sex = 0x7f130193;
        public static int share = 0x7f130194;
        public static int short_phone_number = 0x7f130195;
        public static int show_all = 0x7f130196;
        public static int show_all_pets = 0x7f130197;
        public static int sign_in = 0x7f13019a;
        public static int sign_out = 0x7f13019b;
        public static int sterilized = 0x7f13019d;
        public static int successfully_logged_in = 0x7f13019e;
        public static int successfully_promoted = 0x7f13019f;
        public static int successfully_signed_out = 0x7f1301a0;
        public static int temp = 0x7f1301a2;
        public static int text_welcome = 0x7f1301a3;
        public static int thank_you = 0x7f1301a4;
        public static int tip_description = 0x7f1301a5;
        public static int tip_for_developer = 0x7f1301a6;
        public static int title_activity_maps = 0x7f1301a7;
        public static int title_like_this_project = 0x7f1301a8;
        public static int title_report_violaiton = 0x7f1301a9;
        public static int title_thank_you_for_using_pets_adoption = 0x7f1301aa;
        public static int translate_this_app = 0x7f1301ab;
        public static int type_here = 0x7f1301ac;
        public static int unknown = 0x7f1301ad;
        public static int update_failed = 0x7f1301ae;
        public static int user = 0x7f1301af;
        public static int verification_error = 0x7f1301b2;
        public static int verify_number = 0x7f1301b3;
        public static int violation = 0x7f1301b4;
        public static int want_to_help_this_pet = 0x7f1301b5;
        public static int yes = 0x7f1301b7;
        public static int pets_api_url = 0x7f1301b8;
        public static int pets_api_key = 0x7f1301b9;
        public static int notifications_api_url = 0x7f1301ba;
        public static int places_api_key = 0x7f1301bb;

        private string() {}
    }

    public static final class style {
        public static int AppBottomSheetDialogTheme = 0x7f14000b;
        public static int AppCompatAlertDialogStyle = 0x7f14000c;
        public static int AppModalStyle = 0x7f14000d;
        public static int AppTheme = 0x7f14000e;
        public static int AppTheme_AdAttribution = 0x7f14000f;
        public static int AppTheme_AppBarOverlay = 0x7f140010;
        public static int AppTheme_NoActionBar = 0x7f140011;
        public static int AppTheme_PopupOverlay = 0x7f140012;
        public static int SearchViewStyle = 0x7f140190;
        public static int SplashTheme = 0x7f1401cf;

        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 0x7f160004;

        private xml() {}
    }
}
